/*
 * getReplyA passes ModelRuntime, cast to GraphQlTree, to ModelReaders.getThemeNode and returns its
 * result unchanged.
 */
package app.messaging;

public final class ValueNode10 extends BaseModel2 implements ReplyHolderA {
    @Override // app.messaging.ReplyHolderA
    public GraphQLThemeNode getReplyA() {
        return ModelReaders.getThemeNode((GraphQlTree) ModelRuntime);
    }

    public ValueNode10(ElementNode rawData) {
        super(rawData);
    }
}
