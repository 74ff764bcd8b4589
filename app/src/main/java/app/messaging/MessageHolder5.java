/*
 * Offers two optional views of one node: a MessageNodeList from a named field and a
 * UserMessageNode from the single child node. Each getter returns null when its source node is
 * absent.
 */
package app.messaging;

public final class MessageHolder5 extends BaseModel2 implements MessageHolderModel {
    @Override
    public ChangeListProvider getChangeList() {
        ElementNode node = this.realm.getNodeField(-1205067842);
        if (node == null) return null;
        return new MessageNodeList(node);
    }

    @Override
    public UpdatedDateProvider getUpdatedDate() {
        ElementNode node = BaseModel2.getChildNode(this);
        if (node == null) return null;
        return new UserMessageNode(node);
    }

    public MessageHolder5(ElementNode realm){
        super(realm);
    }


}
