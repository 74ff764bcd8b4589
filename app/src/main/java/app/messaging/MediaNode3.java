/*
 * Reads a media entry's primary, secondary, tertiary and detail strings by fixed keys, plus a name
 * from the inherited getNameValue helper. Every call goes to the superclass; this class stores
 * nothing itself.
 */
package app.messaging;

public final class MediaNode3 extends GraphQlTree implements MediaHolder3 {
    public MediaNode3(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getPrimaryText() {
        return getCachedNullableString(-168253766);
    }

    @Override
    public final String getSecondaryText() {
        return getCachedNullableString(-174080651);
    }

    @Override
    public final String getTertiaryText() {
        return getCachedNullableString(1565793390);
    }

    @Override
    public final String getDetailText() {
        return getCachedNullableString(-28975893);
    }

    @Override
    public final String getName() {
        return getNameValue();
    }
}
