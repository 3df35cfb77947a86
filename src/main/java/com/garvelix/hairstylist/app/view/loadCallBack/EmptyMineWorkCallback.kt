package com.garvelix.hairstylist.app.view.loadCallBack

import com.garvelix.hairstylist.R
import com.kingja.loadsir.callback.Callback

/** LoadSir state shown when the user has published no works. */
class EmptyMineWorkCallback : Callback() {

    /**
     * The layout LoadSir inflates when this state is shown.
     */
    override fun onCreateView(): Int = R.layout.layout_empty_mine_work
}
