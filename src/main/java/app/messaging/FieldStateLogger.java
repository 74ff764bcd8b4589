/*
 * Adds the selected field's tag, type, whether the user accepted autofill for that type, and
 * whether the field is empty to an event.
 */
package app.messaging;

import java.util.Map;

public abstract class FieldStateLogger {
    public static final void addFieldStateParams(BindingContext bindingContext, AutofillService2 checkoutContext, LogEventBuilder logEventBuilder, String str) {
        AutofillDataHolder dataHolder = checkoutContext.dataHolder;
        Integer num = bindingContext.framework;
        logEventBuilder.put("selected_field_tag", HintNormalizer.fieldTag(dataHolder, num));
        // A non-null str overrides the field type computed from the data holder.
        logEventBuilder.put("selected_field_type", str == null ? HintNormalizer.fieldType(checkoutContext.autofillContext, dataHolder, num) : str);
        boolean z = false;
        String str3 = str;
        // For the acceptance check, a null str is resolved against the alternate data holder,
        // which can differ from the type logged above.
        if (str == null) {
            AutofillDataHolder altDataHolder = checkoutContext.getAltDataHolder();
            str3 = HintNormalizer.fieldType(checkoutContext.autofillContext, altDataHolder, num);
        }
        AcceptedFlags activeAcceptedFlags = AutofillDataHolder.getAcceptedFlags(checkoutContext);
        // Contact uses contactAccepted and Billing uses billingAccepted. Payment asks
        // AutofillPrefs. Any other type, including null, logs false.
        boolean equals = Preconditions2.areEqual(str3, ContactEventType.Contact.value);
        boolean z2 = activeAcceptedFlags.contactAccepted;
        if (!equals) {
            z2 = false;
            if (Preconditions2.areEqual(str3, ContactEventType.Billing.value)) {
                z2 = activeAcceptedFlags.billingAccepted;
            } else if (Preconditions2.areEqual(str3, ContactEventType.Payment.value)) {
                z2 = AutofillPrefs.isPaymentAccepted(checkoutContext);
            }
        }
        logEventBuilder.put("has_accepted_autofill", String.valueOf(z2));
        // When framework is the ZERO constant, the field counts as empty only if the map has
        // selectedFieldValue set to ""; a missing map or key gives false. Other frameworks ask
        // HintNormalizer.
        if (num == IntConstants.ZERO) {
            Map map = dataHolder.selectedField.values;
            if (map != null) {
                String str4 = (String) CollectionFactory.getMapValueOrNull("selectedFieldValue", map);
                if (str4 != null && str4.length() == 0) {
                    z = true;
                }
            }
        } else {
            z = HintNormalizer.isEmpty(dataHolder);
        }
        logEventBuilder.put("is_selected_field_empty", String.valueOf(z));
    }
}
