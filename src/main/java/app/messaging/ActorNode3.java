/*
 * Presents an element as a ThreadSummary3: five keyed strings, a long creation time, and two
 * optional children wrapped as CountList and ActionFlags2.
 */
package app.messaging;

public final class ActorNode3 extends BaseModel2
    implements ThreadSummary3 {

    @Override
    public ChannelConfig getChannelConfig() {
        // Returns null when the child is absent, and otherwise a new CountList on each call.
        ElementNode element = tree.getChildNode(-998411062);
        return element != null ? new CountList(element) : null;
    }

    @Override
    public String getSubtitle() {
        return tree.getString(1663147559);
    }

    @Override
    public String getActorUrl() {
        return tree.getString(557119639);
    }

    @Override
    public String getActorPhoto() {
        return tree.getString(629702025);
    }

    @Override
    public ToggleState2 getActionFlagsValue() {
        ElementNode element = tree.getChildNode(1133704324);
        return element != null ? new ActionFlags2(element) : null;
    }

    @Override
    public String getActorKind() {
        return tree.getString(-1560288530);
    }

    @Override
    public String getActorId() {
        return tree.getString(-1318083737);
    }

    @Override
    public long getCreationTime() {
        // Reads the value as a long from its own key, with no conversion applied here.
        return tree.getLong(1932333101);
    }

    public ActorNode3(ElementNode element) {
        super(element);
    }
}
