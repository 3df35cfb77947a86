/*
 * Wraps one page of search results with its cursor and end marker.
 */
package com.garvelix.hairstylist.data.model.bean

data class SearchListBean (
    var list: ArrayList<SearchBean>,
    var cursor: String = "",
    var isEnd: String = "")
