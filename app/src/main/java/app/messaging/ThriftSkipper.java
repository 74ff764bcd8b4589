package app.messaging;

/**
 * Reads past a Thrift value that a struct does not know (a field id it has no case for), by its wire
 * type: 2 bool, 3 byte, 4 double, 6 i16, 8 i32, 10 i64, 11 string or binary, 12 struct, 13 map,
 * 14 set, 15 list. A struct ends at its stop field (type 0).
 */
public final class ThriftSkipper {
    private ThriftSkipper() {
    }

    public static void skipValue(ProtocolBase protocol, byte type) {
        switch (type) {
            case 2:
                protocol.readBool();
                break;
            case 3:
                protocol.readByte();
                break;
            case 4:
                protocol.readDouble();
                break;
            case 6:
                protocol.readInt16();
                break;
            case 8:
                protocol.readInt32();
                break;
            case 10:
                protocol.readInt64();
                break;
            case 11:
                protocol.readBytes();
                break;
            case 12:
                protocol.readStructBegin();
                while (true) {
                    FieldHeader field = protocol.readFieldBegin();
                    if (field.type == 0) {
                        break;
                    }
                    skipValue(protocol, field.type);
                    protocol.readFieldEnd();
                }
                protocol.readStructEnd();
                break;
            case 13: {
                ByteByteIntHolder map = protocol.readMapBegin();
                for (int i = 0; i < map.index; i++) {
                    skipValue(protocol, map.firstByte);
                    skipValue(protocol, map.secondByte);
                }
                break;
            }
            case 14: {
                SetHeader set = protocol.readSetBegin();
                for (int i = 0; i < set.size; i++) {
                    skipValue(protocol, set.elementType);
                }
                break;
            }
            case 15: {
                ByteIntPair list = protocol.readListBegin();
                for (int i = 0; i < list.count; i++) {
                    skipValue(protocol, list.tag);
                }
                protocol.readListEnd();
                break;
            }
            default:
                break;
        }
    }
}
