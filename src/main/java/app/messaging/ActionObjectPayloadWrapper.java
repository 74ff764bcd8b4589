/*
 * Reads the style, type and id of an action payload node and descends to its action object, which
 * becomes an ActionObjectWrapper when present and null otherwise.
 */
package app.messaging;

public final class ActionObjectPayloadWrapper extends BaseModel2 implements ActionPayloadProvider {
    @Override
    public final ActionStyle getStyle() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to the model as the default, and the cast
        // assumes the model yields an ActionStyle.
        return (ActionStyle) model.getEnumField(50511102, ActionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final ActionObjectProvider getActionObject() {
        ElementNode childNodeById = model.getChildNodeById(-786701938);
        return childNodeById != null ? new ActionObjectWrapper(childNodeById) : null;
    }

    @Override
    public final ActionType getType() {
        return (ActionType) model.getEnumField(-892481550, ActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public ActionObjectPayloadWrapper(ElementNode treeNode) {
        super(treeNode);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getIdString(this);
    }
}
