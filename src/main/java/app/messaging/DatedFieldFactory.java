/*
 * Turns a Garvoria screen query describing a date input into a configured DatedFieldBuilder. It
 * reads a required key, an optional date range, gravity, placeholder, hint and error blocks and
 * one edit callback from numbered slots, then writes them into the builder's config along with the
 * session found for the component's Android context. Missing slots fall back to defaults, and
 * placeholder mode hides hint and error text.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Date;
import java.util.Objects;

public abstract class DatedFieldFactory {
    public static final DatedFieldBuilder createDatedField(FragmentManager fragmentManager, LayoutContext componentContext, ComponentHandle handle, MigColorScheme colorScheme, GarvoriaContext garvoriaContext, GarvoriaScreenQuery props, GarvoriaScreenQuery query, boolean isPlaceholderMode) {
        // The result of verifyArguments is kept and later serves as the error flag's default when
        // the error block has no slot 35.
        boolean defaultIsError = CommonHelpers.verifyArguments(componentContext, colorScheme);
        NullChecks.requireNonNull(fragmentManager);

        String key = props.getString(46);
        // Slot 46 is the field key and is required; a null key throws NullPointerException here.
        Objects.requireNonNull(key);

        GarvoriaScreenQuery dateRange = props.getRange();
        Date defaultDate = TextFieldConfig.DEFAULT_DATE;
        boolean hasDateRange = false;
        Date maxDate = null;
        Date minDate = null;
        if (dateRange != null) {
            // Only a parsed start date marks the field as having a date; without it the field
            // keeps TextFieldConfig.DEFAULT_DATE and hasDate false.
            Date parsedDefault = StringParser.parseDate(dateRange.getStartDate());
            if (parsedDefault != null) {
                defaultDate = parsedDefault;
                hasDateRange = true;
            }

            // Min and max stay null when StringParser.parseDate returns null for their strings.
            Date parsedMin = StringParser.parseDate(dateRange.getRange());
            if (parsedMin != null) minDate = parsedMin;

            Date parsedMax = StringParser.parseDate(dateRange.getEndDate());
            if (parsedMax != null) maxDate = parsedMax;
        }

        GarvoriaScreenQuery gravityQuery = props.getNestedQuery(45);
        int gravity = 8388627; // Gravity.START | Gravity.CENTER_VERTICAL
        if (gravityQuery != null) {
            gravityQuery.getString(42);
            String paddingHorizontal = gravityQuery.getHorizontalAlignment();
            if (paddingHorizontal != null) StringParser.parseHorizontalAlignment(paddingHorizontal);
            String paddingVertical = gravityQuery.getTypeString();
            if (paddingVertical != null) StringParser.parseVerticalAlignment(paddingVertical);
            gravityQuery.getBoolean(38, false);
            String gravityStr = gravityQuery.getTextValue();
            // Gravity comes from slot 45's text value; without it the start-and-centre default
            // stays.
            if (gravityStr != null) {
                gravity = StringParser.parseGravity(gravityStr);
            }
        }

        String placeholderText = ComponentHelpers.getQueryString(props, 43);

        HelperText helperTextValue = null;
        String hintText = null;
        GarvoriaScreenQuery defaultDateQuery = props.getNestedQuery(41);
        GarvoriaScreenQuery errorQuery = props.getNestedQuery(40);
        // Slot 41 text becomes the hint only outside placeholder mode.
        if (defaultDateQuery != null && !isPlaceholderMode) {
            hintText = defaultDateQuery.getString(36);
        }

        if (errorQuery != null) {
            String errorText = errorQuery.getString(36);
            if (errorText == null) errorText = "";
            boolean isError = errorQuery.getBoolean(35, defaultIsError);
            if (errorText.length() > 0) {
                // An empty error string creates no HelperText; in placeholder mode a non-empty one
                // keeps its flag but shows empty text.
                helperTextValue = new HelperText(!isPlaceholderMode ? errorText : "", isError);
            }
        }

        GarvoriaScreenQuery onEditQuery = props.getNestedQuery(36);
        ButtonActionSpec action = null;
        if (onEditQuery != null) {
            CallbackFunction1 callback = onEditQuery.getPrimaryCallback();
            if (callback != null) {
                // The edit action wraps slot 36's primary callback with a ComponentHandleMapper in
                // mode 2 and the slot 36 query as data.
                ComponentHandleMapper mapper = new ComponentHandleMapper(query, 2);
                GarvoriaActionInvoker invoker = new GarvoriaActionInvoker(0, mapper, garvoriaContext, onEditQuery, callback);
                action = new ButtonActionSpec(null, null, invoker);
            }
        }

        String accessibilityLabel = props.getString(44);
        SessionRegistry registry = RegistryProvider.getRegistry();
        // The session is looked up from the component context's Android context, not from the
        // Garvoria context.
        FbUserSession session = SessionLookup.getSessionFromContext(componentContext.androidContext, registry);

        DatedFieldBuilder dateBuilder = TextFieldConfig.create(componentContext);
        dateBuilder.setSession(session);
        dateBuilder.setHandle(handle);
        // Slot 44 becomes the label.
        dateBuilder.setLabel(accessibilityLabel);
        dateBuilder.setKey(key);
        dateBuilder.setColorScheme(colorScheme);
        dateBuilder.setFragmentManager(fragmentManager);

        TextFieldConfig dateConfig = dateBuilder.config;
        dateConfig.hasDate = hasDateRange;
        dateConfig.defaultDate = defaultDate;
        dateConfig.minDate = minDate;
        dateConfig.maxDate = maxDate;
        dateBuilder.setPlaceholder(placeholderText == null ? "" : placeholderText);
        dateConfig.gravity = gravity;
        dateConfig.hint = hintText;
        dateConfig.helperText = helperTextValue;
        dateConfig.action = action;

        return dateBuilder;
    }
}
