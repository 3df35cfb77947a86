/*
 * Load states a FoldingItem row carries; new folding rows start at IDLE.
 */
package com.garvelix.hairstylist.app.view.comment;

public enum CommentItem$Folding$State {
    IDLE,
    LOADING,
    LOADED_ALL,
}
