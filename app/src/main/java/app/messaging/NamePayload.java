/*
 * PayloadBase wrapper around one name string, compared through Preconditions2.areEqual.
 */
package app.messaging;

public final class NamePayload extends PayloadBase {
    public String name;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof NamePayload) {
                final NamePayload other = (NamePayload) o;
                return Preconditions2.areEqual(name, other.name);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Relies on String.hashCode, so name must be non-null; "ab" gives 3105.
        return name.hashCode();
    }
}
