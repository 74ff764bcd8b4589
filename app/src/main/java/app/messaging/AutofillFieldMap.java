/*
 * Translates dotted autofill field names into AutofillField constants and marks which of those
 * names count as sensitive. A caller looks a name up in fieldMap to get its constant, then tests
 * the same string against sensitiveFields.
 */
package app.messaging;

import java.util.Map;

public abstract class AutofillFieldMap {
    /**
     * Holds 25 entries: bare names for Email and Phone, and Group.Field names for the shipping,
     * billing and payment groups. For example, "ShippingAddress.City" maps to SHIPPING_CITY, and a
     * name not listed has no entry.
     */
    public static final Map fieldMap = MapFactory2.mapOf(Pair2.of("Email", AutofillField.EMAIL), Pair2.of("Phone", AutofillField.PHONE), Pair2.of("ShippingAddress.Name", AutofillField.SHIPPING_NAME), Pair2.of("ShippingAddress.FirstName", AutofillField.SHIPPING_FIRST_NAME), Pair2.of("ShippingAddress.LastName", AutofillField.SHIPPING_LAST_NAME), Pair2.of("ShippingAddress.AddressLine", AutofillField.SHIPPING_ADDRESS_LINE), Pair2.of("ShippingAddress.AddressLine2", AutofillField.SHIPPING_ADDRESS_LINE_2), Pair2.of("ShippingAddress.City", AutofillField.SHIPPING_CITY), Pair2.of("ShippingAddress.Region", AutofillField.SHIPPING_REGION), Pair2.of("ShippingAddress.PostalCode", AutofillField.SHIPPING_POSTAL_CODE), Pair2.of("ShippingAddress.Country", AutofillField.SHIPPING_COUNTRY), Pair2.of("BillingAddress.Name", AutofillField.BILLING_NAME), Pair2.of("BillingAddress.FirstName", AutofillField.BILLING_FIRST_NAME), Pair2.of("BillingAddress.LastName", AutofillField.BILLING_LAST_NAME), Pair2.of("BillingAddress.AddressLine", AutofillField.BILLING_ADDRESS_LINE), Pair2.of("BillingAddress.AddressLine2", AutofillField.BILLING_ADDRESS_LINE_2), Pair2.of("BillingAddress.City", AutofillField.BILLING_CITY), Pair2.of("BillingAddress.Region", AutofillField.BILLING_REGION), Pair2.of("BillingAddress.PostalCode", AutofillField.BILLING_POSTAL_CODE), Pair2.of("BillingAddress.Country", AutofillField.BILLING_COUNTRY), Pair2.of("PaymentContainer.Pan", AutofillField.CARD_NUMBER), Pair2.of("PaymentContainer.Csc", AutofillField.CARD_CSC), Pair2.of("PaymentContainer.Expiry", AutofillField.CARD_EXPIRY), Pair2.of("PaymentContainer.ExpiryMonth", AutofillField.CARD_EXPIRY_MONTH), Pair2.of("PaymentContainer.ExpiryYear", AutofillField.CARD_EXPIRY_YEAR));
    /**
     * Both names are also keys of fieldMap, mapping to CARD_NUMBER and CARD_CSC, so the same
     * lookup string works for both structures.
     */
    public static final java.util.Set sensitiveFields = SetFactory2.setOf("PaymentContainer.Pan", "PaymentContainer.Csc");
}
