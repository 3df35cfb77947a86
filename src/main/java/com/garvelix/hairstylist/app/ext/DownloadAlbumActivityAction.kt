/*
 * Binds an activity and a URL into a callback that downloads that URL when invoked.
 */
package com.garvelix.hairstylist.app.ext

import androidx.appcompat.app.AppCompatActivity

class DownloadAlbumActivityAction(private val activity: AppCompatActivity, private val url: String) : () -> Unit {
    override fun invoke() {
        activity.downloadFile(url)
    }
}
