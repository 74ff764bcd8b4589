/*
 * Wraps an element node and reports one boolean field of it as the enabled flag.
 */
package app.messaging;

public final class FlagNode10 extends ReactionEntry implements EnabledProvider3 {
    @Override
    public boolean isEnabled() {
        return this.node.getBoolean(-1638622174);
    }

    public FlagNode10(ElementNode elementNode) {
        super(elementNode);
    }
}
