/*
 * Wraps a single StatusElementModel, and holders compare and hash only by that element.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;

public final class ElementModelHolderAlt extends ModelHolderBase {
    public StatusElementModel element;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(!(obj instanceof ElementModelHolderAlt)) {
            return false;
        } else {
            ElementModelHolderAlt that = (ElementModelHolderAlt)obj;
            return Preconditions2.areEqual(element, that.element);
        }
    }

    @Override
    public int hashCode() {
        // The element must be non-null when this runs, because its hashCode is called directly.
        return element.hashCode();
    }

}
