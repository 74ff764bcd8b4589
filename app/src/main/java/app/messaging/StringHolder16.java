/*
 * Holds one String, and holders are equal when their text matches.
 */
package app.messaging;

public final class StringHolder16 extends ValueHolderBase {
    public String text;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if(!(obj instanceof StringHolder16)) {
            return false;
        } else {
            StringHolder16 that = (StringHolder16)obj;
            return Preconditions2.areEqual(text, that.text);
        }
    }

    @Override
    public int hashCode() {
        // Uses String.hashCode() directly, so text must be non-null before hashing.
        return text.hashCode();
    }

}
