/*
 * Pairs a StatusElementModel with a String, and equality needs both the element and the text to
 * match.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;

public final class ElementTextHolder extends ValueHolderBase {
    public StatusElementModel element;
    public String text;

  @Override
  public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (obj instanceof ElementTextHolder) {
                ElementTextHolder that = (ElementTextHolder)obj;
                return Preconditions2.areEqual(this.element, that.element) && Preconditions2.areEqual(this.text, that.text);
            } else {
                return false;
            }
        }
    }

  @Override
  public int hashCode() {
        // The element's hash seeds the hash of text, so both fields feed the result and equal
        // holders give equal hashes.
        int result = CoroutineUtils.nullSafeHash(this.element);
        return MessagingHelpers2.hashWithSeed(this.text, result);
    }

}
