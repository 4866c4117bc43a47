/*
 * Stand-in for FloatWindow's com.yhao.floatwindow.enums.Screen: which screen side a size or
 * position is a share of.
 */
package com.yhao.floatwindow.enums;

public class Screen {

    public static final int WIDTH = 0;
    public static final int HEIGHT = 1;
}
