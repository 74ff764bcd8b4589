/*
 * Reads a first name and a last name as strings, each under its own fixed key, fresh from the
 * provider on every call.
 */
package app.messaging;

public final class TextModel2 extends BaseModel2 implements app.messaging.TextModel2Fields {
    @Override public String getFirstName() { return resourceProvider.readString(-813274674); }
    @Override public String getLastName() { return resourceProvider.readString(1044567235); }

    public TextModel2(app.messaging.ElementNode node) { super(node); }
}
