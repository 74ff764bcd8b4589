/*
 * Pairs a StatusElementModel with a boolean flag, and two holders are equal only when both the
 * element and the flag match.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;

public final class ElementFlagHolder extends ValueHolderBase {
    public StatusElementModel element;
    public boolean flag;

  @Override
  public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ElementFlagHolder) {
                ElementFlagHolder that = (ElementFlagHolder)obj;
                if (Preconditions2.areEqual(this.element, that.element) && this.flag == that.flag) {
                    return true;
                }
                return false;
            }
            return false;
        }
    }

  @Override
  public int hashCode() {
        // The element hash is scaled by 31 first, and BooleanHashHelper then mixes flag into it
        // using that value as the seed.
        int result = 31 * StringFormatter3.nullSafeHashCode(this.element);
        result = BooleanHashHelper.hashBooleanWithSeed(this.flag, result);
        return result;
    }


}
