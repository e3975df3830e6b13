// Stand-in for HtmlSpanner (net.nightwhistler.htmlspanner:htmlspanner), which no registry here
// serves. Parsing is handed to the framework's Html (through androidx HtmlCompat).
package net.nightwhistler.htmlspanner;

import android.text.Spannable;
import android.text.SpannableString;

import androidx.core.text.HtmlCompat;

public class HtmlSpanner {
    public Spannable fromHtml(String html) {
        return new SpannableString(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }
}
