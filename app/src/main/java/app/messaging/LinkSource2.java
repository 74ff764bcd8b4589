/*
 * Node interface pairing an id string with the UriHolder18 from getUriTarget.
 */
package app.messaging;

public interface LinkSource2 extends GraphQlNodeMarker {
    default UriHolder18 getUriTarget() {
        return null;
    }
    String getId();

    default UriHolder18 getLink() {
        return null;
    }

    default UriHolder18 getTargetNode() {
        return null;
    }
}
