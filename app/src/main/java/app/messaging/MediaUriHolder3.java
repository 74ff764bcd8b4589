/*
 * Exposes a single boolean toggle read from its wrapped node under one fixed key.
 */
package app.messaging;

final public class MediaUriHolder3 extends BaseModel2 implements ToggleHolder2 {
    @Override
    public boolean isToggled() {
        return ModelRuntime.getBooleanValue(76603392);
    }

    public MediaUriHolder3(ElementNode elementNode) {
        super(elementNode);
    }
}
