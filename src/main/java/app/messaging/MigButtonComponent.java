/*
 * Draws a button background behind a label component built from the sub-template at key 51, and
 * performs the tap action from key 42 when its event fires. The background is solid or stroked,
 * and its color and size come from the template. The tap action reaches onEvent inside the event
 * handler's parameters rather than as a prop.
 */
package app.messaging;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class MigButtonComponent extends BaseComponent2 {
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaTemplate params;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaContext bridge;

    public MigButtonComponent() {
        super("FBMigButtonComponent");
    }

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        GarvoriaTemplate naTemplate = this.params;
        GarvoriaContext b = this.bridge;
        boolean resolveFlag = AnimationFinisher.resolveFlag(componentContext, naTemplate, b);
        GarvoriaTemplate labelTemplate = naTemplate.getNested(51);
        // A missing label sub-template, or a label that builds to null, yields no component at
        // all.
        if (labelTemplate != null) {
            Component2 labelComponent = HandlerHolder5.buildComponent(componentContext, labelTemplate, b);
            if (labelComponent != null) {
                int color = naTemplate.getColorOr(b, 44, 65, 0);
                // Outlined defaults to the resolved flag when key 54 is absent.
                boolean outlined = naTemplate.getBoolean(54, resolveFlag);
                float dp = naTemplate.getFloat(52, 0.0f);
                // The dp value from key 52, default 0, is converted to pixels with the context and
                // passed to whichever background builder is used.
                float px = DimenUtils.toPixels(componentContext.context, dp);
                GarvoriaTemplate actionHandle = naTemplate.getNested(42);
                NativeTemplatesAction onTapAction = actionHandle == null ? null : HandlerHolder5.createAction(actionHandle, b);
                BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
                // Light overlay on dark colors, dark overlay on light ones
                int overlayColor = ColorLuminance.isDark(color) ? 536870911 : 520093696;
                ComponentBox backgroundBuilder = BackgroundBuilder.build(outlined ? ButtonBackgroundBuilder.createWithStroke(px, color, overlayColor) : ButtonBackgroundBuilder.createSolid(px, color), baseStyle);
                // The click handler is attached only when key 42 held an action; without it, this
                // code gives the button no handler.
                if (onTapAction != null) {
                    Object[] cacheValues = {onTapAction};
                    backgroundBuilder = backgroundBuilder.plus(AppHelpers.applyFilter(componentContext.newEventHandler(MigButtonComponent.class, "FBMigButtonComponent", cacheValues, -1351902487), baseStyle, resolveFlag));
                }
                return AppointmentEventHelper.wrapComponent(DrawableFactory.wrap(backgroundBuilder), ProviderFactory.asProvider(labelComponent), false);
            }
            return null;
        }
        return null;
    }

    @Override
    public Object onEvent(EventHandler6 handler, Object eventData) {
        switch (handler.id) {
            case -1351902487:
                // The action is the single value cached when the handler was created in
                // onCreateLayout.
                NativeTemplatesAction action = (NativeTemplatesAction) handler.params[0];
                Preconditions2.requireNonNull(action);
                action.performAction();
                return null;
            case -1048037474:
                AppointmentEventHelper.handleUnknownEvent(handler, eventData);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final Object[] getProps() {
        return new Object[]{this.bridge, this.params};
    }
}
