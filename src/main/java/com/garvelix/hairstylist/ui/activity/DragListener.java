package com.garvelix.hairstylist.ui.activity;

/**
 * Marker implementation with no members of its own.
 */
public final class DragListener implements e1.b_2 {
}
