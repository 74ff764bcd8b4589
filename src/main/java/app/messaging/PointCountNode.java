/*
 * Reads the count with ThreadSettingsHelpers.readIntValue, as CountedNode5 does; PlaceEntryNode
 * exposes it.
 */
package app.messaging;

public final class PointCountNode extends GraphQlTree implements PointCountFields {

    public PointCountNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public int getCount() {
        return ThreadSettingsHelpers.readIntValue(this);
    }
}
