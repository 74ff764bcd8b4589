/*
 * Adapts a node to LinkSource: the title comes from MessengerUtils.getLastName, and the target is
 * a string read by a fixed key.
 */
package app.messaging;

public final class LinkWrapper2 extends BaseModel2 implements LinkSource {
    @Override
    public String getTitle() {
        return MessengerUtils.getLastName(this);
    }

    @Override
    public String getTarget() {
        return ModelRuntime.getString(331923378);
    }

    public LinkWrapper2(ElementNode h) {
        super(h);
    }
}
