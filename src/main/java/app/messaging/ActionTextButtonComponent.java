/*
 * Builds an action text button from template props. It returns null when the text in slot 48, the
 * native action in slot 54 or the wrapped action is missing. The subtitle falls back to the main
 * text, and the style and line mode come from optional enum values in the props.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class ActionTextButtonComponent extends BaseComponent {
    public static final CallerContext callerContext = CallerContext.fromName("NTFDSActionTextButtonComponentSpec");
    public GarvoriaTemplate props;
    public GarvoriaContext stateProvider;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkCallIndex(componentContext, 0);

        String text = props.getString(48);
        if (text == null) {
            return null;
        }
        NativeTemplatesAction nativeAction = HandlerHolder5.getNativeAction(props, stateProvider, 54);
        if (nativeAction == null) {
            return null;
        }
        ButtonActionSpec action = ViewHelpers.createFunctionHolder(TaggedFunction.newInstance(nativeAction, 46));
        if (action == null) {
            return null;
        }
        String subtitle = GarvoriaTemplate.getSubtitle(props);
        ActionTextBuilder builder = new ActionTextBuilder(componentContext.componentContext);
        builder.text = text;
        builder.action = action;
        // A missing subtitle repeats the main text, so the builder always receives a non-null
        // subtitle.
        if (subtitle == null) {
            subtitle = text;
        }
        builder.setSubtitle(subtitle);
        // Slot 43 holds the inverse of enabled: true disables the button, and an absent value
        // (default false) leaves it enabled.
        builder.enabled = !props.getBoolean(43, false);
        LevelStyle style = (LevelStyle) GarvoriaTemplate.getOptionalValue(props, LevelStyle.class, "LEVEL_2", 46).orNull();
        if (style != null) {
            builder.style = style;
        }

        // The TWO_LINES fallback passed to or means the builder gets a line mode even when the
        // props carry none.
        LineMode lineMode = (LineMode) GarvoriaTemplate.getOptionalValue(props, LineMode.class, "TWO_LINES", 50).or(LineMode.TWO_LINES);
        if (lineMode != null) {
            builder.lineMode = lineMode;
        }
        return builder.build(callerContext);
    }

}
