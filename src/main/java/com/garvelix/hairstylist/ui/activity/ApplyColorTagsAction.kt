package com.garvelix.hairstylist.ui.activity

class ApplyColorTagsAction(private val activity: StyleDesignActivity) : Function0<Unit> {
    override fun invoke() {
        // false marks the color list. Only the ids of selected color tags are passed.
        MoreStyleActivity.start(
            activity, false,
            r8.j_2.N(activity.mDesignColorTagAdapter.data.filter { it.isSelect }.map { it.id }),
            activity.styleLauncher
        )
    }
}
