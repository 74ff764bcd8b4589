/*
 * Node interface pairing a NameSource3 node with a long timestamp value.
 */
package app.messaging;

public interface TimedProvider2 extends GraphQlNodeMarker {
    NameSource3 getNameSource();
    long getTimestamp();
}
