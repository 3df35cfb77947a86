package com.afollestad.materialdialogs.color.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import kotlin.jvm.internal.Intrinsics;

import com.garvelix.hairstylist.app.view.editText.SuperEditText;
import com.garvelix.hairstylist.app.view.editText.SuperTopicEditText;
import com.garvelix.hairstylist.data.model.bean.TopicBean;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.i_2;

import y8.l_2;

/**
 * Shared TextWatcher whose behaviour depends on $kind: 0 ObservableEditText, 1 SuperEditText, 2
 * SuperTopicEditText, any other value a callback receiving the new text.
 */
public final class a implements TextWatcher {
    // Selects which owner's text-change behaviour this watcher runs.
    public final int $kind;

    public final Object target;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.$kind) {
            case 0:
                ((ObservableEditText) this.target).c = false;
                return;
            case 1:
                Intrinsics.checkNotNullParameter(editable, "p0");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(editable, "editablede");
                SuperTopicEditText superTopicEditText = (SuperTopicEditText) this.target;
                Editable text = superTopicEditText.getText();
                editable.toString();
                // The pattern is compiled again on every edit, so a change to inputReg takes
                // effect on the next keystroke.
                Matcher matcher = Pattern.compile(superTopicEditText.inputReg).matcher(String.valueOf(text));
                Intrinsics.checkNotNullExpressionValue(matcher, "compile(inputReg).matcher(editable.toString())");
                ArrayList<TopicBean> list = superTopicEditText.topicList;
                // The list is rebuilt from scratch each time, so topics removed from the text drop
                // out and none are counted twice.
                list.clear();
                while (matcher.find()) {
                    // Start and end are offsets into the untrimmed text, while the stored name is
                    // trimmed, so the offsets can cover more characters than the name.
                    list.add(new TopicBean(i_2.R(String.valueOf(text).substring(matcher.start(), matcher.end())).toString(), matcher.start(), matcher.end()));
                }
                // Listeners run after the list is rebuilt and before the colors are repainted.
                superTopicEditText.onTopicsChanged.invoke();
                Editable text2 = superTopicEditText.getText();
                int length = text2 != null ? text2.length() : 0;
                // Plain text gets the normal color, each matched topic the topic color.
                if (true ^ list.isEmpty()) {
                    int size = list.size();
                    int spanStart = 0;
                    // Matches come in text order and do not overlap, so spanStart only moves
                    // forward. With text "a #b c" and one topic at 2..4, this paints 0..2 normal,
                    // 2..4 topic and 4..6 normal.
                    for (int index = 0; index < size; index++) {
                        TopicBean topicBean = list.get(index);
                        int component2 = topicBean.component2();
                        int component3 = topicBean.component3();
                        int normalColor = superTopicEditText.normalColor;
                        if (spanStart < component2) {
                            if (text2 != null) {
                                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either
                                // edge of a span does not take on its color.
                                text2.setSpan(new ForegroundColorSpan(normalColor), spanStart, component2, 33);
                            }
                            spanStart = component2;
                        }
                        if (spanStart == component2) {
                            if (text2 != null) {
                                text2.setSpan(new ForegroundColorSpan(superTopicEditText.topicColor), spanStart, component3, 33);
                            }
                            spanStart = component3;
                        }
                        // This tail span is set after every topic, not only the last one. Later
                        // topics paint over it because their spans are added afterwards.
                        if (!(spanStart >= length) && text2 != null) {
                            text2.setSpan(new ForegroundColorSpan(normalColor), spanStart, length, 33);
                        }
                    }
                    return;
                }
                // If there are no topics, empty or absent text gets no span at all. Any other text
                // is painted entirely in the normal color.
                if (!(length > 0) || text2 == null) {
                    return;
                }
                text2.setSpan(new ForegroundColorSpan(superTopicEditText.normalColor), 0, length, 33);
                return;
            default:
                ((l_2) this.target).invoke(String.valueOf(editable));
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (this.$kind) {
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "p0");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "p0");
                SuperTopicEditText superTopicEditText = (SuperTopicEditText) this.target;
                int length = charSequence.length();
                int defaultIndex = SuperTopicEditText.DEFAULT_INDEX;
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.$kind) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                ObservableEditText observableEditText = (ObservableEditText) this.target;
                // While this flag is set, changes are not reported to the listener.
                // afterTextChanged clears it, so exactly one change is skipped.
                if (observableEditText.c) {
                    return;
                }
                l_2 listener = observableEditText.b;
                if (listener != null) {
                    listener.invoke(charSequence.toString());
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                SuperEditText superEditText = (SuperEditText) this.target;
                if (superEditText.hasFocus) {
                    // The clear icon is refreshed only while the field has focus. Text changes
                    // without focus leave it as it is.
                    SuperEditText.applyClearIconVisible(superEditText, charSequence.length() > 0);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                return;
            default:
                return;
        }
    }

    public a(Object obj, int kind) {
        this.$kind = kind;
        this.target = obj;
    }
}
