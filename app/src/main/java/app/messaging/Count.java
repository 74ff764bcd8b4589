/*
 * Reads one int field and, under the same key, whether that field holds a value, so callers can
 * tell an unset count from a stored one.
 */
package app.messaging;

public final class Count extends BaseModel2 implements CountModel6 {

    @Override
    public final int getCount() {
        return modelRuntime.getIntField(106079);
    }

    @Override
    public final boolean hasCount() {
        return this.modelRuntime.hasFieldValue(106079);
    }

    public Count(ElementNode element) {
        super(element);
    }
}
