/*
 * Static helpers used by the Thrift structs when they read and write themselves through a
 * ProtocolBase. List and map headers are written from the collection's size plus an element type
 * that is either given or inferred by typeOf from the first element or entry; the caller then
 * writes exactly that many elements with the per-element writers, in the same order. On the read
 * side, the size helpers return only the header's count, and the per-element readers add one
 * decoded value to a caller-owned collection. The field-header makers each return a new
 * FieldHeader whose id is fixed by the method, so every struct that shares a field uses the same
 * id for it. Nothing here holds state, and every method is static.
 */
package app.messaging;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.text.RegexOption;

/**
 * Helpers of the generated Thrift structs: their hash codes, list and map headers, and the field
 * headers that several structs share (each maker gives its field the id it has in every struct
 * that uses it).
 */
public final class ProtocolUtil {
    /**
     * Private so that only the static helpers are used.
     */
    private ProtocolUtil() {
    }

    /** The set of the two regex options, for a pattern compiled with both. */
    public static Set<kotlin.text.RegexOption> regexFlags(kotlin.text.RegexOption first, kotlin.text.RegexOption second) {
        // Kotlin's setOf returns a read-only set. If first equals second, the set holds one
        // option.
        return kotlin.collections.SetsKt.setOf(first, second);
    }

    /** The hash of a struct's fields, in their order. */
    /** The set of options that a pattern is compiled with. */
    public static Set<RegexOption> regexFlags(RegexOption... options) {
        // The set is built from the array as given, so a repeated option is kept once and an empty
        // call yields an empty set.
        return kotlin.collections.SetsKt.setOf(options);
    }

    /**
     * Arrays.deepHashCode is order-sensitive and hashes nested arrays by content; a null field
     * counts as 0. Example: fields Integer 1, Integer 2 give (31*1+1)*31+2 = 994, while 2, 1 give
     * (31+2)*31+1 = 1024.
     */
    public static int hashFields(Object... fields) {
        return Arrays.deepHashCode(fields);
    }

    /**
     * Same result as hashFields for the same arguments, so structs hashed by either helper agree.
     */
    public static int hashAll(Object... fields) {
        return Arrays.deepHashCode(fields);
    }

    public static int hashOf(Object... fields) {
        return Arrays.deepHashCode(fields);
    }

    /**
     * Identical to the other hash helpers: deepHashCode over the varargs array.
     */
    public static int hash(Object... fields) {
        return Arrays.deepHashCode(fields);
    }

    public static int hashCodeOf(Object... fields) {
        return Arrays.deepHashCode(fields);
    }

    /**
     * Takes any number of fields despite its name; the hash depends only on the fields passed and
     * their order.
     */
    public static int hashThreeFields(Object... fields) {
        return Arrays.deepHashCode(fields);
    }

    /**
     * Reads a list header and returns only its count; the element type is dropped, so the caller
     * must already know it and then read exactly count elements.
     */
    public static int readListSize(ProtocolBase protocol) {
        return protocol.readListBegin().count;
    }

    /**
     * Reads a map header and returns its index field; the key and value types are dropped, so the
     * caller decides how to read each entry.
     */
    public static int readMapSize(ProtocolBase protocol) {
        return protocol.readMapBegin().index;
    }

    /** Writes the header of a list of elementType elements. */
    public static void writeListBegin(ProtocolBase protocol, List list, byte elementType) {
        // ByteIntPair takes the size first and the type second, the reverse of this method's
        // parameters. Only the size is taken from list; its elements are written afterwards by the
        // caller.
        protocol.writeListBegin(new ByteIntPair(list.size(), elementType));
    }

    /**
     * Another entry point to writeListBegin with an explicit element type, so the header matches
     * what the caller writes next.
     */
    public static void writeListHeader(ProtocolBase protocol, List list, byte elementType) {
        writeListBegin(protocol, list, elementType);
    }

    /**
     * Same header as writeListBegin; the caller picks the element type.
     */
    public static void writeTagsHeader(ProtocolBase protocol, List list, byte elementType) {
        writeListBegin(protocol, list, elementType);
    }

    /** Writes the header of a list of size elementType elements. */
    public static void writeListBegin(ProtocolBase protocol, byte elementType, int size) {
        // Used where the count is known without a List at hand; the caller must then write exactly
        // size elements.
        protocol.writeListBegin(new ByteIntPair(size, elementType));
    }

    /** Writes the header of a list, its element type taken from its first element (strings when empty). */
    public static void writeListBegin(ProtocolBase protocol, List list) {
        // Type 11 is the string code in typeOf, so an empty list is headed as strings with size 0.
        // For a non-empty list only element 0 is inspected; for example, a list starting with a
        // Long gets type 10 even if later elements differ.
        writeListBegin(protocol, list, list.isEmpty() ? (byte) 11 : typeOf(list.get(0)));
    }

    /** Writes the header of a list of structs. */
    public static void writeStructListBegin(ProtocolBase protocol, List list) {
        // 12 is the struct code, matching typeOf for a ThriftStruct.
        writeListBegin(protocol, list, (byte) 12);
    }

    /** Writes the header of a list of strings. */
    public static void writeStringListBegin(ProtocolBase protocol, List list) {
        // 11 is the string code, the same type typeOf falls back to.
        writeListBegin(protocol, list, (byte) 11);
    }

    /** Writes the iterator's next element of a string list, advancing it. */
    public static void writeListElement(ProtocolBase protocol, Iterator elements) {
        // The cast fails with ClassCastException if the element is not a String; the caller calls
        // this once per element counted in the header.
        protocol.writeString((String) elements.next());
    }

    public static void writeDouble(ProtocolBase protocol, Double value) {
        // Unboxing a null Double throws NullPointerException before anything is written.
        protocol.writeDouble(value);
    }

    public static void writeBool(ProtocolBase protocol, Boolean value) {
        // A null Boolean throws NullPointerException on unboxing, so nothing reaches the
        // transport.
        protocol.writeBool(value);
    }

    public static void writeI32(ProtocolBase protocol, Number value) {
        // intValue keeps only the low 32 bits or drops the fraction: a Long of 4294967297 is
        // written as 1, and a Double 2.9 as 2.
        protocol.writeInt32(value.intValue());
    }

    public static void writeMapBegin(ProtocolBase protocol, byte keyType, byte valueType, int size) {
        // Uses the given types rather than inferring them, which suits a map that may be empty or
        // whose first entry does not stand for the rest.
        protocol.writeMapBegin(new ByteByteIntHolder(keyType, valueType, size));
    }

    /** Writes the header of a map, its key and value types taken from its first entry (strings when empty). */
    public static void writeMapBegin(ProtocolBase protocol, Map map) {
        // Both types start as the string code so an empty map still gets a complete header with
        // size 0.
        byte keyType = 11;
        byte valueType = 11;
        if (!map.isEmpty()) {
            // Only the first entry the map's iterator yields is examined; for a HashMap that entry
            // is not predictable, so all keys and all values should share one type.
            Map.Entry first = (Map.Entry) map.entrySet().iterator().next();
            keyType = typeOf(first.getKey());
            valueType = typeOf(first.getValue());
        }
        // The size comes from map.size(), so the caller must then write every entry with
        // writeMapEntry.
        protocol.writeMapBegin(new ByteByteIntHolder(keyType, valueType, map.size()));
    }

    public static void writeMapHeader(ProtocolBase protocol, Map map) {
        writeMapBegin(protocol, map);
    }

    /** Writes the key and value of the iterator's next map entry, advancing it. */
    public static void writeMapEntry(ProtocolBase protocol, Iterator entries) {
        // Each call consumes one entry; writing the key before the value matches the order in
        // which readers take them off the wire.
        Map.Entry entry = (Map.Entry) entries.next();
        // writeValue picks the wire form from the runtime type of each object, the same rule the
        // header used.
        writeValue(protocol, entry.getKey());
        writeValue(protocol, entry.getValue());
    }

    /** Reads one entry of a string to string map into map. */
    public static void readMapEntry(ProtocolBase protocol, Map map) {
        // The key is read first because on the wire it precedes the value. A repeated key replaces
        // the earlier value, so the map can end smaller than the header's count.
        String key = protocol.readString();
        map.put(key, protocol.readString());
    }

    /** An empty map for size entries. */
    public static HashMap createHashMap(int size) {
        // Pre-sized so that filling it with size entries does not trigger a resize.
        return new HashMap(mapCapacity(size));
    }

    /** The capacity a hash map or set needs to hold size entries without growing. */
    public static int mapCapacity(int size) {
        // Divides by HashMap's default load factor 0.75 and adds one, with a floor of 16.
        // Examples: size 0 gives 16, size 12 gives 17, and size 100 gives 134. HashMap then rounds
        // the capacity up to a power of two.
        return Math.max(16, (int) (size / 0.75f) + 1);
    }

    public static Integer readInteger(ProtocolBase protocol) {
        // Autoboxing goes through Integer.valueOf, so small values may share cached instances.
        return protocol.readInt32();
    }

    public static Integer readIntegerValue(ProtocolBase protocol) {
        return protocol.readInt32();
    }

    public static Integer readInt32(ProtocolBase protocol) {
        return protocol.readInt32();
    }

    /** Reads one string element of a list into list. */
    public static void readStringElementInto(ProtocolBase protocol, List list) {
        // Appends, so elements keep their wire order; the caller repeats this once per counted
        // element.
        list.add(protocol.readString());
    }

    /** Reads one participant (an i64 id) of a list into list. */
    public static void readParticipantInto(ProtocolBase protocol, List list) {
        // The i64 is boxed to a Long before it is added.
        list.add(protocol.readInt64());
    }

    /** Reads one i64 element of a set into set. */
    public static void readI64IntoSet(ProtocolBase protocol, Set set) {
        // Duplicates collapse in a Set, so the result may hold fewer ids than the header
        // announced.
        set.add(protocol.readInt64());
    }

    /** Writes the iterator's next element of a string list, advancing it. */
    public static void writeStringElement(ProtocolBase protocol, Iterator elements) {
        // Same behaviour as writeListElement: casts the next element to String and fails on
        // anything else.
        protocol.writeString((String) elements.next());
    }

    /** Writes the iterator's next element of an i64 list or set, advancing it. */
    public static void writeNextI64(ProtocolBase protocol, Iterator elements) {
        // Unboxing a null element throws NullPointerException; a non-Long element fails the cast.
        protocol.writeInt64((Long) elements.next());
    }

    /** Writes the header of a participant list: i64 ids. */
    public static void writeParticipantsHeader(ProtocolBase protocol, List participants) {
        // 10 is the i64 code, matching the values writeNextI64 and readParticipantInto handle.
        writeListBegin(protocol, participants, (byte) 10);
    }

    /** Writes the iterator's next struct, advancing it. */
    public static void writeAttachment(ProtocolBase protocol, Iterator attachments) {
        ((ThriftStruct) attachments.next()).write(protocol);
    }

    /** The Thrift type code of a map key or value. */
    private static byte typeOf(Object value) {
        // The checks cover disjoint boxed types, so their order does not change the result;
        // anything not matched, including String, byte[] and null, falls through to the string
        // code 11.
        if (value instanceof Boolean) {
            return 2;
        } else if (value instanceof Byte) {
            return 3;
        } else if (value instanceof Double) {
            return 4;
        } else if (value instanceof Short) {
            return 6;
        } else if (value instanceof Integer) {
            return 8;
        } else if (value instanceof Long) {
            return 10;
        } else if (value instanceof ThriftStruct) {
            return 12;
        }
        return 11;
    }

    /**
     * Dispatches on the same code that typeOf put in the header, so each value's wire form agrees
     * with its declared type.
     */
    private static void writeValue(ProtocolBase protocol, Object value) {
        switch (typeOf(value)) {
            case 2:
                protocol.writeBool((Boolean) value);
                break;
            case 3:
                protocol.writeByte((Byte) value);
                break;
            case 4:
                protocol.writeDouble((Double) value);
                break;
            case 6:
                protocol.writeInt16((Short) value);
                break;
            case 8:
                protocol.writeInt32((Integer) value);
                break;
            case 10:
                protocol.writeInt64((Long) value);
                break;
            // A struct value writes its own fields through the same protocol, so nested structs
            // are written depth-first.
            case 12:
                ((ThriftStruct) value).write(protocol);
                break;
            default:
                // byte[] shares code 11 with strings but is written as raw bytes. Any other
                // unmatched object fails the String cast with ClassCastException.
                if (value instanceof byte[]) {
                    protocol.writeBytes((byte[]) value);
                } else {
                    protocol.writeString((String) value);
                }
        }
    }

    // Field headers of a fixed field.
    public static FieldHeader threadKeyField() {
        // threadKey is a struct field with id 1. Each call and each of its five aliases below
        // builds a new, equal header.
        return new FieldHeader("threadKey", (byte) 12, (short) 1);
    }

    public static FieldHeader threadKeyHeader() {
        return new FieldHeader("threadKey", (byte) 12, (short) 1);
    }

    public static FieldHeader createStructField() {
        return new FieldHeader("threadKey", (byte) 12, (short) 1);
    }

    public static FieldHeader createStructFieldHeader() {
        return new FieldHeader("threadKey", (byte) 12, (short) 1);
    }

    public static FieldHeader createThreadKeyField() {
        return new FieldHeader("threadKey", (byte) 12, (short) 1);
    }

    public static FieldHeader newStructHeader() {
        return new FieldHeader("threadKey", (byte) 12, (short) 1);
    }

    /**
     * messageId is a string field with id 2; the three methods that follow return the same header.
     */
    public static FieldHeader messageIdField() {
        return new FieldHeader("messageId", (byte) 11, (short) 2);
    }

    public static FieldHeader messageIdHeader() {
        return new FieldHeader("messageId", (byte) 11, (short) 2);
    }

    public static FieldHeader createStringField() {
        return new FieldHeader("messageId", (byte) 11, (short) 2);
    }

    public static FieldHeader createMessageIdHeader() {
        return new FieldHeader("messageId", (byte) 11, (short) 2);
    }

    /**
     * newContext is a struct field with id 2, the same id as messageId, so a struct can use only
     * one of the two.
     */
    public static FieldHeader structFieldDesc() {
        return new FieldHeader("newContext", (byte) 12, (short) 2);
    }

    public static FieldHeader createNewContextField() {
        return new FieldHeader("newContext", (byte) 12, (short) 2);
    }

    /**
     * type is an i32 field with id 1.
     */
    public static FieldHeader i32FieldDesc() {
        return new FieldHeader("type", (byte) 8, (short) 1);
    }

    public static FieldHeader createTypeField() {
        return new FieldHeader("type", (byte) 8, (short) 1);
    }

    /**
     * fbid is an i64 field with id 1; i64FieldDesc returns the same header.
     */
    public static FieldHeader fbidField() {
        return new FieldHeader("fbid", (byte) 10, (short) 1);
    }

    public static FieldHeader i64FieldDesc() {
        return new FieldHeader("fbid", (byte) 10, (short) 1);
    }

    /**
     * The headers from here to metaTags have ids of 1000 and up, so they never clash with the low
     * ids the name-taking makers give.
     */
    public static FieldHeader newIrisSeqIdHeader() {
        return new FieldHeader("irisSeqId", (byte) 10, (short) 1000);
    }

    public static FieldHeader newTqSeqIdHeader() {
        return new FieldHeader("tqSeqId", (byte) 10, (short) 1017);
    }

    public static FieldHeader newRandomNonceHeader() {
        return new FieldHeader("randomNonce", (byte) 8, (short) 1013);
    }

    /**
     * participants, irisTags and metaTags are all list fields (type 15), with ids 1014, 1015 and
     * 1016.
     */
    public static FieldHeader newParticipantsHeader() {
        return new FieldHeader("participants", (byte) 15, (short) 1014);
    }

    public static FieldHeader newIrisTagsHeader() {
        return new FieldHeader("irisTags", (byte) 15, (short) 1015);
    }

    public static FieldHeader newMetaTagsHeader() {
        return new FieldHeader("metaTags", (byte) 15, (short) 1016);
    }

    // Field headers of the field with the id each maker names or always gives.
    public static FieldHeader binaryFieldDesc(String name, SensitiveParamsMap metadata, byte type) {
        // From here on the caller supplies the name and type, but the id is fixed by the method.
        // Each maker with metadata passes it to the four-argument FieldHeader constructor.
        return new FieldHeader(name, metadata, type, (short) 2);
    }

    /**
     * The type is always bool (2) and the id always 2; secondBoolField builds the same header.
     */
    public static FieldHeader booleanField(String name) {
        return new FieldHeader(name, (byte) 2, (short) 2);
    }

    public static FieldHeader createEnumHeader(String name, byte type) {
        // The id is 5 regardless of the field's type.
        return new FieldHeader(name, type, (short) 5);
    }

    public static FieldHeader createField(String name, byte type) {
        return new FieldHeader(name, type, (short) 2);
    }

    public static FieldHeader createFieldHeaderId2(String name, byte type) {
        return new FieldHeader(name, type, (short) 2);
    }

    public static FieldHeader createFieldHeaderId3(String name, byte type) {
        return new FieldHeader(name, type, (short) 3);
    }

    public static FieldHeader createFieldHeaderId4(String name, byte type) {
        return new FieldHeader(name, type, (short) 4);
    }

    public static FieldHeader createFieldHeaderId5(String name, byte type) {
        return new FieldHeader(name, type, (short) 5);
    }

    public static FieldHeader createFieldId2(String name, byte type) {
        return new FieldHeader(name, type, (short) 2);
    }

    public static FieldHeader createFieldId3(String name, byte type) {
        return new FieldHeader(name, type, (short) 3);
    }

    public static FieldHeader createMapField(String name, SensitiveParamsMap metadata, byte type) {
        return new FieldHeader(name, metadata, type, (short) 2);
    }

    public static FieldHeader createStringHeader(String name, byte type) {
        return new FieldHeader(name, type, (short) 2);
    }

    public static FieldHeader createStructHeader(String name, byte type) {
        return new FieldHeader(name, type, (short) 4);
    }

    public static FieldHeader createSubscribeActorIdField(String name, byte type) {
        return new FieldHeader(name, type, (short) 3);
    }

    public static FieldHeader createTextHeader(String name, byte type) {
        return new FieldHeader(name, type, (short) 3);
    }

    /**
     * The id is 2, despite the method's name.
     */
    public static FieldHeader fieldNoId(String name, byte type) {
        return new FieldHeader(name, type, (short) 2);
    }

    /**
     * The id is 3.
     */
    public static FieldHeader fieldNoIdAlt(String name, byte type) {
        return new FieldHeader(name, type, (short) 3);
    }

    /**
     * The id is 13; the makers that follow each return their own fixed id.
     */
    public static FieldHeader fieldWithId13(String name, byte type) {
        return new FieldHeader(name, type, (short) 13);
    }

    public static FieldHeader fieldWithId14(String name, byte type) {
        return new FieldHeader(name, type, (short) 14);
    }

    public static FieldHeader fieldWithId16(String name, byte type) {
        return new FieldHeader(name, type, (short) 16);
    }

    public static FieldHeader fieldWithId17(String name, byte type) {
        return new FieldHeader(name, type, (short) 17);
    }

    public static FieldHeader fieldWithId2(String name, byte type) {
        return new FieldHeader(name, type, (short) 2);
    }

    public static FieldHeader fieldWithId3(String name, byte type) {
        return new FieldHeader(name, type, (short) 3);
    }

    public static FieldHeader fieldWithId4(String name, byte type) {
        return new FieldHeader(name, type, (short) 4);
    }

    public static FieldHeader fieldWithId5(String name, byte type) {
        return new FieldHeader(name, type, (short) 5);
    }

    public static FieldHeader fieldWithId6(String name, byte type) {
        return new FieldHeader(name, type, (short) 6);
    }

    public static FieldHeader fieldWithId7(String name, byte type) {
        return new FieldHeader(name, type, (short) 7);
    }

    public static FieldHeader fieldWithId8(String name, byte type) {
        return new FieldHeader(name, type, (short) 8);
    }

    public static FieldHeader fieldWithId9(String name, byte type) {
        return new FieldHeader(name, type, (short) 9);
    }

    public static FieldHeader fieldWithMeta(String name, SensitiveParamsMap metadata, byte type) {
        return new FieldHeader(name, metadata, type, (short) 2);
    }

    public static FieldHeader fieldWithMetaOpt(String name, SensitiveParamsMap metadata, byte type) {
        return new FieldHeader(name, metadata, type, (short) 3);
    }

    public static FieldHeader listFieldDesc(String name, byte type) {
        return new FieldHeader(name, type, (short) 2);
    }

    public static FieldHeader newFieldId2(String name, byte type) {
        return new FieldHeader(name, type, (short) 2);
    }

    public static FieldHeader newFieldId3(String name, byte type) {
        return new FieldHeader(name, type, (short) 3);
    }

    public static FieldHeader newFieldId3WithParams(String name, SensitiveParamsMap metadata, byte type) {
        return new FieldHeader(name, metadata, type, (short) 3);
    }

    public static FieldHeader newFieldId4(String name, byte type) {
        return new FieldHeader(name, type, (short) 4);
    }

    public static FieldHeader newFieldId5(String name, byte type) {
        return new FieldHeader(name, type, (short) 5);
    }

    public static FieldHeader newFieldWithMap(String name, SensitiveParamsMap metadata, byte type) {
        return new FieldHeader(name, metadata, type, (short) 2);
    }

    public static FieldHeader newFieldWithMapTail(String name, SensitiveParamsMap metadata, byte type) {
        return new FieldHeader(name, metadata, type, (short) 3);
    }

    public static FieldHeader requestContextField() {
        // requestContext is a map field (type 13) with id 1012.
        return new FieldHeader("requestContext", (byte) 13, (short) 1012);
    }

    public static FieldHeader messageMetadataField() {
        // messageMetadata is a struct field with id 1, the same id as threadKey.
        return new FieldHeader("messageMetadata", (byte) 12, (short) 1);
    }

    public static FieldHeader inviterFbIdField(String name, byte type) {
        // The name and type come from the caller; the id is always 4, whatever name is passed.
        return new FieldHeader(name, type, (short) 4);
    }

    public static FieldHeader requestSourceField(String name, byte type) {
        return new FieldHeader(name, type, (short) 5);
    }

    public static FieldHeader requestTimestampField(String name, byte type) {
        return new FieldHeader(name, type, (short) 6);
    }

    public static FieldHeader newFieldId7(String name, byte type) {
        return new FieldHeader(name, type, (short) 7);
    }

    public static FieldHeader newFieldId8(String name, byte type) {
        return new FieldHeader(name, type, (short) 8);
    }

    public static FieldHeader newFieldId11(String name, byte type) {
        return new FieldHeader(name, type, (short) 11);
    }

    /**
     * The id is 3, despite the name.
     */
    public static FieldHeader newFieldOnly(String name, byte type) {
        return new FieldHeader(name, type, (short) 3);
    }

    public static FieldHeader newFieldOnlyId(String name, byte type) {
        return new FieldHeader(name, type, (short) 2);
    }

    public static FieldHeader newFieldTail(String name, byte type) {
        return new FieldHeader(name, type, (short) 5);
    }

    public static FieldHeader newFieldTyped(String name, byte type) {
        return new FieldHeader(name, type, (short) 4);
    }

    public static FieldHeader newNamedHeader(String name, SensitiveParamsMap metadata, byte type) {
        return new FieldHeader(name, metadata, type, (short) 3);
    }

    public static FieldHeader newOptionalHeader(String name, byte type) {
        return new FieldHeader(name, type, (short) 3);
    }

    public static FieldHeader newRequiredHeader(String name, byte type) {
        return new FieldHeader(name, type, (short) 2);
    }

    public static FieldHeader newTrailingHeader(String name, byte type) {
        return new FieldHeader(name, type, (short) 4);
    }

    /**
     * This is the same header that booleanField builds.
     */
    public static FieldHeader secondBoolField(String name) {
        return new FieldHeader(name, (byte) 2, (short) 2);
    }

    public static FieldHeader secondField(String name, byte type) {
        return new FieldHeader(name, type, (short) 2);
    }

    public static FieldHeader secondFieldWithParams(String name, SensitiveParamsMap metadata, byte type) {
        return new FieldHeader(name, metadata, type, (short) 2);
    }

    public static FieldHeader thirdField(String name, byte type) {
        return new FieldHeader(name, type, (short) 3);
    }

    public static FieldHeader thirdFieldWithParams(String name, SensitiveParamsMap metadata, byte type) {
        return new FieldHeader(name, metadata, type, (short) 3);
    }

    /** A text attribute that a span gave: the int it read, resolved. */
    public static ResolvedValue toResolvedValue(int value) {
        // The int is boxed and wrapped, and the second constructor argument is always false here.
        return new ResolvedValue(Integer.valueOf(value), false);
    }
}
