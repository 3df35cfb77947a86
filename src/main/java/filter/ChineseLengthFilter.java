package filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Length limit that weighs a Chinese (CJK) character as 2 and any other character as 1: with
 * max 10 the field holds 5 Chinese characters or 10 letters. Input past the limit is cut to fit.
 */
public final class ChineseLengthFilter implements InputFilter {
    /**
     * The weighted limit: a Chinese character counts 2 and any other character 1.
     */
    public final int max;

    public ChineseLengthFilter(int max) {
        this.max = max;
    }

    /** The weight of one character: 2 for CJK ideographs and full-width forms, 1 otherwise. */
    public static int weight(char c) {
        // Three ranges count 2: CJK characters, CJK compatibility ideographs and
        // half-width/full-width forms. Each half of a surrogate pair falls outside them, so it
        // counts 1.
        return (c >= 0x2E80 && c <= 0x9FFF) || (c >= 0xF900 && c <= 0xFAFF) || (c >= 0xFF00 && c <= 0xFFEF) ? 2 : 1;
    }

    /** The weighted length of [text]; null counts 0. */
    public static int countLength(CharSequence text) {
        if (text == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            count += weight(text.charAt(i));
        }
        return count;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only the text outside the range being replaced counts. With max 10 and dest "ab中"
        // (weight 4) at an insertion point, room is 6.
        int kept = countLength(dest) - countLength(dest.subSequence(dstart, dend));
        int room = max - kept;
        if (room <= 0) {
            // An empty result rejects the whole insertion.
            return "";
        }
        int used = 0;
        for (int i = start; i < end; i++) {
            used += weight(source.charAt(i));
            // At index i the running weight first exceeds room, so source[start, i) is the longest
            // prefix that fits.
            if (used > room) {
                // keep the part that fits, without splitting a surrogate pair
                int cut = i;
                // Dropping a trailing high surrogate keeps the result a whole code point, at the
                // cost of one more unit of room.
                if (cut > start && Character.isHighSurrogate(source.charAt(cut - 1))) {
                    cut--;
                }
                return source.subSequence(start, cut);
            }
        }
        // null keeps the input as it is
        return null;
    }
}
