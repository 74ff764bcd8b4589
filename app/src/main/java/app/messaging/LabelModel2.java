/*
 * Reads one display text string from the node under a fixed key.
 */
package app.messaging;

public final class LabelModel2 extends BaseModel2 implements app.messaging.LabelModel2Fields {
    @Override public String getDisplayText() { return resourceProvider.readString(-1383249261); }

    public LabelModel2(app.messaging.ElementNode node) { super(node); }
}
