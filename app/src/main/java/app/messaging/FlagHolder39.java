/*
 * Exposes one boolean flag read from its wrapped node under a fixed key.
 */
package app.messaging;

final public class FlagHolder39 extends BaseModel2 implements EnabledHolder2 {

    @Override
    public boolean isEnabled() {
        return ModelRuntime.getBooleanValue(-298948817);
    }

    public FlagHolder39(ElementNode elementNode) {
        super(elementNode);
    }
}
