/*
 * Describes an event: a name from the base text field, type and status enums that each default to
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, a Link22 URL, a tag, a Tooltip2, a note and the base id. Only
 * the URL and tooltip lead to other classes; every other value is read directly from this node.
 */
package app.messaging;

public final class Event2 extends GraphQlTree implements StorySpec {
    public Event2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public String getEventName() {
        return getTextField();
    }

    @Override
    public EventKind getEventType() {
        return getCachedEnum(-404232252, EventKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public MediaUrlSpec getEventUrl() {
        return getNullableTree(Link22.class, -677701737);
    }

    @Override
    public String getEventTag() {
        return getCachedNullableString(-707140257);
    }

    @Override
    public MediaCaptionSpec getEventTooltip() {
        return getCachedNullableTree(-2061635299, Tooltip2.class, 1213296746);
    }

    @Override
    public EventStatus getEventStatus() {
        return getCachedEnum(289161851, EventStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getEventNote() {
        return getCachedNullableString(1930845088);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
