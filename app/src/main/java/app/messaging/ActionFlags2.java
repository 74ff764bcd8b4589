/*
 * Wraps an element as a ToggleState2, answering canEdit, canDelete and canShare from three
 * separately keyed boolean fields that are read on each call.
 */
package app.messaging;

public final class ActionFlags2 extends BaseModel2
    implements ToggleState2 {

    @Override
    public boolean canEdit() {
        return tree.getBoolean(373873083);
    }

    @Override
    public boolean canDelete() {
        return tree.getBoolean(-1294833533);
    }

    @Override
    public boolean canShare() {
        return tree.getBoolean(-1200554768);
    }

    public ActionFlags2(ElementNode element) {
        super(element);
    }
}
