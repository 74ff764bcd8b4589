/*
 * Reads a single string field, the locale, from the wrapped tree.
 */
package app.messaging;

public final class Name2 extends BaseModel2 implements NameApi {
    public Name2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final String getLocale() {
        return this.tree.getStringField(237331055);
    }
}
