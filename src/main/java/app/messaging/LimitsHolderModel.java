/*
 * getProfile always returns a LimitsNodeModel built from getNonNullChild, with no null branch;
 * LayoutNodeModel.getInfo returns this class.
 */
package app.messaging;

public final class LimitsHolderModel extends BaseModel2 implements ResultProvider3 {
    public LimitsHolderModel(ElementNode node) {
        super(node);
    }

    @Override
    public ProfileModel getProfile() {
        return new LimitsNodeModel(MessagingHelpers2.getNonNullChild(this.modelRuntime, -277358451));
    }
}
