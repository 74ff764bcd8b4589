/*
 * Reads a contact's city, postal code, two address lines, email and phone, each as a string under
 * its own fixed key in modelRuntime. No field is required or validated here; every getter returns
 * whatever the runtime holds for its key.
 */
package app.messaging;

public final class ContactInfo3 extends BaseModel implements ContactInfoData {
    @Override
    public String getCity() {
        return this.modelRuntime.getStringValue(476548041);
    }

    @Override
    public String getPostalCode() {
        return this.modelRuntime.getStringValue(824862198);
    }

    @Override
    public String getLine2() {
        return this.modelRuntime.getStringValue(1877315700);
    }

    @Override
    public String getEmail() {
        return this.modelRuntime.getStringValue(295465566);
    }

    @Override
    public String getPhone() {
        return this.modelRuntime.getStringValue(-1085380392);
    }

    @Override
    public String getLine1() {
        return this.modelRuntime.getStringValue(-1485040125);
    }

    public ContactInfo3(ElementNode rootNode) {
        super(rootNode);
    }
}
