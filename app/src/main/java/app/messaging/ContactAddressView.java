/*
 * A contact's address: street, city, region and postal code.
 */
package app.messaging;

public interface ContactAddressView {
    String getStreet();
    String getCity();
    String getRegion();
    String getPostalCode();
}
