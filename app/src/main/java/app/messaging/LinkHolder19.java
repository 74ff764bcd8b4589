/*
 * A node with: image link and link node.
 * Its nodes read getImageLink/getLinkNode under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface LinkHolder19 extends GraphQlNodeMarker {
    default UriFieldsC getImageLink() {
        return getLinkNode();
    }

    default UriFieldsC getLinkNode() {
        return getImageLink();
    }
}
