/*
 * Title cursor for PanelNode3; getDescription returns the label value, not a separate description
 * field.
 */
package app.messaging;

public final class AudienceOptionCursorNode extends GraphQlTree implements AudienceOptionCursor {
    public AudienceOptionCursorNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final String getDescription() {
        return getLabelValue();
    }
}
