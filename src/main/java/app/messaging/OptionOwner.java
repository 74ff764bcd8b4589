/*
 * Wraps the content node found by MessengerUtils.getContentNode as an Option3, or returns null
 * when there is none.
 */
package app.messaging;

public final class OptionOwner extends BaseModel2 implements ChannelHolder {

    @Override
    public ItemFooter getChannelInfo() {
        ElementNode elementNode = MessengerUtils.getContentNode(this);
        if (elementNode != null) {
            return new Option3(elementNode);
        }
        return null;
    }

    public OptionOwner(ElementNode elementNode) {
        super(elementNode);
    }
}
