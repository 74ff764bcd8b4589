/*
 * The empty, immutable list that a repeated field of a protobuf-lite message starts with.
 */
package app.messaging;

import java.util.ArrayList;

public final class EmptyProtoList {
    public static final ProtoList EMPTY = new ProtoArrayList(new ArrayList(0), false);
    public static final ProtoList EMPTY_LIST = EMPTY;

    private EmptyProtoList() {
    }
}
