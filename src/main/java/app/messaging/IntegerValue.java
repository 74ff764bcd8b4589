/*
 * Mutable holder for an Integer of message metadata.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class IntegerValue extends DataClassSuper implements MessageMetadata3 {
    public Integer value;

    @Override
    public boolean equals(Object o) {
        return this == o || ((o instanceof IntegerValue) && this.value == ((IntegerValue) o).value);
    }

    @Override
    public int hashCode() {
        Integer num = this.value;
        // Combines the number with the result of ThreadAdminRoleNames.roleName for that same
        // number, so the hash depends on both.
        return MessagingHelpers2.combinedHash(num, ThreadAdminRoleNames.roleName(num));
    }

    public IntegerValue() {
        super(0);
    }
}
