/*
 * getReplyA passes ModelRuntime, cast to GraphQlTree, to MessengerUtils.getThemeNode and returns its
 * result unchanged.
 */
package app.messaging;

public final class ValueNode10 extends BaseModel2 implements ReplyHolderA {
    @Override // app.messaging.ReplyHolderA
    public GraphQLThemeNode getReplyA() {
        return MessengerUtils.getThemeNode((GraphQlTree) ModelRuntime);
    }

    public ValueNode10(ElementNode rawData) {
        super(rawData);
    }
}
