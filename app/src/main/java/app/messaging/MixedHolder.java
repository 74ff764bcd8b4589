/*
 * Groups a position, a count, a StatusElementModel and a CharSequence label, and equality needs
 * all four to match.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;

public final class MixedHolder extends ValueHolderBase {
    public int position;
    public int count;
    public StatusElementModel element;
    public CharSequence label;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof MixedHolder) {
                MixedHolder that = (MixedHolder)obj;
                return Preconditions2.areEqual(this.element, that.element)
                    && this.count == that.count
                    && this.position == that.position
                    && Preconditions2.areEqual(this.label, that.label);
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {

        // For element hash 10, count 2, position 3 and label hash 0, this gives (10 + 2) * 31 + 3
        // = 375, then 375 * 31 + 0 = 11625. The count is added without a multiplier, so an element
        // hash of 11 with a count of 1 hashes the same.
        int result = CoroutineUtils.nullSafeHash(this.element);
        result = result + count;
        result = result * 31 + position;
        result = result * 31 + StringFormatter3.nullSafeHashCode(this.label);
        return result;
    }

}
