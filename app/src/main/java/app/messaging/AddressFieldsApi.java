/*
 * A model's postal address fields.
 */
package app.messaging;

/**
 * All eight getters are abstract, so each implementer must supply every one, postal code and zip
 * code both.
 */
public interface AddressFieldsApi {
    String getCity();

    String getCountry();

    String getPostalCode();

    String getRegion();

    String getStreet();

    String getLine1();

    String getLine2();

    String getZipCode();
}
