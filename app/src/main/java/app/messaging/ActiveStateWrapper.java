/*
 * Exposes one boolean of the wrapped node, read by a fixed field key each time isActive is called.
 */
package app.messaging;

public final class ActiveStateWrapper extends BaseModel2 implements ActiveState {
    public ActiveStateWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public boolean isActive() {
        return this.node.getBooleanField(-1867169789);
    }
}
