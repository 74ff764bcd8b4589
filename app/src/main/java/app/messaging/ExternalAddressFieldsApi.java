package app.messaging;

/**
 * A GraphQL node with the fields of an external address (city, country, postal code, region,
 * street, two lines, zip code), which some models read by these names and others as getFieldA
 * to getFieldH (the same fields, in that order), so each name hands on to its pair.
 */
public interface ExternalAddressFieldsApi extends GraphQlNodeMarker {
    default String getCity() {
        return getFieldA();
    }

    default String getFieldA() {
        return getCity();
    }

    default String getCountry() {
        return getFieldB();
    }

    default String getFieldB() {
        return getCountry();
    }

    default String getPostalCode() {
        return getFieldC();
    }

    default String getFieldC() {
        return getPostalCode();
    }

    default String getRegion() {
        return getFieldD();
    }

    default String getFieldD() {
        return getRegion();
    }

    default String getStreet() {
        return getFieldE();
    }

    default String getFieldE() {
        return getStreet();
    }

    default String getLine1() {
        return getFieldF();
    }

    default String getFieldF() {
        return getLine1();
    }

    default String getLine2() {
        return getFieldG();
    }

    default String getFieldG() {
        return getLine2();
    }

    default String getZipCode() {
        return getFieldH();
    }

    default String getFieldH() {
        return getZipCode();
    }
}
