/*
 * View over a name node that exposes first and last name strings, each read by its own integer
 * key.
 */
package app.messaging;

public final class NameInfo2 extends BaseModel2 implements TextModel2Fields {
    @Override
    public String getFirstName() {
        return node.getStringField(338683180);
    }

    @Override
    public String getLastName() {
        return node.getStringField(-429802172);
    }

    public NameInfo2(ElementNode element) {
        super(element);
    }
}
