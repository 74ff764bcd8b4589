/*
 * Builds its header theme node by passing this model's runtime, cast to GraphQlTree, to
 * MessengerUtils.getThemeNode.
 */
package app.messaging;

public final class Thumbnail extends BaseModel2 implements HeaderSource2 {

    @Override
    public final GraphQLThemeNode getHeader() {
        return MessengerUtils.getThemeNode((GraphQlTree) this.modelRuntime);
    }

    public Thumbnail(ElementNode element) {
        super(element);
    }
}
