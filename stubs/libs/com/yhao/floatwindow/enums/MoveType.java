/*
 * Stand-in for FloatWindow's com.yhao.floatwindow.enums.MoveType: how the window moves. SLIDE:
 * it can be dragged, and slides to the nearer side edge when let go. A window given no move type
 * stays where it is put.
 */
package com.yhao.floatwindow.enums;

public class MoveType {

    public static final int SLIDE = 3;
}
