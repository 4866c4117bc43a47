package com.alreza.testplugin;

public final class R {
    private R() {}
}
