/*
 * Turns a Garvoria screen query describing a phone number input into a configured
 * PhoneFieldBuilder. Numbered slots supply a required key, a country block with default country
 * code and layout settings, a dialog title and country list, edit and change callbacks,
 * placeholder, hint and error text; each falls back to a default when absent. The session comes
 * from the Garvoria context's Android context, and fixed testing ids are set on both the phone and
 * country parts.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class PhoneFieldFactory {
    public static final PhoneFieldBuilder createPhoneField(FragmentManager fragmentManager, LayoutContext componentContext, ComponentHandle handle, MigColorScheme colorScheme, GarvoriaContext garvoriaContext, GarvoriaScreenQuery props, GarvoriaScreenQuery query, boolean isPlaceholderMode) {
        CommonHelpers.checkArguments(1, componentContext, colorScheme, handle);
        NullChecks.requireNonNull(fragmentManager);

        String key = props.getString(45);
        // Slot 45 is the required field key; a null key throws the exception built by
        // CollectionFactory.throwNullIllegalState.
        if (key == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        GarvoriaScreenQuery countryQuery = props.getNestedQuery(43);
        String countryCode = "".toString();
        // Vertical alignment defaults to -1 here, unlike the 0 used by the address and simple
        // fields.
        int verticalAlignment = -1;
        boolean isEnabled = true;
        int gravity = 8388627; // Gravity.START | Gravity.CENTER_VERTICAL
        if (countryQuery != null) {
            String val = countryQuery.getString(42);
            // A missing slot 42 keeps the empty country code.
            countryCode = val == null ? countryCode : val;
            String paddingHorizontal = countryQuery.getHorizontalAlignment();
            if (paddingHorizontal != null) StringParser.parseHorizontalAlignment(paddingHorizontal);
            String paddingVertical = countryQuery.getTypeString();
            if (paddingVertical != null) verticalAlignment = StringParser.parseVerticalAlignment(paddingVertical);
            isEnabled = countryQuery.getEnabled(true);
            String gravityStr = countryQuery.getTextValue();
            if (gravityStr != null) {
                gravity = StringParser.parseGravity(gravityStr);
            }
        }

        GarvoriaScreenQuery dialogQuery = props.getNestedQuery(44);
        String dialogTitle = null;
        List<String> countries = null;
        if (dialogQuery != null) {
            // The dialog block at slot 44 supplies the dialog title and the slot 36 list of
            // countries.
            dialogTitle = dialogQuery.getHintText();
            countries = dialogQuery.getStringList(36);
        }

        GarvoriaScreenQuery actionsQuery = props.getNestedQuery(36);
        ButtonActionSpec secondaryAction = null;
        ButtonActionSpec phoneEditAction = null;
        if (actionsQuery != null) {
            CallbackFunction1 onPress = actionsQuery.getCallbackAt(36);
            if (onPress != null) {
                // The slot 36 callback becomes the primary action through a ComponentHandleMapper
                // in mode 3.
                ComponentHandleMapper mapper = new ComponentHandleMapper(query, 3);
                GarvoriaActionInvoker invoker = new GarvoriaActionInvoker(0, mapper, garvoriaContext, actionsQuery, onPress);
                phoneEditAction = new ButtonActionSpec(null, null, invoker);
            }
            CallbackFunction1 onChange = actionsQuery.getSecondaryCallback();
            CallbackFunction1 onClick = actionsQuery.getCallbackAt(40);
            // The secondary callback and slot 40 callback are passed as is to createImageBinding
            // with provider mode 4, whose result becomes the secondary action.
            secondaryAction = ImageBindingFactory.createImageBinding(new CallbackProvider2(garvoriaContext, query, 4), garvoriaContext, actionsQuery, onChange, onClick);
        }

        String placeholderText = ComponentHelpers.getQueryString(props, 42);

        HelperText helperText = null;
        String hintText = null;
        GarvoriaScreenQuery errorQuery = props.getNestedQuery(41);
        GarvoriaScreenQuery helperQuery = props.getNestedQuery(40);

        // Here slot 41 supplies the hint, shown only outside placeholder mode, and slot 40 the
        // error block.
        if (errorQuery != null && !isPlaceholderMode) {
            hintText = errorQuery.getString(36);
        }

        if (helperQuery != null) {
            String errorText = helperQuery.getString(36);
            if (errorText == null) errorText = "";
            boolean hasError = helperQuery.getBoolean(35, true);

            if (errorText.length() > 0) {
                // An empty error string creates no HelperText; in placeholder mode a non-empty one
                // keeps its flag, default true, with empty text.
                helperText = new HelperText(!isPlaceholderMode ? errorText : "", hasError);
            }
        }

        // The label comes from props' text value rather than a numbered slot.
        String title = props.getTextValue();
        SessionRegistry registry = RegistryProvider.getRegistry();
        Context context = garvoriaContext.context;

        // This session comes from the Garvoria context, so that context must be non-null before
        // lookup.
        NullChecks.requireContext(context);
        FbUserSession session = SessionLookup.getSessionFromContext(context, registry);

        PhoneFieldBuilder phoneBuilder = PhoneFieldConfig.create(componentContext);
        phoneBuilder.setSession(session);
        phoneBuilder.setHandle(handle);
        phoneBuilder.setLabel(title);
        phoneBuilder.setColorScheme(colorScheme);
        phoneBuilder.setKey(key);
        phoneBuilder.setFragmentManager(fragmentManager);

        PhoneFieldConfig config = phoneBuilder.config;
        config.defaultCountry = countryCode;
        config.title = dialogTitle;
        // A null list becomes an empty ImmutableList; copyOf throws NullPointerException if the
        // list holds a null element.
        ImmutableList<String> countryList = countries != null ? ImmutableList.copyOf(countries) : ImmutableList.of();
        PhoneFieldConfig phoneConfig = phoneBuilder.config;
        phoneConfig.countries = countryList;
        phoneBuilder.setPlaceholder(placeholderText == null ? "" : placeholderText);
        phoneConfig.enabled = isEnabled;
        phoneConfig.verticalAlignment = verticalAlignment;
        phoneConfig.gravity = gravity;
        phoneConfig.hint = hintText;
        phoneConfig.helperText = helperText;
        // Both testing ids are fixed strings, the same for every field built here.
        phoneConfig.testingId = "phone-testing-id";
        phoneConfig.countryTestingId = "country-testing-id";
        phoneConfig.primaryAction = phoneEditAction;
        phoneConfig.secondaryAction = secondaryAction;

        return phoneBuilder;
    }
}
