package app.messaging;

import java.io.Serializable;

/**
 * Keeps the class given at construction and returns it unchanged from getValueType.
 */
public class ValueTypeHolder extends TypeDescriptor implements Serializable {
    public static final long serialVersionUID = 1;
    public final Class _valueType;

    public ValueTypeHolder(Class klass) {
        super(0);
        this._valueType = klass;
    }

    @Override // app.messaging.TypeDescriptor
    public Class getValueType() {
        return this._valueType;
    }

    /** Whether values of this type are read by index (arrays and lists). */
    public boolean isIndexed() {
        return false;
    }

    /** Whether values of this type hold other values (containers). */
    public boolean isStructured() {
        return false;
    }
}
