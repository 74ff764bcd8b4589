/*
 * Node interface pairing a NameSource3 node with a long timestamp value.
 */
package app.messaging;

public interface TimedProvider2 extends GraphQlNodeMarker {
    default NameSource3 getNameSource() {
        return null;
    }
    long getTimestamp();

    default NameSource3 getNameItem() {
        return null;
    }

    default NameSource3 getNameNode() {
        return null;
    }
}
