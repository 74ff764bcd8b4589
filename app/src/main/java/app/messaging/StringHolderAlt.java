/*
 * Holds a single String and treats holders with matching text as equal.
 */
package app.messaging;

public final class StringHolderAlt extends ValueHolderBase {
    public String text;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(!(obj instanceof StringHolderAlt)) {
            return false;
        } else {
            StringHolderAlt that = (StringHolderAlt)obj;
            return Preconditions2.areEqual(text, that.text);
        }
    }

    @Override
    public int hashCode() {
        // text must be set before hashing, because a null text throws NullPointerException here.
        return text.hashCode();
    }

}
