/*
 * Wraps a single StatusElementModel, and holders compare and hash only by that element.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;

public final class ElementHolderAlt extends ValueHolderBase {
    public StatusElementModel element;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(!(obj instanceof ElementHolderAlt)) {
            return false;
        } else {
            ElementHolderAlt that = (ElementHolderAlt)obj;
            return Preconditions2.areEqual(element, that.element);
        }
    }

    @Override
    public int hashCode() {
        // The element must be non-null before hashing, since its hashCode is called without a null
        // check.
        return element.hashCode();
    }
}
