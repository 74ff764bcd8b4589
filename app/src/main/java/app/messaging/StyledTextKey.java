/*
 * Key made of a character sequence and an IconType; equal when the texts compare equal and the
 * alignment is the same constant.
 */
package app.messaging;

public final class StyledTextKey {
    public IconType alignment;
    public CharSequence text;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StyledTextKey) {
                StyledTextKey other = (StyledTextKey) o;
                // Alignment uses ==, which holds for enum constants; a null alignment matches only
                // null.
                if (Preconditions2.areEqual(text, other.text) && alignment == other.alignment) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = ArgChecks.hashOf(text);
        IconType iconType = alignment;
        // A null alignment adds -1, so it never collides with a real constant, whose ordinal is 0
        // or more.
        return result * 31 + (iconType == null ? -1 : iconType.ordinal());
    }
}
