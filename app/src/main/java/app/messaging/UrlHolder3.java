/*
 * Node whose getUri returns the inherited getUriValue result unchanged.
 */
package app.messaging;

public final class UrlHolder3 extends GraphQlTree implements UriHolder {
    public UrlHolder3(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public String getUri() {
        return this.getUriValue();
    }
}
