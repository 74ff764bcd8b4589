/*
 * Produces its track theme node by handing this model's runtime, cast to GraphQlTree, to
 * MessengerUtils.getThemeNode.
 */
package app.messaging;

public final class TargetLink2 extends BaseModel2 implements TrackSource {

    @Override
    public final GraphQLThemeNode getTrack() {
        return MessengerUtils.getThemeNode((GraphQlTree) this.modelRuntime);
    }

    public TargetLink2(ElementNode element) {
        super(element);
    }
}
