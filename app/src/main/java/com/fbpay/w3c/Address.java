/*
 * A billing address of a W3C payment card: who receives it, the city, region, an id, the postal
 * code, two address lines and the country, in the order the constructor takes them. Any part may
 * be null.
 */
package com.fbpay.w3c;

public final class Address {
    public final String recipientName;
    public final String city;
    public final String region;
    public final String id;
    public final String postalCode;
    public final String addressLine1;
    public final String addressLine2;
    public final String country;

    public Address(String recipientName, String city, String region, String id, String postalCode,
            String addressLine1, String addressLine2, String country) {
        this.recipientName = recipientName;
        this.city = city;
        this.region = region;
        this.id = id;
        this.postalCode = postalCode;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.country = country;
    }
}
