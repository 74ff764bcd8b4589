package app.messaging;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

/**
 * A sentinel object, not null, marks "not computed", so a null result from the initializer is
 * cached like any other value.
 */
public final class LazyValueHolder2 implements LazyValue4, Serializable {
    public final Function0 initializer;
    public Object _value = UninitializedValue.INSTANCE;

    public LazyValueHolder2(Function0 function0) {
        this.initializer = function0;
    }

    @Override
    public Object getValue() {
        Object obj = this._value;
        if (obj == UninitializedValue.INSTANCE) {
            obj = this.initializer.invoke();
            this._value = obj;
        }
        return obj;
    }

    @Override
    public boolean isInitialized() {
        return this._value != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        // Reads the value only if it is already computed; toString never runs the initializer.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
