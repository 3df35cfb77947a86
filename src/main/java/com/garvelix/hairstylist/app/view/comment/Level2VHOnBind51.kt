package com.garvelix.hairstylist.app.view.comment

/**
 * A no-op callback that ignores its string argument.
 */
val Level2VHOnBind51: (String) -> Unit = {}
