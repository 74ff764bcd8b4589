/*
 * The schemas of the generated protobuf-lite message classes, one per class, made on first use.
 * The generated message-info strings carry no field table, so a schema finds the fields the way
 * the generated classes name them: each NAME_FIELD_NUMBER constant gives the number of the field
 * whose Java name is the same words (nameWords_), and the field's Java type gives its wire type
 * (String, bytes or message length-delimited; int, long, boolean varint; float, double fixed); a
 * repeated field's ProtoList holds the messages of the class that follows its name in the message
 * info, or else strings; an IntList holds varints (packed when the class memoizes the field's
 * size), and a ProtoMap holds the entries (key 1, value 2) that the EntryMetadata after its name
 * describes. A field of one of protobuf-java's own messages (a MessageLite) is read with its parser.
 * Presence bits (bitField0_, ...) go to the singular fields in field-number order. A oneof is an
 * Object field x_ beside its int xCase_, which holds the set member's field number; its members are
 * the numbered constants that name no field, a message member's class being the one in the message
 * info whose name ends in the member's words. The wire format is read and written with protobuf's
 * CodedInputStream and CodedOutputStream; fields of no known number are skipped.
 */
package app.messaging;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Callers go through INSTANCE.schemaFor(cls); nested message fields reach their own schemas
 * through the same INSTANCE, so one cache serves a message and every message it holds.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    /**
     * The order of these kinds is relied on: every kind below REPEATED_STRING is a singular field
     * that can take a presence bit, and every kind from REPEATED_STRING up is a list or a map.
     */
    private static final int STRING = 0;
    private static final int INT32 = 1;
    private static final int INT64 = 2;
    private static final int BOOL = 3;
    private static final int FLOAT = 4;
    private static final int DOUBLE = 5;
    private static final int BYTES = 6;
    private static final int MESSAGE = 7;
    private static final int LITE_MESSAGE = 8;
    private static final int REPEATED_STRING = 9;
    private static final int REPEATED_MESSAGE = 10;
    private static final int REPEATED_INT = 11;
    private static final int MAP = 12;

    /**
     * Protobuf's wire-type numbers, which sit in the low three bits of a tag under the field
     * number.
     */
    private static final int WIRE_VARINT = 0;
    private static final int WIRE_FIXED64 = 1;
    private static final int WIRE_LENGTH_DELIMITED = 2;
    private static final int WIRE_FIXED32 = 5;

    /**
     * One Schema per message class, keyed by the class itself; a schema is only read after it is
     * built.
     */
    private final Map<Class<?>, Schema> schemas = new ConcurrentHashMap<>();

    /**
     * Looks the class up and, on a miss, builds its schema by reflection and stores it, so the
     * reflection runs on a class's first use.
     */
    public Schema schemaFor(Class<?> cls) {
        Schema schema = schemas.get(cls);
        if (schema == null) {
            schema = new Schema(cls);
            schemas.put(cls, schema);
        }
        return schema;
    }

    /**
     * Makes constant names and Java field names comparable: USER_NAME and userName both become
     * "username".
     */
    private static String words(String name) {
        return name.replace("_", "").toLowerCase(Locale.ROOT);
    }

    /**
     * Asks the class's default instance for a new mutable instance, the empty target that merges
     * and parses fill.
     */
    private static MessageBase newMutable(Class<?> cls) {
        return (MessageBase) MessageBase.defaultInstanceOf(cls).dynamicMethod(MessageBase.NEW_MUTABLE_INSTANCE);
    }

    /**
     * The sign bit of memoizedSerializedSize marks a message that may still change; freeze clears
     * it once the message is done.
     */
    private static boolean isMutable(MessageBase message) {
        return (message.memoizedSerializedSize & Integer.MIN_VALUE) != 0;
    }

    /**
     * One field: its number, Java field, kind, the class of its messages (a message field's own
     * type) and its presence bit (word -1 when it has none).
     */
    private static final class FieldEntry {
        final int number;
        final Field field;
        final int kind;
        final Class<?> messageClass;
        /**
         * Stays -1 for lists and maps and for singular fields beyond the bits that the presence
         * words hold.
         */
        int presenceWord = -1;
        int presenceMask;
        /**
         * Set when the class declares a nameMemoizedSerializedSize field; toByteArray then writes
         * an int list as one length-delimited record.
         */
        boolean packed;
        /**
         * Only map fields get this: it gives the key and value kinds and the value's default used
         * by readEntry.
         */
        EntryMetadata entryMetadata;

        FieldEntry(int number, Field field, int kind, Class<?> messageClass) {
            this.number = number;
            this.field = field;
            this.kind = kind;
            this.messageClass = messageClass;
        }

        /**
         * Strings, bytes, messages, lists and maps fall to the default branch, so all of them
         * expect length-delimited records.
         */
        int wireType() {
            switch (kind) {
                case INT32:
                case INT64:
                case BOOL:
                    return WIRE_VARINT;
                case FLOAT:
                    return WIRE_FIXED32;
                case DOUBLE:
                    return WIRE_FIXED64;
                default:
                    return WIRE_LENGTH_DELIMITED;
            }
        }
    }

    /** A oneof: the field that holds the set member's value and the one that holds its number. */
    private static final class Oneof {
        final Field value;
        final Field caseField;

        Oneof(Field value, Field caseField) {
            this.value = value;
            this.caseField = caseField;
        }
    }

    /** A member of a oneof that parsing can fill: a message of its class, or a string when none. */
    private static final class OneofMember {
        /**
         * Null when no message class in the message info ends in the member's words; the member is
         * then read as a UTF-8 string.
         */
        final Oneof oneof;
        final Class<?> messageClass;

        OneofMember(Oneof oneof, Class<?> messageClass) {
            this.oneof = oneof;
            this.messageClass = messageClass;
        }
    }

    public static final class Schema {
        private final List<FieldEntry> fields = new ArrayList<>();
        private final Map<Integer, FieldEntry> fieldsByNumber = new HashMap<>();
        private final List<Oneof> oneofs = new ArrayList<>();
        private final Map<Integer, OneofMember> oneofMembers = new HashMap<>();
        /**
         * The bitField0_, bitField1_, ... fields in word order; a FieldEntry's presenceWord is an
         * index into this list.
         */
        private final List<Field> presenceWords = new ArrayList<>();

        /**
         * Builds the schema in one pass over the class: collect numbers and instance fields, match
         * them by words, assign presence bits, then resolve oneof members from the numbers left
         * over.
         */
        Schema(Class<?> cls) {
            Map<String, Integer> numbers = new HashMap<>();
            Map<String, Field> byName = new HashMap<>();
            for (Field field : cls.getDeclaredFields()) {
                String name = field.getName();
                if (Modifier.isStatic(field.getModifiers())) {
                    // Only static int constants named ..._FIELD_NUMBER count; their prefix,
                    // reduced by words, is the key a Java field must match.
                    if (name.endsWith("_FIELD_NUMBER") && field.getType() == int.class) {
                        try {
                            field.setAccessible(true);
                            numbers.put(words(name.substring(0, name.length() - "_FIELD_NUMBER".length())), field.getInt(null));
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                } else if (name.endsWith("_")) {
                    field.setAccessible(true);
                    byName.put(name, field);
                }
            }
            // The message info's objects hold field names followed by the class or EntryMetadata
            // that belongs to them, which classAfter and objectAfter read.
            Object[] objects = ((RawMessageInfo) MessageBase.defaultInstanceOf(cls)
                    .dynamicMethod(MessageBase.BUILD_MESSAGE_INFO)).objects;
            // Presence words are taken while the numbering runs on without a gap: bitField0_,
            // bitField1_, ... up to the first missing one.
            for (int word = 0; byName.containsKey("bitField" + word + "_"); word++) {
                presenceWords.add(byName.get("bitField" + word + "_"));
            }
            for (Map.Entry<String, Field> entry : byName.entrySet()) {
                String base = entry.getKey().substring(0, entry.getKey().length() - 1);
                Field field = entry.getValue();
                Field caseField = byName.get(base + "Case_");
                // A field x_ of type Object with an xCase_ beside it is a oneof's value; it gets
                // no FieldEntry of its own.
                if (caseField != null && field.getType() == Object.class) {
                    oneofs.add(new Oneof(field, caseField));
                    continue;
                }
                // Removing the matched number leaves only the constants that name no field; those
                // become the oneof members further down, and helper fields such as bitField0_ or
                // xCase_ match no constant and drop out.
                Integer number = numbers.remove(words(base));
                int kind = kindOf(field.getType());
                // A message field's own declared type is the class that read and freeze build and
                // look up a schema for.
                Class<?> messageClass = kind == MESSAGE || kind == LITE_MESSAGE ? field.getType() : null;
                // kindOf gives -1 for these list and map types, so their kinds are set here; a
                // ProtoList holds messages only when the message info names a class right after
                // the field's name.
                if (field.getType() == ProtoList.class) {
                    messageClass = classAfter(objects, entry.getKey());
                    kind = messageClass != null ? REPEATED_MESSAGE : REPEATED_STRING;
                } else if (field.getType() == IntList.class) {
                    kind = REPEATED_INT;
                } else if (field.getType() == ProtoMap.class) {
                    kind = MAP;
                }
                // A field with no matching number, or of a type kindOf does not know, gets no
                // entry and is never read or written.
                if (number != null && kind >= 0) {
                    FieldEntry fieldEntry = new FieldEntry(number, field, kind, messageClass);
                    fieldEntry.packed = hasField(cls, base + "MemoizedSerializedSize");
                    if (kind == MAP) {
                        fieldEntry.entryMetadata = (EntryMetadata) objectAfter(objects, entry.getKey());
                    }
                    fields.add(fieldEntry);
                    fieldsByNumber.put(number, fieldEntry);
                }
            }
            // The fields came from a HashMap in no set order; sorting by number fixes both the
            // write order and the presence-bit order below.
            fields.sort(Comparator.comparingInt(fieldEntry -> fieldEntry.number));
            if (!presenceWords.isEmpty()) {
                int bit = 0;
                for (FieldEntry fieldEntry : fields) {
                    // Bits go to singular fields, message fields included, in number order: with
                    // fields 1 (string), 2 (repeated) and 3 (int) and one word, field 1 gets mask
                    // 1, field 3 gets mask 2, and field 2 gets none.
                    if (fieldEntry.kind < REPEATED_STRING && bit / 32 < presenceWords.size()) {
                        fieldEntry.presenceWord = bit / 32;
                        fieldEntry.presenceMask = 1 << (bit % 32);
                        bit++;
                    }
                }
            }
            // Members are resolved only when the class has exactly one oneof; with none or
            // several, oneofMembers stays empty and those numbers are skipped on parse.
            if (oneofs.size() == 1) {
                List<Class<?>> messageClasses = new ArrayList<>();
                // Candidate member classes are the MessageBase classes that appear anywhere in the
                // message info.
                for (Object object : objects) {
                    if (object instanceof Class && MessageBase.class.isAssignableFrom((Class<?>) object)) {
                        messageClasses.add((Class<?>) object);
                    }
                }
                for (Map.Entry<String, Integer> member : numbers.entrySet()) {
                    Class<?> memberClass = null;
                    for (Class<?> messageClass : messageClasses) {
                        String simpleName = messageClass.getName().substring(messageClass.getName().lastIndexOf('.') + 1);
                        // For member words "image", both Msg$Image and Msg$ProfileImage end in
                        // them; the shorter full name wins, so Msg$Image is chosen.
                        if (words(simpleName).endsWith(member.getKey())
                                && (memberClass == null || memberClass.getName().length() > messageClass.getName().length())) {
                            memberClass = messageClass;
                        }
                    }
                    // Every leftover number becomes a member of the single oneof, with a null
                    // class when nothing matched.
                    oneofMembers.put(member.getValue(), new OneofMember(oneofs.get(0), memberClass));
                }
            }
        }

        /** The message class that follows a repeated field's name in the message info, if any. */
        private static Class<?> classAfter(Object[] objects, String name) {
            Object after = objectAfter(objects, name);
            return after instanceof Class ? (Class<?>) after : null;
        }

        /** The object that follows a field's name in the message info, if any. */
        private static Object objectAfter(Object[] objects, String name) {
            // The bound stops one short of the end, so a name in the last slot yields null instead
            // of reading past the array.
            for (int i = 0; i + 1 < objects.length; i++) {
                if (name.equals(objects[i])) {
                    return objects[i + 1];
                }
            }
            return null;
        }

        /**
         * Looks only at fields the class itself declares, not inherited ones.
         */
        private static boolean hasField(Class<?> cls, String name) {
            for (Field field : cls.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * MessageBase is tested before MessageLite, so a type that is both counts as MESSAGE and
         * is handled by these schemas.
         */
        private static int kindOf(Class<?> type) {
            if (type == String.class) {
                return STRING;
            } else if (type == int.class) {
                return INT32;
            } else if (type == long.class) {
                return INT64;
            } else if (type == boolean.class) {
                return BOOL;
            } else if (type == float.class) {
                return FLOAT;
            } else if (type == double.class) {
                return DOUBLE;
            } else if (type == ByteString.class) {
                return BYTES;
            } else if (MessageBase.class.isAssignableFrom(type)) {
                return MESSAGE;
            } else if (MessageLite.class.isAssignableFrom(type)) {
                return LITE_MESSAGE;
            }
            return -1;
        }

        /**
         * Decides whether a field is written or merged: a presence bit when the field has one,
         * else a value that differs from its default.
         */
        private boolean has(MessageBase message, FieldEntry entry) throws IllegalAccessException {
            Object value = entry.field.get(message);
            // Message fields skip this branch even when they own a bit, so for them a non-null
            // value alone counts.
            if (entry.presenceWord >= 0 && entry.kind != MESSAGE && entry.kind != LITE_MESSAGE) {
                return value != null && (presenceWords.get(entry.presenceWord).getInt(message) & entry.presenceMask) != 0;
            }
            switch (entry.kind) {
                case STRING:
                    // Without a presence bit an empty string counts as unset and is not written.
                    return value != null && !((String) value).isEmpty();
                case INT32:
                    return (Integer) value != 0;
                case INT64:
                    return (Long) value != 0L;
                case BOOL:
                    return (Boolean) value;
                case FLOAT:
                    // Raw bits are compared, so 0.0f is unset while -0.0f (bits 0x80000000) and
                    // NaN count as set and are written.
                    return Float.floatToRawIntBits((Float) value) != 0;
                case DOUBLE:
                    return Double.doubleToRawLongBits((Double) value) != 0L;
                case BYTES:
                    return value != null && !((ByteString) value).isEmpty();
                case REPEATED_STRING:
                case REPEATED_MESSAGE:
                case REPEATED_INT:
                    // Int lists are read through the ProtoList type here too, since IntList values
                    // are handled as ProtoLists throughout.
                    return value != null && !((ProtoList) value).isEmpty();
                case MAP:
                    return value != null && !((ProtoMap) value).isEmpty();
                default:
                    return value != null;
            }
        }

        /**
         * Fields without a presence word need no mark; has finds them by their non-default value.
         */
        private void markPresent(MessageBase message, FieldEntry entry) throws IllegalAccessException {
            if (entry.presenceWord >= 0) {
                Field word = presenceWords.get(entry.presenceWord);
                word.setInt(message, word.getInt(message) | entry.presenceMask);
            }
        }

        /** Makes the messages that this one holds immutable, as a built message's are. */
        public void makeImmutable(MessageBase message) {
            try {
                for (FieldEntry entry : fields) {
                    if (entry.kind == MESSAGE) {
                        freeze((MessageBase) entry.field.get(message));
                    } else if (entry.kind == MAP && entry.field.get(message) != null) {
                        ((ProtoMap) entry.field.get(message)).makeImmutable();
                    } else if (entry.kind >= REPEATED_STRING && entry.field.get(message) != null) {
                        ProtoList list = (ProtoList) entry.field.get(message);
                        list.makeImmutable();
                        for (Object element : list) {
                            if (element instanceof MessageBase) {
                                freeze((MessageBase) element);
                            }
                        }
                    }
                }
                for (Oneof oneof : oneofs) {
                    Object value = oneof.value.get(message);
                    if (value instanceof MessageBase) {
                        freeze((MessageBase) value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Children are frozen before the message's own bit is cleared, and an already immutable
         * message is not walked again, so the recursion stops at built subtrees.
         */
        private static void freeze(MessageBase message) {
            if (message != null && isMutable(message)) {
                INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.memoizedSerializedSize &= Integer.MAX_VALUE;
            }
        }

        /** Copies into message each field that other has; held messages of both are merged. */
        public void mergeFrom(MessageBase message, MessageBase other) {
            try {
                for (FieldEntry entry : fields) {
                    if (!has(other, entry)) {
                        continue;
                    }
                    Object value = entry.field.get(other);
                    Object existing = entry.field.get(message);
                    if (entry.kind == MESSAGE && existing != null) {
                        // The held message is not changed in place: merged builds a new frozen
                        // message from both, and that replaces the field.
                        value = merged((MessageBase) existing, (MessageBase) value);
                    } else if (entry.kind == LITE_MESSAGE && existing != null) {
                        // Protobuf's own messages merge through a builder, which yields a new
                        // built message.
                        value = ((MessageLite) existing).toBuilder().mergeFrom((MessageLite) value).build();
                    } else if (entry.kind == MAP) {
                        // putAll lets entries from other replace entries with the same key.
                        ProtoMap map = mutableMap((ProtoMap) existing);
                        map.putAll((ProtoMap) value);
                        value = map;
                    } else if (entry.kind >= REPEATED_STRING) {
                        // Lists are appended to: message's elements come first, then other's.
                        ProtoList list = mutableList((ProtoList) existing);
                        list.addAll((ProtoList) value);
                        value = list;
                    }
                    // Scalars and strings from other simply overwrite; markPresent then sets the
                    // presence bit so the value is later written.
                    entry.field.set(message, value);
                    markPresent(message, entry);
                }
                for (Oneof oneof : oneofs) {
                    // A case of 0 means other has no member set, so message's oneof stays as it
                    // is.
                    int number = oneof.caseField.getInt(other);
                    if (number == 0) {
                        continue;
                    }
                    Object value = oneof.value.get(other);
                    Object existing = oneof.value.get(message);
                    // Messages are merged only when both hold the same member; otherwise other's
                    // member and case replace message's.
                    if (oneof.caseField.getInt(message) == number && existing instanceof MessageBase
                            && value instanceof MessageBase) {
                        value = merged((MessageBase) existing, (MessageBase) value);
                    }
                    oneof.value.set(message, value);
                    oneof.caseField.setInt(message, number);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The list itself while it may change, else a mutable copy of it (a new one for null). */
        private static ProtoList mutableList(ProtoList list) {
            if (list == null) {
                return new ProtoArrayList(new ArrayList(), true);
            }
            // An AbstractProtoList whose isMutable flag is set is reused; anything else goes to
            // ProtoParser2.mutableCopy.
            if (list instanceof AbstractProtoList && ((AbstractProtoList) list).isMutable) {
                return list;
            }
            return ProtoParser2.mutableCopy(list);
        }

        /** The map itself while it may change, else a mutable copy of it (a new one for null). */
        private static ProtoMap mutableMap(ProtoMap map) {
            if (map == null) {
                return new ProtoMap();
            }
            return map.isMutable() ? map : map.mutableCopy();
        }

        /**
         * A field merge of first {name "a", tags [1]} with second {tags [2]} gives {name "a", tags
         * [1, 2]}; second's set scalars would win over first's.
         */
        private static MessageBase merged(MessageBase first, MessageBase second) {
            MessageBase target = newMutable(first.getClass());
            Schema schema = INSTANCE.schemaFor(first.getClass());
            schema.mergeFrom(target, first);
            schema.mergeFrom(target, second);
            freeze(target);
            return target;
        }

        /** Reads fields from input into message until the input (or its pushed limit) ends. */
        public void mergeFrom(MessageBase message, CodedInputStream input) throws IOException {
            try {
                while (true) {
                    int tag = input.readTag();
                    // readTag returns 0 at the end of the input or of a pushed limit, which is how
                    // a nested message's read ends.
                    if (tag == 0) {
                        return;
                    }
                    // Tag 18 splits into field 2 (18 >>> 3) and wire type 2 (18 & 7), a
                    // length-delimited record.
                    int number = tag >>> 3;
                    int wireType = tag & 7;
                    FieldEntry entry = fieldsByNumber.get(number);
                    OneofMember member = oneofMembers.get(number);
                    // Int lists accept both encodings whatever the packed flag says: one varint
                    // per record, or one length-delimited run of varints.
                    if (entry != null && entry.kind == REPEATED_INT
                            && (wireType == WIRE_VARINT || wireType == WIRE_LENGTH_DELIMITED)) {
                        ProtoList existing = (ProtoList) entry.field.get(message);
                        // IntArrayList.EMPTY stands in for a missing list so mutableList copies an
                        // int list instead of taking its null branch, which builds a
                        // ProtoArrayList.
                        IntList list = (IntList) mutableList(existing == null ? IntArrayList.EMPTY : existing);
                        if (wireType == WIRE_VARINT) {
                            list.addInt(input.readInt32());
                        } else {
                            // The run's length caps reading; popLimit restores the outer message's
                            // limit afterwards.
                            int limit = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                list.addInt(input.readInt32());
                            }
                            input.popLimit(limit);
                        }
                        entry.field.set(message, list);
                    } else if (entry != null && entry.kind == MAP && wireType == WIRE_LENGTH_DELIMITED) {
                        ProtoMap map = mutableMap((ProtoMap) entry.field.get(message));
                        readEntry(input, entry.entryMetadata, map);
                        entry.field.set(message, map);
                    } else if (entry != null && entry.kind >= REPEATED_STRING && wireType == WIRE_LENGTH_DELIMITED) {
                        ProtoList list = mutableList((ProtoList) entry.field.get(message));
                        list.add(entry.kind == REPEATED_MESSAGE
                                ? read(input, MESSAGE, entry.messageClass, null) : input.readStringRequireUtf8());
                        entry.field.set(message, list);
                    } else if (entry != null && entry.wireType() == wireType) {
                        Object existing = entry.field.get(message);
                        // Passing the current value makes a repeated message field merge into what
                        // is already there, while a repeated scalar just takes the last value.
                        entry.field.set(message, read(input, entry.kind, entry.messageClass, existing));
                        markPresent(message, entry);
                    } else if (member != null && wireType == WIRE_LENGTH_DELIMITED) {
                        boolean sameCase = member.oneof.caseField.getInt(message) == number;
                        Object existing = sameCase ? member.oneof.value.get(message) : null;
                        Object value = member.messageClass != null
                                ? read(input, MESSAGE, member.messageClass, existing) : input.readStringRequireUtf8();
                        member.oneof.value.set(message, value);
                        member.oneof.caseField.setInt(message, number);
                    } else if (!input.skipField(tag)) {
                        return;
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Reads one map entry (key 1, value 2, either of which may be left out) into map. */
        private static void readEntry(CodedInputStream input, EntryMetadata metadata, ProtoMap map) throws IOException {
            // These starting values stand for a key or value that the entry leaves out.
            Object key = metadata.keyKind == FieldKind.MESSAGE ? null : "";
            Object value = metadata.defaultValue;
            // The entry's length bounds its fields, so the loop ends at tag 0 when the entry's
            // bytes are used up.
            int limit = input.pushLimit(input.readRawVarint32());
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                } else if (tag >>> 3 == 1 && (tag & 7) == WIRE_LENGTH_DELIMITED) {
                    key = readEntryPart(input, metadata.keyKind, null);
                } else if (tag >>> 3 == 2 && (tag & 7) == WIRE_LENGTH_DELIMITED) {
                    value = readEntryPart(input, metadata.valueKind, metadata.defaultValue);
                } else if (!input.skipField(tag)) {
                    break;
                }
            }
            input.popLimit(limit);
            // A later entry with the same key replaces an earlier one.
            map.put(key, value);
        }

        /**
         * The key call passes no default, so keys always take the string branch; values are
         * messages only when the metadata's default value gives a class.
         */
        private static Object readEntryPart(CodedInputStream input, FieldKind kind, Object defaultValue)
                throws IOException {
            if (kind == FieldKind.MESSAGE && defaultValue != null) {
                return read(input, MESSAGE, defaultValue.getClass(), null);
            }
            return input.readStringRequireUtf8();
        }

        /**
         * Existing is merged into the result for message kinds and ignored for scalars.
         */
        private static Object read(CodedInputStream input, int kind, Class<?> messageClass, Object existing)
                throws IOException {
            switch (kind) {
                case LITE_MESSAGE:
                    // The default instance supplies a builder when there is no existing value;
                    // with one, its builder makes the record merge into it.
                    MessageLite defaultMessage = Internal.getDefaultInstance((Class<MessageLite>) messageClass);
                    MessageLite.Builder builder = existing != null
                            ? ((MessageLite) existing).toBuilder() : defaultMessage.newBuilderForType();
                    input.readMessage(builder, com.google.protobuf.ExtensionRegistryLite.getEmptyRegistry());
                    return builder.build();
                case STRING:
                    return input.readStringRequireUtf8();
                case INT32:
                    return input.readInt32();
                case INT64:
                    return input.readInt64();
                case BOOL:
                    return input.readBool();
                case FLOAT:
                    return input.readFloat();
                case DOUBLE:
                    return input.readDouble();
                case BYTES:
                    return input.readBytes();
                default:
                    MessageBase target = newMutable(messageClass);
                    Schema schema = INSTANCE.schemaFor(messageClass);
                    // Existing content is copied first, so the record's fields land on top of it.
                    if (existing != null) {
                        schema.mergeFrom(target, (MessageBase) existing);
                    }
                    int limit = input.pushLimit(input.readRawVarint32());
                    schema.mergeFrom(target, input);
                    // Confirms the nested read stopped at its limit (tag 0) and not on an
                    // end-group tag; protobuf throws otherwise.
                    input.checkLastTagWas(0);
                    input.popLimit(limit);
                    // The result is frozen before it is stored, like a built message.
                    freeze(target);
                    return target;
            }
        }

        /** Every message that this one holds is initialized. */
        public boolean isInitialized(MessageBase message) {
            try {
                for (FieldEntry entry : fields) {
                    Object value = entry.field.get(message);
                    if (entry.kind == MESSAGE && value != null && !MessageBase.isInitialized((MessageBase) value)) {
                        return false;
                    }
                    if (entry.kind == REPEATED_MESSAGE && value != null) {
                        for (Object element : (ProtoList) value) {
                            if (!MessageBase.isInitialized((MessageBase) element)) {
                                return false;
                            }
                        }
                    }
                }
                for (Oneof oneof : oneofs) {
                    Object value = oneof.value.get(message);
                    if (value instanceof MessageBase && !MessageBase.isInitialized((MessageBase) value)) {
                        return false;
                    }
                }
                return true;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** The message's wire form: its fields that are set, in field-number order, then its oneofs. */
        public byte[] toByteArray(MessageBase message) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream output = CodedOutputStream.newInstance(bytes);
            try {
                for (FieldEntry entry : fields) {
                    if (!has(message, entry)) {
                        continue;
                    }
                    if (entry.kind == MAP) {
                        // Each map entry becomes its own length-delimited record under the map's
                        // number.
                        for (Object mapEntry : ((ProtoMap) entry.field.get(message)).entrySet()) {
                            output.writeByteArray(entry.number, entryBytes((Map.Entry) mapEntry));
                        }
                    } else if (entry.kind == REPEATED_INT && entry.packed) {
                        IntList list = (IntList) entry.field.get(message);
                        int size = 0;
                        for (int i = 0; i < list.size(); i++) {
                            size += CodedOutputStream.computeInt32SizeNoTag(list.getInt(i));
                        }
                        output.writeTag(entry.number, WIRE_LENGTH_DELIMITED);
                        output.writeUInt32NoTag(size);
                        for (int i = 0; i < list.size(); i++) {
                            output.writeInt32NoTag(list.getInt(i));
                        }
                    } else if (entry.kind >= REPEATED_STRING) {
                        for (Object element : (ProtoList) entry.field.get(message)) {
                            write(output, entry.number, element);
                        }
                    } else {
                        write(output, entry.number, entry.field.get(message));
                    }
                }
                // A oneof is written only when both its case is non-zero and its value is
                // non-null, under the case's number.
                for (Oneof oneof : oneofs) {
                    int number = oneof.caseField.getInt(message);
                    Object value = oneof.value.get(message);
                    if (number != 0 && value != null) {
                        write(output, number, value);
                    }
                }
                output.flush();
            } catch (IOException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }

        /** A map entry's wire form: its key as field 1 and its value as field 2. */
        private static byte[] entryBytes(Map.Entry mapEntry) throws IOException {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            CodedOutputStream output = CodedOutputStream.newInstance(bytes);
            write(output, 1, mapEntry.getKey());
            write(output, 2, mapEntry.getValue());
            output.flush();
            return bytes.toByteArray();
        }

        /**
         * Chooses the encoding from the value's runtime type; a value of any other type writes
         * nothing.
         */
        private static void write(CodedOutputStream output, int number, Object value) throws IOException {
            if (value instanceof String) {
                output.writeString(number, (String) value);
            } else if (value instanceof Integer) {
                output.writeInt32(number, (Integer) value);
            } else if (value instanceof Long) {
                output.writeInt64(number, (Long) value);
            } else if (value instanceof Boolean) {
                output.writeBool(number, (Boolean) value);
            } else if (value instanceof Float) {
                output.writeFloat(number, (Float) value);
            } else if (value instanceof Double) {
                output.writeDouble(number, (Double) value);
            } else if (value instanceof ByteString) {
                output.writeBytes(number, (ByteString) value);
            } else if (value instanceof MessageBase) {
                output.writeByteArray(number, INSTANCE.schemaFor(value.getClass()).toByteArray((MessageBase) value));
            } else if (value instanceof MessageLite) {
                output.writeMessage(number, (MessageLite) value);
            }
        }

        /**
         * Serializes the whole message to count it; nothing is cached, so each call costs a full
         * write.
         */
        public int getSerializedSize(MessageBase message) {
            return toByteArray(message).length;
        }

        /**
         * Writes the same bytes toByteArray gives, without a length prefix.
         */
        public void writeTo(MessageBase message, CodedOutputStream output) throws IOException {
            output.writeRawBytes(toByteArray(message));
        }
    }
}
