/*
 * The list that a repeated int or enum field of a protobuf-lite message holds (protobuf's
 * Internal.IntList): a ProtoList of Integer that also reads and adds plain ints.
 */
package app.messaging;

public interface IntList extends ProtoList<Integer> {
    int getInt(int index);

    void addInt(int value);
}
