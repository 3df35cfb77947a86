package com.garvelix.hairstylist.app.view.comment

/**
 * A no-op callback that ignores its boolean argument (the delete result).
 */
val Level2DeleteAction: (Boolean) -> Unit = {}
