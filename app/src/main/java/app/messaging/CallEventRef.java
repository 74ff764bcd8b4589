/*
 * Reads an event reference's text and title strings and its enabled and visible flags, each from
 * its own fixed key in the wrapped tree.
 */
package app.messaging;

public final class CallEventRef extends BaseModel2 implements Flags {
    @Override
    public boolean isFlagA() {
        return this.tree.getBooleanField(2096230855);
    }

    @Override
    public String getText2() {
        return this.tree.getStringField(1333068768);
    }

    @Override
    public String getText3() {
        return this.tree.getStringField(841606060);
    }

    @Override
    public boolean isFlagB() {
        return this.tree.getBooleanField(-245399544);
    }

    public CallEventRef(ElementNode elementNode) {
        super(elementNode);
    }
}
