/*
 * Binds a fragment and a URL into a download callback; it does nothing while the fragment's
 * context is null.
 */
package com.garvelix.hairstylist.app.ext

import com.garvelix.hairstylist.app.base.BaseFragment

class DownloadAlbumFragmentAction(private val fragment: BaseFragment<*, *>, private val url: String) : () -> Unit {
    override fun invoke() {
        fragment.context?.downloadFile(url)
    }
}
