/*
 * Thread metadata that carries the thread's name; found in a thread under ThreadNameKeys.key.
 * Compared and hashed by the name alone.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadNameAttribute extends DataClassSuper implements MessageMetadata3 {
    public final CharSequence name;

    public ThreadNameAttribute(CharSequence name) {
        super(0);
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ThreadNameAttribute
                && Preconditions2.areEqual(this.name, ((ThreadNameAttribute) obj).name));
    }

    @Override
    public int hashCode() {
        return this.name != null ? this.name.hashCode() : 0;
    }
}
