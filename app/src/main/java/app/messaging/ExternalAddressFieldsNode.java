/*
 * Flat postal address view for external cards: city, country, postal and zip codes, region, street
 * and two address lines, each a string read by its own key. It reads the same keys as
 * AddressFieldsNode, so the two must change together.
 */
package app.messaging;

public final class ExternalAddressFieldsNode extends BaseModel2 implements ExternalAddressFieldsApi {

    public ExternalAddressFieldsNode(ElementNode element) {
        super(element);
    }

    @Override
    public String getCity() {
        return ModelRuntime.getStringField(263786198);
    }

    @Override
    public String getCountry() {
        return ModelRuntime.getStringField(-397476730);
    }

    @Override
    public String getPostalCode() {
        return ModelRuntime.getStringField(1481071862);
    }

    @Override
    public String getRegion() {
        return ModelRuntime.getStringField(-160985414);
    }

    @Override
    public String getStreet() {
        return ModelRuntime.getStringField(2013122196);
    }

    @Override
    public String getLine1() {
        return ModelRuntime.getStringField(-1881886578);
    }

    @Override
    public String getLine2() {
        return ModelRuntime.getStringField(-1881886577);
    }

    @Override
    public String getZipCode() {
        return ModelRuntime.getStringField(120609);
    }
}
