package app.messaging;

/**
 * The header of a Thrift set: its size and the type of its elements.
 */
public final class SetHeader {
    public final int size;
    public final byte elementType;

    public SetHeader(int size, byte elementType) {
        this.size = size;
        this.elementType = elementType;
    }
}
