/*
 * Immutable metadata that wraps one AdminMessage and takes its equality and hash from it.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class WrappedValue2 extends DataClassSuper implements MessageMetadata3 {

    public final AdminMessage adminMessage;

    public WrappedValue2(AdminMessage startChatWithExpiration) {
        super(0);
        this.adminMessage = startChatWithExpiration;
    }

    @Override
    public boolean equals(Object o) {
        // Null-tolerant comparison of the wrapped messages.
        return this == o || (o instanceof WrappedValue2) && Preconditions2.areEqual(this.adminMessage, ((WrappedValue2) o).adminMessage);
    }

    @Override
    public int hashCode() {
        // Dereferences adminMessage, so an instance built with null throws when hashed.
        return this.adminMessage.hashCode();
    }
}
