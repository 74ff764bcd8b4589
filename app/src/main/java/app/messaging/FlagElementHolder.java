/*
 * Pairs a StatusElementModel with a boolean, and equality compares both fields.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;

public final class FlagElementHolder extends ValueHolderBase {
    public StatusElementModel element;
    public boolean flag;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof FlagElementHolder) {
                FlagElementHolder that = (FlagElementHolder)obj;
                // The flag is checked first because it is a cheap primitive comparison, and the
                // result is the same in either order.
                return this.flag == that.flag && Preconditions2.areEqual(this.element, that.element);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = StringFormatter3.nullSafeHashCode(this.element);
        // The flag's hash is added to the element hash with no multiplier between them.
        return BooleanHashHelper.hashBoolean(this.flag) + result;
    }
}
