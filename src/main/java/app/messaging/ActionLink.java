/*
 * Has the same shape as LinkWrapper2 under ActionLinkSource: the caption comes from
 * MessengerUtils.getLastName, and the target URL is read from the key LinkWrapper2 uses.
 */
package app.messaging;

public final class ActionLink extends BaseModel2 implements ActionLinkSource {
    @Override
    public String getCaption() {
        return MessengerUtils.getLastName(this);
    }

    @Override
    public String getTargetUrl() {
        return ModelRuntime.getString(331923378);
    }

    public ActionLink(ElementNode h) {
        super(h);
    }
}
