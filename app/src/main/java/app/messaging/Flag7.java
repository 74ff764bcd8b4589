/*
 * Reads one boolean field from the wrapped tree on each call.
 */
package app.messaging;

public final class Flag7 extends BaseModel2 implements FlagApi {
    public Flag7(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final boolean isEnabled() {
        return this.tree.getBooleanField(-934426595);
    }
}
