/*
 * Turns a Garvoria screen query describing a plain input into a configured ButtonBuilder2. It
 * reads text, alignment and enabled state from slot 43, a placeholder from slot 41, blur, focus
 * and action click callbacks from slot 36, and focusable and line limit flags from slot 38, then
 * hands them to the builder with the Garvoria session. Missing slots keep their defaults.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class SimpleFieldFactory {
    public static final ButtonBuilder2 createSimpleField(LayoutContext componentContext, ComponentHandle handle, MigColorScheme colorScheme, GarvoriaContext garvoriaContext, GarvoriaScreenQuery props, GarvoriaScreenQuery query, boolean isPlaceholderMode) {
        CommonHelpers.checkArguments(1, componentContext, colorScheme, handle);

        GarvoriaScreenQuery inputProps = props.getNestedQuery(43);
        // Without slot 43 the field has empty text, horizontal alignment 1, vertical alignment 0
        // and is enabled.
        String text = "".toString();
        int horizontalAlignment = 1;
        int verticalAlignment = 0;
        boolean isEnabled = true;
        if (inputProps != null) {
            String val = inputProps.getString(42);
            text = val == null ? text : val;
            String paddingHorizontal = inputProps.getHorizontalAlignment();
            // Each alignment changes only when its string is present.
            if (paddingHorizontal != null) horizontalAlignment = StringParser.parseHorizontalAlignment(paddingHorizontal);
            String paddingVertical = inputProps.getTypeString();
            if (paddingVertical != null) verticalAlignment = StringParser.parseVerticalAlignment(paddingVertical);
            isEnabled = inputProps.getEnabled(true);
            String gravityStr = inputProps.getTextValue();
            if (gravityStr != null) {
                StringParser.parseGravity(gravityStr);
            }
        }

        String accessibilityLabel = ComponentHelpers.getQueryString(props, 41);

        GarvoriaScreenQuery actions = props.getNestedQuery(36);
        ButtonActionSpec onActionClickAction = null;
        ButtonActionSpec onFocusAction = null;
        ButtonActionSpec onBlurAction = null;
        if (actions != null) {
            CallbackFunction1 onBlur = actions.getCallbackAt(36);
            if (onBlur != null) {
                // Blur wraps the slot 36 callback with a ComponentHandleMapper in mode 1; focus
                // and action click use CallbackProvider2 modes 1 and 2, all with the actions query
                // as data.
                ComponentHandleMapper mapper = new ComponentHandleMapper(query, 1);
                GarvoriaActionInvoker invoker = new GarvoriaActionInvoker(0, mapper, garvoriaContext, actions, onBlur);
                onBlurAction = new ButtonActionSpec(null, null, invoker);
            }
            CallbackFunction1 onFocus = actions.getCallbackAt(40);
            if (onFocus != null) {
                CallbackProvider2 provider = new CallbackProvider2(garvoriaContext, query, 1);
                GarvoriaActionInvoker invoker = new GarvoriaActionInvoker(0, provider, garvoriaContext, actions, onFocus);
                onFocusAction = new ButtonActionSpec(null, null, invoker);
            }
            CallbackFunction1 onActionClick = actions.getPrimaryCallback();
            if (onActionClick != null) {
                CallbackProvider2 provider = new CallbackProvider2(garvoriaContext, query, 2);
                GarvoriaActionInvoker invoker = new GarvoriaActionInvoker(0, provider, garvoriaContext, actions, onActionClick);
                onActionClickAction = new ButtonActionSpec(null, null, invoker);
            }
            CallbackFunction1 onChange = actions.getCallbackAt(41);
            CallbackFunction1 onBoundsChanged = actions.getCallbackAt(42);
            ImageBindingFactory.createImageBinding(new CallbackProvider2(garvoriaContext, query, 3), garvoriaContext, actions, onChange, onBoundsChanged);
        }

        GarvoriaScreenQuery flags = props.getNestedQuery(38);
        // Focusable defaults to the opposite of placeholder mode, so a placeholder field is not
        // focusable unless slot 38's bool 36 says otherwise.
        boolean focusable = !isPlaceholderMode;
        // With no flags block, or no int at slot 38, maxLines stays Integer.MAX_VALUE.
        int maxLines = Integer.MAX_VALUE;
        if (flags != null) {
            focusable = flags.getBoolean(36, focusable);
            maxLines = flags.getInt(38, Integer.MAX_VALUE);
        }

        // The label comes from props' text value.
        String title = props.getTextValue();

        // The session is taken from the Garvoria context directly.
        FbUserSession session = SessionUtil.getSession(garvoriaContext);

        ButtonBuilder2 simpleBuilder = ButtonProps.create(componentContext);
        simpleBuilder.setUserSession(session);
        simpleBuilder.setHandle(handle);
        simpleBuilder.setLabel(title);
        simpleBuilder.setColorScheme(colorScheme);
        simpleBuilder.setFocusable(focusable);
        simpleBuilder.setMaxLines(maxLines);
        // A null placeholder becomes the empty string.
        simpleBuilder.setPlaceholder(accessibilityLabel == null ? "" : accessibilityLabel);
        simpleBuilder.setText(text);

        ButtonProps buttonProps = simpleBuilder.props;
        buttonProps.enabled = isEnabled;
        // Horizontal alignment goes through a setter while vertical alignment is written straight
        // into props.
        simpleBuilder.setHorizontalAlignment(horizontalAlignment);
        buttonProps.verticalAlignment = verticalAlignment;
        // Blur becomes the primary action, focus the secondary and action click the tertiary; any
        // of them may be null.
        simpleBuilder.setPrimaryAction(onBlurAction);
        buttonProps.secondaryAction = onFocusAction;
        buttonProps.tertiaryAction = onActionClickAction;

        return simpleBuilder;
    }
}
