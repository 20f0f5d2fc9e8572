package text;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/** Text built from pieces, each with optional spans (colour, size, ...); a TextView shows it as is. */
public class DisplayText extends SpannableStringBuilder {

    public DisplayText() {
        super();
    }

    public DisplayText(CharSequence text) {
        super(text == null ? "" : text);
    }

    public DisplayText(CharSequence text, Object span) {
        this();
        appendSpan(text, span);
    }

    /** Appends {@code text} covered by {@code span}; null text appends nothing. */
    public DisplayText appendSpan(CharSequence text, Object span) {
        return appendSpans(text, span);
    }

    /** Appends {@code text} covered by every one of {@code spans}. */
    public DisplayText appendSpans(CharSequence text, Object... spans) {
        if (text == null || text.length() == 0) {
            return this;
        }
        int start = length();
        append(text);
        for (Object span : spans) {
            if (span != null) {
                setSpan(span, start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return this;
    }
}
