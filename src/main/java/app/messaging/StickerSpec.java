/*
 * Serializable description of one sticker: its id, primary and fallback URLs, label, emoji,
 * template name, and an instruction key id and name. equals compares all eight fields and hashCode
 * folds the same eight, so when a field is added both methods must be updated together.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.ui.emoji.model.Emoji;

import java.io.Serializable;

public final class StickerSpec extends DataClassSuper implements Serializable {
    public String fallbackUrl;
    public Emoji emoji;
    public String id;
    public String instructionKeyId;
    public String instructionKeyName;
    public String label;
    public String templateName;
    public String url;

    public StickerSpec() {
        super(0);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerSpec)) {
            return false;
        }
        StickerSpec stickerSpec = (StickerSpec) obj;
        if (Preconditions2.areEqual(this.id, stickerSpec.id) && Preconditions2.areEqual(this.url, stickerSpec.url) && Preconditions2.areEqual(this.fallbackUrl, stickerSpec.fallbackUrl) && Preconditions2.areEqual(this.label, stickerSpec.label) && Preconditions2.areEqual(this.emoji, stickerSpec.emoji) && Preconditions2.areEqual(this.templateName, stickerSpec.templateName) && Preconditions2.areEqual(this.instructionKeyId, stickerSpec.instructionKeyId) && Preconditions2.areEqual(this.instructionKeyName, stickerSpec.instructionKeyName)) {
            return true;
        }
        return false;
    }

    
    public int hashCode() {
        // The seed is 0 * 31 plus the null-tolerant hash of id, which is just id's hash. Then url,
        // fallbackUrl, label, emoji, templateName, instructionKeyId and instructionKeyName are
        // folded in that order, innermost first.
        return MessagingHelpers2.hashWithSeed(this.instructionKeyName, StringFormatter3.hashWithString(this.instructionKeyId, StringFormatter3.hashWithString(this.templateName, StringFormatter3.hashWithObject(this.emoji, StringFormatter3.hashWithString(this.label, StringFormatter3.hashWithString(this.fallbackUrl, StringFormatter3.hashWithString(this.url, (0 * 31) + CoroutineUtils.hashOfNullable(this.id))))))));
    }
}
