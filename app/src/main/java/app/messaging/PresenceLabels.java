/*
 * Holds a primary and a secondary label string, each read from its own key, and PresenceInfo reads
 * this class as its labels.
 */
package app.messaging;

public final class PresenceLabels extends BaseModelWithTree implements HrefApi {
    @Override
    public final String getPrimaryLabel() {
        return getCachedNullableString(-730047437);
    }

    @Override
    public final String getSecondaryLabel() {
        return getCachedNullableString(1176240459);
    }

    public PresenceLabels(int i, int[] iArr) {
        super(i, iArr);
    }
}
