/*
 * Lyrics metadata that holds a required kind, an optional description, text, a list of parts and a
 * flags value. Its display string prefers the text and falls back to the parts. Equality and
 * hashing cover all five fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class LyricsMetadata extends DataClassSuper implements MessageMetadata3 {
    public String description;
    public int flags;
    public LyricsDocument kind;
    public List parts;
    public String text;

    /**
     * Returns text when it is non-empty. When text is null or empty, it builds a string from parts
     * through ListUtils.joinToString with a single space and two empty strings, mapping elements
     * with the function from DispatchFunction7.create(153).
     */
    public final String getDisplayText() {
        String str = this.text;
        return StringUtils.isNullOrEmpty(str) ? ListUtils.joinToString(" ", "", "", this.parts, DispatchFunction7.create(153)) : str;
    }

    @NeverInline
    public LyricsMetadata(LyricsDocument lyricsDocument, String str, String str2, List list) {
        super(0);
        // The second argument becomes text and the third becomes description. kind must be
        // non-null, and flags is always 1 after this constructor.
        Preconditions2.checkNotNull(lyricsDocument);
        this.kind = lyricsDocument;
        this.description = str2;
        this.flags = 1;
        this.text = str;
        this.parts = list;
        // This volatile write comes after every field store, so under Java memory rules those
        // stores are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public LyricsMetadata() {
        super(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LyricsMetadata)) {
            return false;
        }
        LyricsMetadata lyricsMetadata = (LyricsMetadata) obj;
        // kind is compared by identity, not with equals.
        if (this.flags == lyricsMetadata.flags && Preconditions2.areEqual(this.text, lyricsMetadata.text) && Preconditions2.areEqual(this.parts, lyricsMetadata.parts) && this.kind == lyricsMetadata.kind && Preconditions2.areEqual(this.description, lyricsMetadata.description)) {
            return true;
        }
        return false;
    }

    
    public int hashCode() {
        // The hash is seeded with flags * 31, which is 31 for this constructor's flags of 1. It
        // then folds in text, parts and kind in that order and adds description's hash, or 0 when
        // description is null.
        return MiscUtils.hashCodeOrZero(this.description) + StringFormatter3.hashWithObject(this.kind, StringFormatter3.hashWithObject(this.parts, StringFormatter3.hashWithString(this.text, this.flags * 31)));
    }
}
