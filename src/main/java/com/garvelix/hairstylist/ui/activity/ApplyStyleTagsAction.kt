package com.garvelix.hairstylist.ui.activity

class ApplyStyleTagsAction(private val activity: StyleDesignActivity) : Function0<Unit> {
    override fun invoke() {
        // true marks the style list. Only the ids of selected tags are passed.
        MoreStyleActivity.start(
            activity, true,
            r8.j_2.N(activity.mDesignStyleTagAdapter.data.filter { it.isSelect }.map { it.id }),
            activity.styleLauncher
        )
    }
}
