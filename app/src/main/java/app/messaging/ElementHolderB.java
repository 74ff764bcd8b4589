/*
 * Wraps one StatusElementModel, and equality and hash depend on that element only.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;

public final class ElementHolderB extends ValueHolderBase {
    public StatusElementModel element;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(!(obj instanceof ElementHolderB)) {
            return false;
        } else {
            ElementHolderB that = (ElementHolderB)obj;
            return Preconditions2.areEqual(element, that.element);
        }
    }

    @Override
    public int hashCode() {
        // Calls element.hashCode() with no null check, so element must be assigned before the
        // holder is hashed.
        return element.hashCode();
    }
}
