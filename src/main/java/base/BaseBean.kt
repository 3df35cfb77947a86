package base

/**
 * Common supertype of the app's data beans (com.garvelix.hairstylist.data.model.bean): they
 * extend it with BaseBean(), so it is open and has a no-argument constructor.
 *
 * It carries the list-selection state the adapters keep on their items (tags, styles, colours,
 * layouts, related styles). The state lives outside the beans' constructors, so it is not
 * parcelled and takes no part in equals, hashCode or copy; a parcelled bean comes back unselected.
 */
open class BaseBean {

    // 是否选中
    var isSelect: Boolean = false

    /**
     * No listener is notified, so the view showing this item has to be refreshed separately.
     */
    fun toggleSelect() {
        isSelect = !isSelect
    }
}
