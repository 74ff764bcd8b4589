/*
 * Wraps one presence snippet string as thread metadata under a single shared key, with equality
 * and hashing based on that string alone.
 */
package app.messaging;

/**
 * Thread metadata containing presence snippet text
 */
public final class PresenceSnippetTextMetadata implements ThreadMetadata2 {
    /**
     * Built from this class with a null second argument; every instance shares this one key.
     */
    public static final MetadataKey KEY = new MetadataKey(PresenceSnippetTextMetadata.class, null);

    public String presenceSnippetText;

    @Override
    public boolean equals(Object other) {
        String myString = presenceSnippetText;
        Object otherObj = other;
        // Other types and null are never equal; two instances are equal when
        // Preconditions2.areEqual accepts both strings.
        if (otherObj instanceof PresenceSnippetTextMetadata) {
            if (Preconditions2.areEqual(myString,
                    ((PresenceSnippetTextMetadata) otherObj).presenceSnippetText)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = presenceSnippetText;
        // The hash uses only the string, which keeps it consistent with equals.
        return str.hashCode();
    }

    @Override
    public String toString() {
        String str = presenceSnippetText;
        // The label ends in ThreadMetadata, not the Java class name.
        return CoroutineErrors.describeError("PresenceSnippetTextThreadMetadata(presenceSnippetText=", str);
    }
}
