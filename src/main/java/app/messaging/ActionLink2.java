/*
 * Gets its timeline theme node by passing this model's runtime, viewed as a GraphQlTree, to
 * MessengerUtils.getThemeNode.
 */
package app.messaging;

public final class ActionLink2 extends BaseModel2 implements TimelineSource {

    @Override
    public final GraphQLThemeNode getTimeline() {
        return MessengerUtils.getThemeNode((GraphQlTree) this.modelRuntime);
    }

    public ActionLink2(ElementNode element) {
        super(element);
    }
}
