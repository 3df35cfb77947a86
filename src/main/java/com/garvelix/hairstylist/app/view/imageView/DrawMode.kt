/*
 * Chooses how a one-finger move shapes the stroke path: smoothed curve, straight line from the
 * down point, or no change.
 */
package com.garvelix.hairstylist.app.view.imageView

enum class DrawMode {
    Trace,
    Line,
    None
}
