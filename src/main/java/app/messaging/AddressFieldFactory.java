/*
 * Turns a Garvoria screen query describing an address input into a configured TextFieldBuilder.
 * Values come from numbered slots of props and its nested queries: input settings, placeholder,
 * action callbacks, hint and error blocks, a trailing icon with its clear mode, and an autofill
 * key mapped to at most one autofill hint. Each callback is wrapped in a GarvoriaActionInvoker
 * tied to the Garvoria context, placeholder mode hides hint and error text, and each missing slot
 * leaves its default in place.
 */
package app.messaging;

import android.text.TextWatcher;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class AddressFieldFactory {
    public static final TextFieldBuilder createAddressField(TextWatcher watcher, LayoutContext componentContext, ComponentHandle handle, MigColorScheme colorScheme, GarvoriaContext garvoriaContext, GarvoriaScreenQuery props, GarvoriaScreenQuery query, boolean isPlaceholderMode) {
        CommonHelpers.checkArguments(1, componentContext, colorScheme, handle);

        TextClearMode clearMode = TextClearMode.NONE;
        // Slot 44 of props becomes the field's label via setLabel.
        String title = props.getString(44);

        // Without slot 43 every input setting keeps its default: empty text, horizontal alignment
        // 1, vertical alignment 0, enabled, and start-and-centre gravity.
        GarvoriaScreenQuery inputProps = props.getNestedQuery(43);
        String text = "".toString();
        int horizontalAlignment = 1;
        int verticalAlignment = 0;
        boolean isEnabled = true;
        int gravity = 8388627; // Gravity.START | Gravity.CENTER_VERTICAL
        if (inputProps != null) {
            String val = inputProps.getString(42);
            text = val == null ? text : val;
            String paddingHorizontal = inputProps.getHorizontalAlignment();
            if (paddingHorizontal != null) horizontalAlignment = StringParser.parseHorizontalAlignment(paddingHorizontal);
            String paddingVertical = inputProps.getTypeString();
            if (paddingVertical != null) verticalAlignment = StringParser.parseVerticalAlignment(paddingVertical);
            isEnabled = inputProps.getEnabled(true);
            String gravityStr = inputProps.getTextValue();
            if (gravityStr != null) {
                gravity = StringParser.parseGravity(gravityStr);
            }
        }

        // Slot 41 supplies the placeholder text; a null result becomes the empty string at
        // setPlaceholder.
        String accessibilityLabel = ComponentHelpers.getQueryString(props, 41);

        GarvoriaScreenQuery actions = props.getNestedQuery(36);
        ButtonActionSpec onActionClickAction = null;
        ButtonActionSpec onEditAction = null;
        ButtonActionSpec onFocusAction = null;
        ButtonActionSpec onBlurAction = null;
        if (actions != null) {
            CallbackFunction1 onBlur = actions.getCallbackAt(36);
            if (onBlur != null) {
                // Blur uses a ComponentHandleMapper with mode 1, while focus, action click and
                // edit use CallbackProvider2 with modes 1, 2 and 3, each invoker taking the
                // actions query as its data.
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
            // The edit action is built whenever the actions block exists, with the slot 41 and 42
            // callbacks passed as is, even when both are null.
            onEditAction = ImageBindingFactory.createImageBinding(new CallbackProvider2(garvoriaContext, query, 3), garvoriaContext, actions, onChange, onBoundsChanged);
        }

        HelperText helperText = null;
        String hintText = null;
        GarvoriaScreenQuery helperQuery = props.getNestedQuery(40);
        GarvoriaScreenQuery errorQuery = props.getNestedQuery(46);
        // Slot 40 text becomes the hint only outside placeholder mode; otherwise the hint stays
        // null.
        if (helperQuery != null && !isPlaceholderMode) {
            hintText = helperQuery.getString(36);
        }
        if (errorQuery != null) {
            String errorText = errorQuery.getString(36);
            if (errorText == null) errorText = "";
            // Without slot 35 the error flag defaults to true.
            boolean hasError = errorQuery.getBoolean(35, true);

            if (errorText.length() > 0) {
                // An empty error string creates no HelperText; in placeholder mode a non-empty
                // error gives, for example, HelperText("", true), keeping the flag but hiding the
                // text.
                helperText = new HelperText(!isPlaceholderMode ? errorText : "", hasError);
            }
        }

        GarvoriaScreenQuery iconMap = props.getNestedQuery(45);
        IconSpec iconSpec = null;
        ButtonActionSpec iconAction = null;

        // Slot 45 holds the icon block: its type string chooses the clear mode, nested slot 36
        // names the icon and nested slot 35 names its colour.
        if (iconMap != null) {
            String clearAction = iconMap.getTypeString();
            GarvoriaScreenQuery garvoriaId = iconMap.getNestedQuery(36);
            GarvoriaScreenQuery garvoriaImageMap = iconMap.getNestedQuery(35);

            if (garvoriaId != null) {
                String name = garvoriaId.getString(35);
                // A missing name is looked up as the empty string, and the resulting icon must be
                // non-null.
                IconType icon = IconTypes.fromName(name != null ? name : "");
                NullChecks.checkNotNullArg(icon, 0);

                // Foreground colour stays PRIMARY unless the colour block names another token.
                ColorToken fg = ColorRole.PRIMARY;
                if (garvoriaImageMap != null) {
                    String fgName = garvoriaImageMap.getString(35);
                    if (fgName != null) {
                        fg = ColorTokenParser.parse(fgName);
                    }
                }
                iconSpec = new IconSpec(icon, fg, null, true);
            }

            // A null clear action leaves TextClearMode.NONE, and so does "none"; any other
            // unlisted string, such as "clear", throws and aborts the whole build.
            if (clearAction != null) {
                switch (clearAction) {
                    case "none":
                        break;
                    case "clear text":
                        clearMode = TextClearMode.CLEAR_TEXT;
                        break;
                    case "password toggle":
                        clearMode = TextClearMode.PASSWORD_TOGGLE;
                        break;
                    case "custom":
                        clearMode = TextClearMode.CUSTOM;
                        break;
                    default:
                        throw Strings2.newIllegalArgument("can't parse unknown alignment type: ", clearAction);
                }
            }

            CallbackFunction1 iconClick = iconMap.getSecondaryCallback();
            if (iconClick != null) {
                CallbackProvider2 provider = new CallbackProvider2(garvoriaContext, query, 0);
                // The icon click invoker uses provider mode 0 and is given query, not iconMap, as
                // its data; ViewHelpers wraps it into the icon action.
                iconAction = ViewHelpers.createFunctionHolder(new GarvoriaActionInvoker(0, provider, garvoriaContext, query, iconClick));
            }
        }

        String inputType = null;
        String autofillHint = "";
        if (inputProps != null) {
            inputType = inputProps.getString(45);
            String autoFill = inputProps.getString(48);
            if (autoFill != null) {
                // The hash and equals pair matches exact strings only; for example "postal_code"
                // gives "postalCode", while an unlisted value such as "street" leaves the hint
                // empty.
                switch (autoFill.hashCode()) {
                    case -2053263135:
                        if (autoFill.equals("postal_code")) {
                            autofillHint = "postalCode";
                        }
                        break;
                    case -1163041205:
                        if (autoFill.equals("address_country")) {
                            autofillHint = "addressCountry";
                        }
                        break;
                    case 352933201:
                        if (autoFill.equals("address_line_1")) {
                            autofillHint = StringPool.getString(1703);
                        }
                        break;
                    case 352933202:
                        if (autoFill.equals("address_line_2")) {
                            autofillHint = "extendedAddress";
                        }
                        break;
                    case 825726206:
                        if (autoFill.equals("administrative_area")) {
                            autofillHint = "addressRegion";
                        }
                        break;
                    case 957831062:
                        if (autoFill.equals("country")) {
                            autofillHint = "addressCountry";
                        }
                        break;
                    case 1900805475:
                        if (autoFill.equals("locality")) {
                            autofillHint = "addressLocality";
                        }
                        break;
                }
            }
        }
        // At most one hint is passed on; no match gives an empty array rather than an array
        // holding an empty string.
        String[] autofillHints = (autofillHint.length() == 0) ? new String[0] : new String[]{autofillHint};
        // Example: "locality" yields one hint and flags 1; no autofill key yields no hints and
        // flags 2.
        int extraImeFlags = (autofillHints.length == 0) ? 2 : 1;

        TextFieldBuilder propsBuilder = TextFieldProps.create(componentContext);
        propsBuilder.setHandle(handle);
        propsBuilder.setLabel(title);
        propsBuilder.setColorScheme(colorScheme);
        propsBuilder.setPlaceholder(accessibilityLabel == null ? "" : accessibilityLabel);

        TextFieldProps fieldProps = propsBuilder.props;

        fieldProps.text = text;
        fieldProps.enabled = isEnabled;
        fieldProps.horizontalAlignment = horizontalAlignment;
        fieldProps.verticalAlignment = verticalAlignment;
        fieldProps.gravity = gravity;
        // The slot 40 hint lands in errorText, and the slot 46 error block lands in helperText.
        fieldProps.errorText = hintText;
        fieldProps.helperText = helperText;
        fieldProps.clearMode = clearMode;
        fieldProps.inputType = inputType;
        fieldProps.icon = iconSpec;

        // Only the blur action is set through a setter; focus, action click, edit and icon actions
        // are written as props fields.
        propsBuilder.setPrimaryAction(onBlurAction);
        fieldProps.secondaryAction = onFocusAction;
        fieldProps.tertiaryAction = onActionClickAction;
        fieldProps.editAction = onEditAction;
        fieldProps.iconAction = iconAction;

        propsBuilder.setTextWatcher(watcher);
        TextFieldProps tfProps = propsBuilder.props;
        tfProps.imeFlags = extraImeFlags;
        tfProps.autofillHints = autofillHints;

        return propsBuilder;
    }
}
