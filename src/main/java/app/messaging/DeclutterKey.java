/*
 * Two instances count as equal only when both key and tag match, and hashCode is built from the
 * same two fields, so equal keys always produce equal hashes.
 */
package app.messaging;

public final class DeclutterKey extends BaseKey {
    public StringRecord key;
    public String tag;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeclutterKey)) {
            return false;
        }
        DeclutterKey declutterKey = (DeclutterKey) obj;
        return Preconditions2.areEqual(this.key, declutterKey.key) && Preconditions2.areEqual(this.tag, declutterKey.tag);
    }

    @Override
    public final int hashCode() {
        return MessagingHelpers2.hashWithSeed(this.tag, CoroutineUtils.hashOf(this.key));
    }
}
