/*
 * Stand-in for FloatWindow's com.yhao.floatwindow.interfaces.ViewStateListener: told when the
 * window moves, shows, hides, is destroyed, slides to an edge, and is hidden because the app left
 * the screen.
 */
package com.yhao.floatwindow.interfaces;

public interface ViewStateListener {

    void onPositionUpdate(int x, int y);

    void onShow();

    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onBackToDesktop();
}
