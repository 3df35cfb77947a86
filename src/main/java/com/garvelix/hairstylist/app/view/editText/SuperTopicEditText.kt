/*
 * Extends SuperEditText to track '#' topics in the topics list, where each TopicBean carries a
 * name plus start and end offsets. When the caret moves, onSelectionChanged finds the topic names
 * in the text and tells the input listener whether the caret is inside one. setReplaceTopic then
 * replaces that partial text with a full topic, and setTopic inserts a topic at the caret.
 */
package com.garvelix.hairstylist.app.view.editText

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import com.afollestad.materialdialogs.color.view.a
import com.garvelix.hairstylist.data.model.bean.TopicBean

@SuppressLint("CustomViewStyleable")
class SuperTopicEditText(context: Context, attrs: AttributeSet?) :
    SuperEditText(context, attrs) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField val TOPIC_PATTERN = "#[0-9a-zA-Z\\u4e00-\\u9fa5]+"
    @JvmField val topics = arrayListOf<TopicBean>()

    @JvmField val topicColor = Color.parseColor("#4873C1")
    @JvmField val textColor = Color.parseColor("#242527")
    private val backgroundColor = Color.parseColor("#D4D4D4")
    private val topicSpan = ForegroundColorSpan(topicColor)
    @JvmField var methodTopicChange: () -> Unit = {}
    private var methodTopicInput: (Boolean, String, Int, Int) -> Unit = { _, _, _, _ -> }

    init {
        // the topic watcher: rebuilds the topics from the text, tells the listener and paints them
        addTextChangedListener(a(this, 2))
    }

    /**
     * Joins the names with no separator, so "ab" and "cd" give "abcd".
     */
    fun getTagNames(): String = topics.joinToString(
        separator = "",
        transform = fun(topicBean: TopicBean): String {
            return topicBean.name
        }
    )

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // Also reached from the super constructor, before the fields are set
        if (topics.isNullOrEmpty()) {
            methodTopicInput?.invoke(false, "", DEFAULT_INDEX, DEFAULT_INDEX)
            return
        }

        // Each search starts at the end of the previous match, so repeated names map to successive
        // occurrences. If a name is not found, the method returns without further reports.
        var searchStart = 0;
        topics.forEachIndexed { index, topic ->
            val start = text.toString().indexOf(topic.name, searchStart, false)
            val end = start + topic.name.length
            if (start == -1) {
                return
            }
            // The caret counts as inside when it is past the topic's first character and no later
            // than its end. For example, text "hi #cat" with topic "#cat" gives start 3 and end 7,
            // and caret 5 reports tag "c".
            if (start + 1 <= selStart && selStart <= end) {
                val tag = topic.name.substring(1, selStart - start)
                val layout = if (selStart != -1) getLayout().getLineForOffset(selStart) else -1
                methodTopicInput(true, tag, index, layout)
                return
            } else {
                // A false report goes out for each topic passed before a match, so one selection
                // change can produce false and then true.
                methodTopicInput(false, "", DEFAULT_INDEX, DEFAULT_INDEX)

            }
            searchStart = end
        }
    }

    fun setReplaceTopic(topic: String) {
        if (topic.isEmpty()) {
            return
        }

        var index: Int = -1
        for ((i, topicBean) in topics.withIndex()) {
            val (_, tempStart, tempEnd) = topicBean
            if (tempStart == -1) {
                break
            }
            if ((tempStart + 1 <= selectionStart) && (selectionStart <= tempEnd)) {
                index = i
                break
            }
        }
        // index stays -1 when no topic contains the caret, and nothing is replaced then.
        if (index == -1) {
            return
        }
        val sb = text
        val (_, start, _) = topics[index]
        val end = selectionStart
        // Replaces only from the topic's start up to the caret, so any characters after the caret
        // remain. For example, start 3 and caret 5 replace two characters with the topic plus a
        // space.
        if (start >= DEFAULT_INDEX && end >= DEFAULT_INDEX && end > start) {
            sb?.replace(start, end, "$topic ")
            setSelection(selectionStart)
        }
    }

    fun setTopic(topic: String) {
        /* New Topic */
        val sb = text
        val start = selectionStart
        sb?.insert(start, topic)
    }

    fun setTopicChangeListener(method: () -> Unit) {
        methodTopicChange = method
    }

    fun setTopicInputListener(method: (Boolean, String, Int, Int) -> Unit) {
        methodTopicInput = method
    }
}
