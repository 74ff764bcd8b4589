/*
 * A ValueTypeHolder whose isIndexed and isStructured both return true, replacing the false
 * defaults.
 */
package app.messaging;

import java.io.Serializable;

public abstract class ValueTypeBase extends ValueTypeHolder implements Serializable {
    public static final long serialVersionUID = 2;

    @Override
    public final boolean isIndexed() {
        return true;
    }

    @Override
    public final boolean isStructured() {
        return true;
    }

    /**
     * The value class is passed up to ValueTypeHolder, which stores it and returns it from
     * getValueType.
     */
    public ValueTypeBase(Class cls) {
        super(cls);
    }
}
