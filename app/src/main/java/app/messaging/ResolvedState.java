/*
 * Value holding long ids that is compared and hashed by array contents, so separate instances with
 * equal ids match. Keep ids unchanged while the object is a hash key.
 */
package app.messaging;

import java.util.Arrays;

public final class ResolvedState implements AssignmentState {
    public long[] ids;

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ResolvedState) && Arrays.equals(this.ids, ((ResolvedState) obj).ids));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.ids);
    }

    @Override
    public String toString() {
        return CoroutineUtils.concat("Resolved(", SetFactory2.joinToString("", "", this.ids));
    }
}
