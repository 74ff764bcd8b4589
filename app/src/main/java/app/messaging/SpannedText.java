/*
 * Mutable text state whose two strings start empty rather than null, while id and text start null.
 */
package app.messaging;

import android.text.SpannableStringBuilder;

public final class SpannedText {
    public String first = "";
    public String second = "";
    public Long id;
    public SpannableStringBuilder text;
}
