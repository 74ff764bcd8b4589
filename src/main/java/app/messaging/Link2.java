/*
 * Passes its own modelRuntime, cast to GraphQLTree, to MessengerUtils.getThemeNode to produce the
 * schedule theme node.
 */
package app.messaging;

public final class Link2 extends BaseModel2 implements ScheduleSource {

    @Override
    public final GraphQLThemeNode getSchedule() {
        return MessengerUtils.getThemeNode((GraphQLTree) this.modelRuntime);
    }

    public Link2(ElementNode element) {
        super(element);
    }
}
