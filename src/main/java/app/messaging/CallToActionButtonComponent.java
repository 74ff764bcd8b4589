/*
 * Builds an upper-cased text button from template keys and, on the handled event, runs the action
 * sub-template stored under key 41. onCreateLayout validates the context and template first, then
 * reads the disabled flag, label, alignment and color. The disabled flag both fixes the text color
 * and removes the selectable background. onEvent reads the template and context back from the
 * component referenced by the handler.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.Layout;

import com.facebook.common.util.StringLocaleUtil;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class CallToActionButtonComponent extends BaseComponent2 {
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaTemplate params;
    @Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public GarvoriaContext bridge;

    public CallToActionButtonComponent() {
        super("FBMessengerCallToActionButtonComponent");
    }

    @Override
    public Component2 onCreateLayout(ComponentContext componentContext) {
        int textColor;
        GarvoriaContext b = this.bridge;
        GarvoriaTemplate naTemplate = this.params;
        MessagingHelpers2.validateWithIndexStrict(0, componentContext, b, naTemplate);
        boolean disabled = naTemplate.getBoolean(61, false);
        String string = naTemplate.getString(56);
        String string2 = naTemplate.getString(51);
        // LEFT maps to ALIGN_NORMAL and CENTER to ALIGN_CENTER, while RIGHT, any other value or a
        // missing string all give ALIGN_OPPOSITE. Calling equals on the literal lets a null string
        // fall through without throwing.
        Layout.Alignment alignment = "LEFT".equals(string2)
                ? Layout.Alignment.ALIGN_NORMAL
                : "RIGHT".equals(string2)
                    ? Layout.Alignment.ALIGN_OPPOSITE
                    : "CENTER".equals(string2)
                        ? Layout.Alignment.ALIGN_CENTER
                        : Layout.Alignment.ALIGN_OPPOSITE;
        TextButtonBuilder createBuilder = ButtonState.createBuilder(componentContext);
        String upperCaseLocaleSafe = StringLocaleUtil.toUpperCaseLocaleSafe(string);
        createBuilder.state.text = upperCaseLocaleSafe;
        // A disabled button uses a fixed color; an enabled one takes the template color from keys
        // 57 and 65, falling back to the constant given.
        if (disabled) {
            textColor = 1124073472;
        } else {
            textColor = naTemplate.getColorOr(b, 57, 65, -16743169);
        }
        ButtonState buttonState = createBuilder.state;
        buttonState.textColor = textColor;
        buttonState.textSize = DrawableFactory.resolveTextSize(createBuilder, 14.0f);
        // Text size 14 is resolved through the builder and height is fixed at 44; the button is
        // enabled exactly when the template is not disabled.
        createBuilder.setEnabled(!disabled);
        createBuilder.setHeight(44.0f);
        createBuilder.state.textAlignment = alignment;
        Typeface load = TypefaceLoader.load(componentContext.context, LazyMode.DEFAULT_FONT);
        ButtonState buttonState2 = createBuilder.state;
        buttonState2.typeface = load;
        buttonState2.shadow = SingletonHolderB.instance;
        createBuilder.setLongClickHandler(componentContext.newEventHandler(CallToActionButtonComponent.class, "FBMessengerCallToActionButtonComponent"));
        if (!disabled) {
            // Only enabled buttons get the platform's selectableItemBackground, so a disabled one
            // has no background set here.
            createBuilder.setBackgroundRes(android.R.attr.selectableItemBackground);
        }
        // The builder's state object is itself returned as the component, after finishBuild and
        // validation.
        createBuilder.finishBuild();
        ButtonState buttonState3 = createBuilder.state;
        Preconditions2.validateComponent(buttonState3);
        return buttonState3;
    }

    @Override
    public Object onEvent(EventHandler6 handler, Object eventData) {
        switch (handler.id) {
            case -1351902487:
                GarvoriaTemplate garvoriaTemplate = ((CallToActionButtonComponent) handler.ref.component).params;
                GarvoriaContext garvoriaContext = ((CallToActionButtonComponent) handler.ref.component).bridge;
                Preconditions2.requireNonNull(garvoriaTemplate);
                Preconditions2.requireContext(garvoriaContext);
                // Nothing happens when key 41 has no sub-template; otherwise that sub-template is
                // bound as an action with the component's context.
                GarvoriaTemplate naTemplate = garvoriaTemplate.getNested(41);
                if (naTemplate != null) {
                    HandlerHolder5.bindAction(naTemplate, garvoriaContext);
                    return null;
                }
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
