/*
 * PayloadBase wrapper around one uri string, equal to another UriPayload with an equal uri.
 */
package app.messaging;

public final class UriPayload extends PayloadBase {
    public String uri;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof UriPayload) {
                final UriPayload other = (UriPayload) o;
                return Preconditions2.areEqual(uri, other.uri);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A null uri throws NullPointerException; "a" hashes to 97.
        return uri.hashCode();
    }
}
