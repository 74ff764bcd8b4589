/*
 * Wraps one StatusElementModel in a model holder whose equality and hash follow that element
 * alone.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;

public final class ElementModelHolder extends ModelHolderBase {
    public StatusElementModel element;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(!(obj instanceof ElementModelHolder)) {
            return false;
        } else {
            ElementModelHolder that = (ElementModelHolder)obj;
            return Preconditions2.areEqual(element, that.element);
        }
    }

    @Override
    public int hashCode() {
        // Calls element.hashCode() with no null check, so element must be set before hashing, or a
        // NullPointerException is thrown.
        return element.hashCode();
    }

}
