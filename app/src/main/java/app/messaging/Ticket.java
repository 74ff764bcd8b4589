/*
 * Reads one boolean field in two ways: isOpen reads its value, and hasOpened only checks whether
 * the same field id holds a value.
 */
package app.messaging;

public final class Ticket extends BaseModel2 implements ActionHolder25 {
    public Ticket(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final boolean isOpen() {
        return this.tree.getBooleanField(-656269094);
    }

    @Override
    public final boolean hasOpened() {
        return this.tree.hasFieldValue(-656269094);
    }
}
