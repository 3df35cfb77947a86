package com.garvelix.hairstylist.app.ext

import com.garvelix.hairstylist.app.view.imageView.PinchImageView

// The Kotlin extension forms of CommonExtKt's pinch-view loaders (Java statics).

fun PinchImageView.loadOriginalImage(url: Any?, action: () -> Unit = EmptyOriginalSizeAction) =
    CommonExtKt.loadOriginalImage(this, url, action)

/**
 * The Kotlin extension form of CommonExtKt.loadPinchImage; a null image is passed on unchanged.
 */
fun PinchImageView.loadPinchImage(image: String?) = CommonExtKt.loadPinchImage(this, image)
