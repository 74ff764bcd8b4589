/*
 * Pairs subtitle text with a list of profile picture URLs. MediaDispatcher uses it as a subtitle
 * model, and isMatching lets the UI decide whether two models show the same content.
 */
package app.messaging;

import com.google.common.base.MoreObjects;

import java.util.List;

public final class TextAndPicUrlsModel implements MatchCheck {
    public final List profilePicUrls;
    public final CharSequence text;

    @Override
    public boolean isMatching(MatchCheck other) {
        if (other instanceof TextAndPicUrlsModel) {
            CharSequence charSequence = this.text;
            TextAndPicUrlsModel uVar = (TextAndPicUrlsModel) other;
            // text is compared with its own equals, so a String and a non-String CharSequence
            // holding the same characters do not match. The lists are compared with List.equals,
            // which is order-sensitive.
            if (charSequence.equals(uVar.text) && this.profilePicUrls.equals(uVar.profilePicUrls)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("text", this.text).add("profilePicUrls", this.profilePicUrls.toString()).toString();
    }

    public TextAndPicUrlsModel(List urls, CharSequence text) {
        // Both arguments must be non-null, so isMatching and toString dereference them without
        // checks.
        Preconditions2.requireNonNullValue(text);
        Preconditions2.requireNonNull(urls);
        this.text = text;
        this.profilePicUrls = urls;
    }
}
