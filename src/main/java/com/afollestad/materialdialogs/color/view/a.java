/*
 * Routes the text-change callbacks of several edit-text owners through one TextWatcher, choosing
 * the behaviour by $kind and casting target to the matching owner. For SuperEditText it shows or
 * hides the clear icon as text changes while the field is focused. For SuperTopicEditText it
 * rebuilds the topics list from TOPIC_PATTERN after each edit, notifies methodTopicChange, then
 * recolors the text with spans. Any other kind forwards the text to a callback. Kind and target
 * are fixed at construction, so one instance serves one owner.
 */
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

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Shared TextWatcher whose behaviour depends on $kind: 1 SuperEditText, 2 SuperTopicEditText, any
 * other value a callback receiving the new text (kind 0, ObservableEditText's, is the library's own).
 */
public final class a implements TextWatcher {
    // Selects which owner's text-change behaviour this watcher runs.
    public final int $kind;

    /**
     * The owner the callbacks act on. It must be the type $kind selects: SuperEditText for 1,
     * SuperTopicEditText for 2, and a Function1 for any other kind, 0 included. Otherwise the cast
     * in the first callback that uses it throws ClassCastException.
     */
    public final Object target;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.$kind) {
            case 1:
                Intrinsics.checkNotNullParameter(editable, "p0");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(editable, "editablede");
                SuperTopicEditText superTopicEditText = (SuperTopicEditText) this.target;
                Editable text = superTopicEditText.getText();
                editable.toString();
                // The pattern is compiled again on every edit, so a change to TOPIC_PATTERN takes
                // effect on the next keystroke.
                Matcher matcher = Pattern.compile(superTopicEditText.TOPIC_PATTERN).matcher(String.valueOf(text));
                Intrinsics.checkNotNullExpressionValue(matcher, "compile(inputReg).matcher(editable.toString())");
                // The owner's topics list is cleared and refilled in match order, so it mirrors
                // the current text. Start and end are offsets into the untrimmed match, while the
                // stored name is trimmed.
                ArrayList<TopicBean> list = superTopicEditText.topics;
                list.clear();
                while (matcher.find()) {
                    list.add(new TopicBean(StringsKt.trim((CharSequence) String.valueOf(text).substring(matcher.start(), matcher.end())).toString(), matcher.start(), matcher.end()));
                }
                // The callback runs after the list is rebuilt and before colors are applied, so it
                // already sees the fresh topics.
                superTopicEditText.methodTopicChange.invoke();
                Editable text2 = superTopicEditText.getText();
                int length = text2 != null ? text2.length() : 0;
                // Plain text gets the normal color, each matched topic the topic color.
                if (true ^ list.isEmpty()) {
                    int size = list.size();
                    // spanStart marks the first offset not yet colored. For "hi #ab cd" with one
                    // topic at 3..6, the loop colors 0..3 normal, 3..6 with the topic color, then
                    // 6..9 normal.
                    int spanStart = 0;
                    for (int index = 0; index < size; index++) {
                        TopicBean topicBean = list.get(index);
                        int component2 = topicBean.component2();
                        int component3 = topicBean.component3();
                        int normalColor = superTopicEditText.textColor;
                        if (spanStart < component2) {
                            if (text2 != null) {
                                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at
                                // either edge of the span does not take its color.
                                text2.setSpan(new ForegroundColorSpan(normalColor), spanStart, component2, 33);
                            }
                            spanStart = component2;
                        }
                        // Matches from find never overlap and come in order, so after the gap step
                        // spanStart equals the topic start and this branch runs for each topic.
                        if (spanStart == component2) {
                            if (text2 != null) {
                                text2.setSpan(new ForegroundColorSpan(superTopicEditText.topicColor), spanStart, component3, 33);
                            }
                            spanStart = component3;
                        }
                        // The tail after the current topic is colored normal on every pass. Later
                        // topics then add their own spans over part of it.
                        if (!(spanStart >= length) && text2 != null) {
                            text2.setSpan(new ForegroundColorSpan(normalColor), spanStart, length, 33);
                        }
                    }
                    return;
                }
                // With no topics, non-empty text gets one normal-colored span over all of it, and
                // empty or null text gets none.
                if (!(length > 0) || text2 == null) {
                    return;
                }
                text2.setSpan(new ForegroundColorSpan(superTopicEditText.textColor), 0, length, 33);
                return;
            default:
                ((Function1) this.target).invoke(String.valueOf(editable));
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
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "s");
                SuperEditText superEditText = (SuperEditText) this.target;
                // The clear icon follows text length only while the field has focus. Edits made
                // without focus leave the icon as it is.
                if (superEditText.hasFocus) {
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
