/*
 * Exposes a single active boolean read from its node under one key.
 */
package app.messaging;

final public class FlagNode8 extends BaseModel2 implements ActiveHolder {

    @Override
    public boolean isActive() {
        return ModelRuntime.getBooleanValue(84130706);
    }

    public FlagNode8(ElementNode elementNode) {
        super(elementNode);
    }
}
