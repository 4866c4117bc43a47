/*
 * Stand-in for FloatWindow's com.yhao.floatwindow.IFloatWindow: a floating window that can be
 * shown and hidden.
 */
package com.yhao.floatwindow;

public interface IFloatWindow {

    void show();

    void hide();
}
