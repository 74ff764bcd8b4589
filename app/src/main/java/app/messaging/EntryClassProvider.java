/*
 * Bundles a StableKeyed clazz with three functions: clazzContentKey, contentKey and content.
 * Equality and hashing cover all four fields.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EntryClassProvider {
    public StableKeyed clazz;
    public Function1 clazzContentKey;
    public Function1 contentKey;
    public Function3 content;

    public String toString() {
        StringBuilder incubatingField = StringBuilders.newBuilderWrapped("EntryClassProvider(clazz=");
        incubatingField.append(this.clazz);
        incubatingField.append(", clazzContentKey=");
        incubatingField.append(this.clazzContentKey);
        // The label before contentKey comes from StringTable9 rather than an inline literal.
        incubatingField.append(StringTable9.getString(6));
        incubatingField.append(this.contentKey);
        incubatingField.append(", content=");
        return BrowserHelpers.appendWrapped(this.content, incubatingField);
    }

    public int hashCode() {
        // clazz.hashCode() is called directly, so hashing needs clazz to be set. The two key
        // functions are chained through SeededHashes.objectHashWithSeed, and content is added
        // last.
        int hashCode = this.clazz.hashCode() * 31;
        int clazzContentKeyHash = SeededHashes.objectHashWithSeed(this.clazzContentKey, hashCode);
        int contentKeyHash = SeededHashes.objectHashWithSeed(this.contentKey, clazzContentKeyHash);
        return HashCodes.addHash(this.content, contentKeyHash);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntryClassProvider)) {
            return false;
        }
        EntryClassProvider entryClassProvider = (EntryClassProvider) other;
        // All four fields must match. Only identity lets the check skip the field comparisons.
        return Preconditions2.areEqual(this.clazz, entryClassProvider.clazz) && Preconditions2.areEqual(this.clazzContentKey, entryClassProvider.clazzContentKey) && Preconditions2.areEqual(this.contentKey, entryClassProvider.contentKey) && Preconditions2.areEqual(this.content, entryClassProvider.content);
    }
}
