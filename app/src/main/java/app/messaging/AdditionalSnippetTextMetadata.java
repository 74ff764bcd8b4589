/*
 * Wraps one string as thread metadata under a single shared key, with equality and hashing based
 * on that string alone.
 */
package app.messaging;

/**
 * Thread metadata containing additional snippet text
 */
public final class AdditionalSnippetTextMetadata implements ThreadMetadata2 {
    /**
     * Built from this class with a null second argument; every instance shares this one key.
     */
    public static final MetadataKey KEY = new MetadataKey(AdditionalSnippetTextMetadata.class, null);

    public String additionalSnippetText;

    @Override
    public boolean equals(Object other) {
        String myString = additionalSnippetText;
        Object otherObj = other;
        // Objects of any other type, and null, are never equal; two instances are equal when
        // Preconditions2.areEqual accepts their strings.
        if (otherObj instanceof AdditionalSnippetTextMetadata) {
            if (Preconditions2.areEqual(myString,
                    ((AdditionalSnippetTextMetadata) otherObj).additionalSnippetText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = additionalSnippetText;
        // The hash comes from the string only, so it agrees with equals.
        return str.hashCode();
    }

    @Override
    public String toString() {
        String str = additionalSnippetText;
        // The printed label ends in ThreadMetadata, which differs from the Java class name.
        return CoroutineErrors.describeError("AdditionalSnippetTextThreadMetadata(additionalSnippetText=", str);
    }
}
