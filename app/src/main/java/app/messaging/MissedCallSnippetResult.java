/*
 * Holds a snippet's text together with an integer media type and hands the text out through
 * TextProvider, so a row builder such as SnippetRowFactory can render it, while equality and
 * hashing combine both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class MissedCallSnippetResult extends DataClassSuper implements TextProvider {
    public final Integer mediaType;
    public final String text;

    @NeverInline
    public MissedCallSnippetResult(String str, Integer num) {
        super(0);
        this.text = str;
        this.mediaType = num;
    }

    /**
     * Two instances are equal only when both the text and the media type match.
     */
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof MissedCallSnippetResult) && Preconditions2.areEqual(this.text, ((MissedCallSnippetResult) obj).text) && this.mediaType == ((MissedCallSnippetResult) obj).mediaType);
    }

    @Override // app.messaging.TextProvider
    public CharSequence getText() {
        return this.text;
    }

    /**
     * Both fields must be non-null here, because text.hashCode() and mediaType.intValue() throw on
     * null even though the constructor accepts null.
     */
    public int hashCode() {
        int textHash = this.text.hashCode() * 31;
        int intValue = this.mediaType.intValue();
        // Media type 1 hashes as "VIDEO", any other value as "AUDIO", plus the raw value.
        return textHash + ((1 != intValue ? "AUDIO" : "VIDEO").hashCode() + intValue);
    }
}
