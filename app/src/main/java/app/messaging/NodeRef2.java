/*
 * A reference to one art asset by its url; pairs of them (NodeRefPair) are prefetched.
 */
package app.messaging;

import java.util.Objects;

public final class NodeRef2 {
    public String url;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof NodeRef2 && Objects.equals(this.url, ((NodeRef2) other).url));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.url);
    }
}
