/*
 * Reads one address's region, street and ZIP code as strings from fixed keys in the node's
 * modelRuntime, with no validation or formatting applied.
 */
package app.messaging;

public final class Address3 extends BaseModel implements AddressData {
    @Override
    public String getRegion() {
        return this.modelRuntime.getStringValue(-987485392);
    }

    @Override
    public String getStreet() {
        return this.modelRuntime.getStringValue(288961422);
    }

    @Override
    public String getZip() {
        return this.modelRuntime.getStringValue(470724269);
    }

    public Address3(ElementNode rootNode) {
        super(rootNode);
    }
}
