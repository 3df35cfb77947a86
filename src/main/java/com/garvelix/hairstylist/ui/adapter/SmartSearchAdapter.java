/*
 * Binds each SmartSearchBean to a row whose text is the bean's keyword, with every occurrence of
 * searchKeyword coloured red. Row clicks are forwarded to the base adapter's item callback.
 * searchKeyword is read at bind time, so a new value only shows in rows bound after it is set.
 */
package com.garvelix.hairstylist.ui.adapter;

import android.graphics.Color;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.garvelix.hairstylist.data.model.bean.SmartSearchBean;
import com.garvelix.hairstylist.databinding.AdapterSearchBinding;
import com.teltator.jetpackmvvm.base.adapter.BaseVbAdapter;
import com.teltator.jetpackmvvm.base.adapter.VBHolder;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SmartSearchAdapter extends BaseVbAdapter<SmartSearchBean, AdapterSearchBinding> {
    /**
     * The value is shared by all rows.
     */
    public String searchKeyword = "";

    @Override
    public final void bindItem(VBHolder<AdapterSearchBinding> holder, int position, SmartSearchBean bean) {
        SmartSearchBean smartSearchBean = (SmartSearchBean) bean;
        TextView textView = ((AdapterSearchBinding) holder.binding).nameText;
        String keyWord = smartSearchBean.getKeyWord();
        CharSequence text = "";
        // A null keyword leaves the row's text empty.
        if (keyWord != null) {
            String search = this.searchKeyword;
            int parseColor = Color.parseColor("#F75E5E");
            String lowerCase = keyWord.toLowerCase(Locale.getDefault());
            String lowerCaseSearch = search.toLowerCase(Locale.getDefault());
            // The search text is matched literally, case-insensitively, and each match is highlighted.
            Matcher matcher = Pattern.compile(Pattern.quote(lowerCaseSearch)).matcher(lowerCase);
            SpannableString spannableString = new SpannableString(keyWord);
            while (matcher.find()) {
                // Offsets come from the lowercased copy but are applied to the original keyword.
                // For example, keyword "Bob Cut" with search "cut" matches 4 to 7, which colours
                // "Cut". This holds only while lowercasing keeps the string length unchanged.
                int start = matcher.start();
                int end = matcher.end();
                spannableString.setSpan(new ForegroundColorSpan(parseColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = spannableString;
        }
        textView.setText(text);
        // The click passes the position captured at bind time together with the bean.
        holder.itemView.setOnClickListener(v -> getOnItemClick().invoke(position, smartSearchBean));
    }
}
