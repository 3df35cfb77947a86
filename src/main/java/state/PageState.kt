package state

/**
 * One page of a paged list as the screens read it: whether the request succeeded (else its error
 * message), whether it is the first page (a refresh, which replaces the list), whether the page
 * is empty, whether more pages follow, whether the first page came back empty, and its items.
 */
data class PageState<T>(
    val isSuccess: Boolean,
    val errorMessage: String? = "",
    val isRefresh: Boolean = false,
    val isEmpty: Boolean = false,
    val hasMore: Boolean = false,
    val isFullEmptyData: Boolean = false,
    val list: List<T> = arrayListOf(),
)
