/*
 * A read-only view of whatever is stored in value: getString and getNumber cast it and throw
 * ClassCastException on another type, the long, int and boolean getters convert it through
 * helpers, and isNull tests for null.
 */
package app.messaging;

public final class ValueHolder21 implements JsonValueReader {
    public Object value;

    public ValueHolder21() {
    }

    @Override
    public String getString() {
        return (String)this.value;
    }

    @Override
    public Number getNumber() {
        return (Number)this.value;
    }

    @Override
    public long getLong() {
        return CollectionFactory.toLong(this.value);
    }

    @Override
    public int getInt() {
        return CollectionFactory.toInt(this.value);
    }

    @Override
    public boolean getBoolean() {
        return CollectionFactory.asBoolean(this.value);
    }

    @Override
    public boolean isNull() {
        return this.value == null;
    }

    /**
     * The int argument is ignored, so this builds the same empty holder as the no-argument
     * constructor.
     */
    public ValueHolder21(int i) {
    }
}
