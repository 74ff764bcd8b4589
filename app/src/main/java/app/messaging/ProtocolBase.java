package app.messaging;

/**
 * A Thrift protocol: how the generated structs' fields, lists, maps and sets are put on the
 * transport and read back (BinaryWireProtocol is the one this app has). Struct, field, map and set
 * ends write nothing here; a protocol that marks them overrides them. The structs call some reads
 * and writes under second names (readI32, writeI32, …), which go to the same methods.
 */
public abstract class ProtocolBase {
    public ProtocolTransport transport;

    public abstract boolean readBool();

    public abstract byte readByte();

    public abstract byte[] readBytes();

    public abstract short readInt16();

    public abstract int readInt32();

    public abstract long readInt64();

    public abstract float readFloat();

    public abstract double readDouble();

    public abstract String readString();

    public abstract FieldHeader readFieldBegin();

    public abstract void readFieldEnd();

    public abstract ByteIntPair readListBegin();

    public abstract void readListEnd();

    public abstract ByteByteIntHolder readMapBegin();

    public abstract SetHeader readSetBegin();

    public abstract void writeBool(boolean value);

    public abstract void writeByte(byte value);

    public abstract void writeBytes(byte[] bytes);

    public abstract void writeInt16(short value);

    public abstract void writeInt32(int value);

    public abstract void writeInt64(long value);

    public abstract void writeFloat(float value);

    public abstract void writeDouble(double value);

    public abstract void writeString(String value);

    public abstract void writeFieldBegin(FieldHeader header);

    public abstract void writeFieldStop();

    public abstract void writeListBegin(ByteIntPair header);

    public abstract void writeListEnd();

    public abstract void writeMapBegin(ByteByteIntHolder header);

    public abstract void writeMapEnd();

    public abstract void writeSetBegin(SetHeader header);

    public void readStructBegin() {
    }

    public void readStructEnd() {
    }

    public void writeStructBegin() {
    }

    public void writeStructEnd() {
    }

    public int readI32() {
        return readInt32();
    }

    public int readInt() {
        return readInt32();
    }

    public long readLong() {
        return readInt64();
    }

    public boolean readBoolean() {
        return readBool();
    }

    public void writeI32(int value) {
        writeInt32(value);
    }

    public void writeInt(int value) {
        writeInt32(value);
    }

    public void writeBinary(byte[] bytes) {
        writeBytes(bytes);
    }

    /** A list, map or set read with a negative size. */
    public static void onNegativeSize() {
        throw new ProtocolException(2, "Negative length");
    }
}
