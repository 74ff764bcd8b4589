/*
 * Exposes a single required flag read as a boolean field from the wrapped node.
 */
package app.messaging;

public final class RequiredFlag extends BaseModel2 implements RequiredFlagLike {
    @Override
    public boolean isRequired() {
        return this.node.getBoolean(-82842882);
    }

    public RequiredFlag(ElementNode elementNode) {
        super(elementNode);
    }
}
