package com.garvelix.hairstylist.app.view.comment

/** Kotlin name of the folding rows' load state (the Java enum CommentItem$Folding$State). */
typealias FoldingState = `CommentItem$Folding$State`
