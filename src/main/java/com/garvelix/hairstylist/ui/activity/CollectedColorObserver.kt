/*
 * Reacts to a collect event by finding the entry in the design color list whose id matches the
 * event, setting its collected flag and adjusting its collect count, then redrawing only that row.
 */
package com.garvelix.hairstylist.ui.activity

import app.bus.CollectBus
import com.garvelix.hairstylist.data.model.bean.HairColorBean

class CollectedColorObserver(private val activity: StyleDesignActivity) : Function1<CollectBus, Unit> {
    override fun invoke(busData: CollectBus) {
        activity.mDesignColorAdapter.let {
            val cnt = it.items.size
            for (index in 0 until cnt) {
                if ((it.items[index] as HairColorBean).id == busData.id) {
                    (it.items[index] as HairColorBean).isCollect = busData.collect
                    (it.items[index] as HairColorBean).collectNum =
                        if (busData.collect) {
                            (it.items[index] as HairColorBean).collectNum + 1
                        } else {
                            // Uncollecting lowers the count but clamps it at zero, so a count of 0
                            // gives -1, which is stored as 0.
                            val collectNum = (it.items[index] as HairColorBean).collectNum - 1
                            if (collectNum > 0L) collectNum else 0L
                        }
                    it.notifyItemChanged(index)
                    // Only the first entry with a matching id is updated, because the return ends
                    // the scan.
                    return
                }
            }
        }
    }
}
