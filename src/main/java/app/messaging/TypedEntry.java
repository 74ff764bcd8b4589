/*
 * Header leaf whose theme node is built by MessengerUtils.getThemeNode from this whole tree.
 */
package app.messaging;

public final class TypedEntry extends GraphQlTree implements HeaderSource2 {
    public TypedEntry(int index, int[] data) {
        super(index, data);
    }

    @Override
    public GraphQLThemeNode getHeader() {
        return MessengerUtils.getThemeNode(this);
    }
}
