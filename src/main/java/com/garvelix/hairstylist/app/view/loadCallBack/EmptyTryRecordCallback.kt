package com.garvelix.hairstylist.app.view.loadCallBack

import com.garvelix.hairstylist.R
import com.kingja.loadsir.callback.Callback

/** LoadSir state shown when no try-on records in the date range. */
class EmptyTryRecordCallback : Callback() {

    /**
     * The layout LoadSir inflates when this state is shown.
     */
    override fun onCreateView(): Int = R.layout.layout_empty_try_record
}
