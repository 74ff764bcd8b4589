/*
 * Combines an IconType, a string and a boolean into one comparable item; the type is compared by
 * reference and the string with Equality.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PermissionItem extends DataClassSuper {
    public IconType A00;
    public String A01;
    public boolean A02;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PermissionItem) && this.A00 == ((PermissionItem) obj).A00 && Equality.areEqual(this.A01, ((PermissionItem) obj).A01) && this.A02 == ((PermissionItem) obj).A02;
        }
        return true;
    }

    public int hashCode() {
        // The type seeds the hash, the string is mixed in and the flag finishes it, in declaration
        // order.
        return BooleanHashHelper.finishBooleanHash(this.A02, StringFormatter3.mixStringHash(this.A01, CoroutineErrors.startHash(this.A00)));
    }

    public PermissionItem() {
        super(0);
    }
}
