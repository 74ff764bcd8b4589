/*
 * Passes its own modelRuntime, cast to GraphQlTree, to MessengerUtils.getThemeNode to produce the
 * schedule theme node.
 */
package app.messaging;

public final class Link2 extends BaseModel2 implements ScheduleSource {

    @Override
    public final GraphQLThemeNode getSchedule() {
        return MessengerUtils.getThemeNode((GraphQlTree) this.modelRuntime);
    }

    public Link2(ElementNode element) {
        super(element);
    }
}
