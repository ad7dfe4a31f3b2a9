// Stand-in for sufficientlysecure html-textview (not served by the Maven registry): only what this app calls.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that shows HTML (android.text.Html) with images from an ImageGetter and tappable links;
 * a tapped link goes to the OnClickATagListener first.
 */
public class HtmlTextView extends AppCompatTextView {

    private OnClickATagListener onClickATagListener;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClickATagListener(OnClickATagListener onClickATagListener) {
        this.onClickATagListener = onClickATagListener;
    }

    /**
     * Shows html; img sources are asked from imageGetter (may be null).
     */
    public void setHtml(String html, Html.ImageGetter imageGetter) {
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ATagSpan(span.getURL(), text.subSequence(start, end).toString()), start, end, flags);
        }
        setText(text);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private class ATagSpan extends URLSpan {

        private final String spannedText;

        ATagSpan(String url, String spannedText) {
            super(url);
            this.spannedText = spannedText;
        }

        @Override
        public void onClick(View widget) {
            if (onClickATagListener == null || !onClickATagListener.onClick(widget, spannedText, getURL())) {
                super.onClick(widget);
            }
        }
    }
}
