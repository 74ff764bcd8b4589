/*
 * Exposes only the name string of a node, read by getNameString.
 */
package app.messaging;

public final class NameValue2 extends GraphQlTree implements NameValueModel {
    public NameValue2(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public String getName() {
        return this.getNameString();
    }
}
