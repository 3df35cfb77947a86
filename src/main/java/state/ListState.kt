package state

import com.garvelix.hairstylist.data.model.bean.SearchBean

/**
 * One cursor-paged result of the picture search: whether it is the first page (a refresh), the
 * cursor of the next page, whether the end is reached, whether there is data at all, and the items.
 */
data class ListState(
    val isRefresh: Boolean,
    val cursor: String?,
    val isEnd: Boolean,
    val hasData: Boolean = true,
    val styleBeans: List<SearchBean> = arrayListOf(),
)
