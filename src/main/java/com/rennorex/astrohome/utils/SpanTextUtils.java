/*
 * Turns the bracketed agreement and policy titles inside a message into clickable coloured links,
 * each opening its web page. The title strings come from resources.
 */
package com.rennorex.astrohome.utils;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rennorex.astrohome.R;

public class SpanTextUtils {

    /**
     * 协议文案中的《用户协议》《隐私政策》变为可点击，点击打开对应网页
     */
    public static void setAppPrivacyContent(Activity activity, String text, TextView tv) {
        SpannableString ss = new SpannableString(text);
        int color = ContextCompat.getColor(activity, R.color.colorAccent);
        // The search text includes the 《》 brackets, so a bare mention of the title without
        // brackets gets no link.
        link(ss, "《" + activity.getString(R.string.user_protocol) + "》", color, () -> WebViewUtils.skip2WebUserProtocolPage(activity));
        link(ss, "《" + activity.getString(R.string.privacy_policy) + "》", color, () -> WebViewUtils.skip2WebPrivacyPolicyPage(activity));
        tv.setText(ss);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight the movement method paints behind a tapped link.
        tv.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Only the first occurrence of word is linked. If word is absent, indexOf gives -1 and the
     * text is left unchanged.
     */
    private static void link(SpannableString ss, String word, int color, Runnable onClick) {
        int start = ss.toString().indexOf(word);
        if (start < 0) return;
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onClick.run();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
