/*
 * Reads a badge's display text and its colour from the node's modelRuntime, both as plain strings
 * under fixed keys.
 */
package app.messaging;

public final class BadgeItem extends BaseModel implements BadgeItemData {
    @Override
    public String getBadgeText() {
        return this.modelRuntime.getStringValue(1615086568);
    }

    @Override
    public String getBadgeColor() {
        return this.modelRuntime.getStringValue(-265713450);
    }

    public BadgeItem(ElementNode rootNode) {
        super(rootNode);
    }
}
