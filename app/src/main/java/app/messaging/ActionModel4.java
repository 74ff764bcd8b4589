/*
 * Action view: a ThemeMode enum, cast from the runtime with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as
 * fallback, and a text string.
 */
package app.messaging;

public final class ActionModel4 extends BaseModel2 implements IconHolder2 {
    @Override
    public final ThemeMode getActionType() {
        return (ThemeMode) modelRuntime.getEnumValue(3575610, ThemeMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getActionText() {
        return modelRuntime.getString(-2109951279);
    }

    public ActionModel4(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
