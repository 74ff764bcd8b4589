/*
 * Flag view with one boolean, isVisible, read straight from the node by key.
 */
package app.messaging;

public final class FlagNode35 extends BaseModel2 implements FlagView2 {
    @Override
    public boolean isVisible() {
        return modelRuntime.getBooleanField(-1635218214);
    }

    public FlagNode35(ElementNode node) {
        super(node);
    }
}
