/*
 * Wraps one StatusElementModel so that holders compare and hash by that element alone.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;

public final class ElementHolder2 extends ValueHolderBase {
    public StatusElementModel element;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(!(obj instanceof ElementHolder2)) {
            return false;
        } else {
            ElementHolder2 that = (ElementHolder2)obj;
            return Preconditions2.areEqual(element, that.element);
        }
    }

    @Override
    public int hashCode() {
        // Calls element.hashCode() directly, so element must be set first, or a
        // NullPointerException is thrown here.
        return element.hashCode();
    }
}
