/*
 * Small app helpers that the screens call.
 */
package app.messaging;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class AppHelpers2 {
    private AppHelpers2() {
    }

    /**
     * The deceleration rate of a fling, as the platform's scroller computes it: ln(0.78) / ln(0.9),
     * about 2.358.
     */
    public static double computeLogRatio() {
        return Math.log(0.78d) / Math.log(0.9d);
    }

    /**
     * The descriptor of a mutation's data class, begun with the element that every mutation's
     * data starts with: the id of the thread it acts on.
     */
    public static KeyWriter createThreadKey(String serialName, kotlinx.serialization.internal.GeneratedSerializer serializer, int elementsCount) {
        KeyWriter keyWriter = SerialDescriptorFactory.createDescriptor(serialName, serializer, elementsCount);
        keyWriter.addElement("threadId");
        return keyWriter;
    }

    /**
     * The descriptor of a client delta, begun with the two elements that every client delta
     * starts with: its sync id and the key of the thread it acts on.
     */
    public static KeyWriter createSequenceThreadKey(String serialName, kotlinx.serialization.internal.GeneratedSerializer serializer, int elementsCount) {
        KeyWriter keyWriter = SerialDescriptorFactory.createDescriptor(serialName, serializer, elementsCount);
        keyWriter.addElement("syncId");
        keyWriter.addElement("threadKey");
        return keyWriter;
    }

    /**
     * Annotates the element added last, then adds the two elements that a mutation's data ends
     * with, both with defaults: its extras map and its type (the mutation's name).
     */
    public static void addAnnotationKeys(Annotation annotation, KeyWriter keyWriter) {
        keyWriter.pushAnnotation(annotation);
        keyWriter.addOptionalElement("extras");
        keyWriter.addOptionalElement("type");
    }

    /** Adds the named element, with a default, then the extras and type elements. */
    public static void addExtrasKeys(String name, KeyWriter keyWriter) {
        keyWriter.addOptionalElement(name);
        keyWriter.addOptionalElement("extras");
        keyWriter.addOptionalElement("type");
    }

    /** The given queue, or a new empty one with room for 16 entries when there is none yet. */
    public static RequestQueueEntries ensureNonNull(RequestQueueEntries entries) {
        return entries != null ? entries : new RequestQueueEntries(new Object[16], 0);
    }

    /**
     * The two ints as a pair of floats packed in one long: the first one's float bits in the high
     * half, the second one's in the low half.
     */
    public static long packFloatPair(int first, int second) {
        return ((long) Float.floatToRawIntBits((float) first) << 32)
                | (Float.floatToRawIntBits((float) second) & 0xffffffffL);
    }

    /**
     * Sorts a public no-argument method of a message class by its name: a "has" method goes into
     * hazzers and a "get" method into getters, each under its full name; any other is left out.
     */
    public static void classifyAccessor(Method method, AbstractMap hazzers, TreeMap getters) {
        String name = method.getName();
        if (name.startsWith("has")) {
            hazzers.put(name, method);
        } else if (name.startsWith("get")) {
            getters.put(name, method);
        }
    }

    /**
     * Whether the getters hold the plain getter of a field whose name ends in "Bytes": for FooBytes,
     * whether there is a getFoo (the Bytes getter is then only another view of that field).
     */
    public static boolean hasGetterFor(String name, TreeMap getters) {
        return getters.containsKey("get" + name.substring(0, name.length() - "Bytes".length()));
    }

    /** Stores the char that a valid two-byte UTF-8 sequence encodes at offset. */
    public static void writeTwoByteChar(byte b1, byte b2, char[] chars, int offset) {
        chars[offset] = (char) (((b1 & 0x1f) << 6) | (b2 & 0x3f));
    }

    /** Stores the char that a valid three-byte UTF-8 sequence encodes at offset. */
    public static void writeThreeByteChar(char[] chars, byte b1, byte b2, byte b3, int offset) {
        chars[offset] = (char) (((b1 & 0x0f) << 12) | ((b2 & 0x3f) << 6) | (b3 & 0x3f));
    }

    /**
     * The code point bits that the first three bytes of a four-byte UTF-8 sequence carry, in place:
     * the lead byte's low three bits at 18, then six bits of each continuation byte at 12 and 6.
     */
    public static int leadingCodePointBits(byte b1, byte b2, byte b3) {
        return ((b1 & 0x07) << 18) | ((b2 & 0x3f) << 12) | ((b3 & 0x3f) << 6);
    }

    /**
     * Stores the code point made of the leading bits and the last six bits as a UTF-16 surrogate
     * pair at offset and offset + 1.
     */
    public static void writeUtf8SurrogatePair(int leadingBits, int lastBits, char[] chars, int offset) {
        int codePoint = leadingBits | lastBits;
        chars[offset] = Character.highSurrogate(codePoint);
        chars[offset + 1] = Character.lowSurrogate(codePoint);
    }

    /**
     * A map of one entry: the value, encoded as JSON text with the serializer of its class, under
     * the given key (as a mutation's extras are stored).
     */
    public static <T> Map<String, String> serializeToMap(Class<T> type, T value, String key, Json json) {
        return Collections.singletonMap(key, json.encodeToString(SerializersKt.serializer(type), value));
    }
}
