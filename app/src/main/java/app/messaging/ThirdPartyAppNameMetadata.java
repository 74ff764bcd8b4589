/*
 * Wraps a third-party app name as thread metadata, compared and hashed by that name alone.
 */
package app.messaging;

/**
 * Thread metadata containing the name of a third-party app.
 */
public final class ThirdPartyAppNameMetadata implements ThreadMetadata2 {
    /**
     * One key shared by every instance, built from this class.
     */
    public static final MetadataKey KEY = new MetadataKey(ThirdPartyAppNameMetadata.class, null);

    public String appName;

    @Override
    public boolean equals(Object other) {
        String myString = appName;
        Object otherObj = other;
        // Null and other types give false; otherwise the names are compared with
        // Preconditions2.areEqual.
        if (otherObj instanceof ThirdPartyAppNameMetadata) {
            if (Preconditions2.areEqual(myString, ((ThirdPartyAppNameMetadata) otherObj).appName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = appName;
        // Hashing uses only the name, matching equals.
        return str.hashCode();
    }

    @Override
    public String toString() {
        String str = appName;
        // The label text differs from the Java class name.
        return CoroutineErrors.describeError("ThirdPartyAppNameThreadMetadata(appName=", str);
    }
}
