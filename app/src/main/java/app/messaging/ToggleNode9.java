/*
 * Reads one boolean field of the wrapped element node by integer key and returns it.
 */
package app.messaging;

public final class ToggleNode9 extends BaseModel2 implements ToggleNode9Api {
    @Override
    public boolean isToggled() {
        return node.getBooleanValue(563644676);
    }

    public ToggleNode9(ElementNode elementNode) {
        super(elementNode);
    }
}
