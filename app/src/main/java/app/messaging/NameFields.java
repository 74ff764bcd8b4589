/*
 * Tree model exposing two cached, nullable string fields, primary text and secondary text, each
 * looked up by its own field id.
 */
package app.messaging;

public final class NameFields
extends GraphQlTree
implements StringHolder {
    public NameFields(int value, int[] values) {
        super(value, values);
    }

    @Override
    public String getPrimaryString() {
        return this.getCachedNullableString(-1248642762);
    }

    @Override
    public String getSecondaryString() {
        return this.getCachedNullableString(407251830);
    }
}
