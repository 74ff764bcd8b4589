package app.messaging;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HatchChatUtils {
    private HatchChatUtils() {
    }

    /** Sets a boolean state flow (a loading flag) to newValue. */
    public static void setBooleanOnHolder(kotlinx.coroutines.flow.MutableStateFlow flow, boolean newValue) {
        flow.setValue(Boolean.valueOf(newValue));
    }

    public static int hashLongInto(long value, int hash) { return 31 * hash + Long.hashCode(value); }

    /** The four values in their order, as a set that can't be changed. */
    public static Set setOfFour(String a, String b, String c, String d) {
        Set set = new LinkedHashSet(4);
        set.add(a);
        set.add(b);
        set.add(c);
        set.add(d);
        return Collections.unmodifiableSet(set);
    }

    /** A copy of map with key put to value; map itself is left as it is. */
    public static Map putPairIntoMap(String key, Object value, Map map) {
        Map copy = new LinkedHashMap(map);
        copy.put(key, value);
        return copy;
    }

    public static boolean isMapEntryTrue(String key, Map map) { return Boolean.TRUE.equals(map.get(key)); }

    /** The text trimmed, or null when it is null or blank. */
    public static String normalizeString(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    public static String formatDate(SimpleDateFormat format, long millis) { return format.format(new Date(millis)); }
    public static String formatTime(DateFormat format, long millis) { return format.format(new Date(millis)); }

    public static boolean isFileUri(Uri uri) { return "file".equals(uri.getScheme()); }

    public static TextView findTextViewById(View view, int id) { return (TextView) view.findViewById(id); }

    public static float boolToFloat(int flag) { return flag != 0 ? 1f : 0f; }

    /** value scaled by factor, never below minimum. */
    public static int scale(int value, float factor, int minimum) { return Math.max(minimum, (int) (value * factor)); }
    // Generated deserializers: bit 0 of the seen-fields mask tells whether the list was read

    public static List emptyListIfEven(List list, int seenFields) {
        return (seenFields & 1) == 0 ? Collections.emptyList() : list;
    }

    /** An empty list is a list field's default, which the encoder may leave out. */
    public static boolean isDefaultValue(List list) { return list.isEmpty(); }

    public static UnknownFieldException newSized(int index) { return new UnknownFieldException(index); }

    public static Long decodeLongField(Long previous, SerialDescriptor descriptor, CompositeDecoder decoder, int index) {
        return (Long) decoder.decodeNullableSerializableElement(descriptor, index, LongSerializer.INSTANCE, previous);
    }

    public static Integer decodeIntegerField(Integer previous, SerialDescriptor descriptor, CompositeDecoder decoder, int index) {
        return (Integer) decoder.decodeNullableSerializableElement(descriptor, index, IntSerializer.INSTANCE, previous);
    }

    public static Boolean decodeBooleanField(Boolean previous, SerialDescriptor descriptor, CompositeDecoder decoder, int index) {
        return (Boolean) decoder.decodeNullableSerializableElement(descriptor, index, BooleanSerializer.INSTANCE, previous);
    }
    /** The three values in their order, as a list that can't be changed. */
    public static List listOfThree(String a, String b, String c) { return Collections.unmodifiableList(Arrays.asList(a, b, c)); }

    public static long getLongValueAt(List list, int index) { return ((Number) list.get(index)).longValue(); }

    public static void addIfNotEmpty(String text, ArrayList list) {
        if (!text.isEmpty()) {
            list.add(text);
        }
    }

    // Child serializers, in the order of the class's fields

    public static KSerializer[] pairWithSerializer(KSerializer first, KSerializer second) { return new KSerializer[]{first, second}; }
    public static KSerializer[] twoChildSerializers(KSerializer first, KSerializer second) { return new KSerializer[]{first, second}; }
    public static KSerializer[] tripleWithSerializer(KSerializer first, KSerializer second, KSerializer third) { return new KSerializer[]{first, second, third}; }
    public static KSerializer[] threeChildSerializers(KSerializer first, KSerializer second, KSerializer third) { return new KSerializer[]{first, second, third}; }
    public static KSerializer[] stringSerializerPair() { return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE}; }

    /** Throws when a parameter that may not be null is; index is the parameter's place. */
    public static void checkNotNullArgument(Object value, int index) {
        if (value == null) {
            throw new NullPointerException("Parameter " + index + " must not be null");
        }
    }

    public static boolean contains(String key, Map map) { return map.containsKey(key); }
    public static boolean isGranted(String key, Map map) { return Boolean.TRUE.equals(map.get(key)); }

    public static void deleteNextFile(Iterator iterator) { ((File) iterator.next()).delete(); }

    /** Runs content with value provided to it (Compose's CompositionLocalProvider). */
    public static void applyWrapped(Composer composer, ProvidedValue value, Function2 content, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, ProvidedValue.$stable | (changed & 112));
    }

    // More child serializers: required strings first, then the optional ones

    /** A required string, then an optional one. */
    public static KSerializer[] createDefaultSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    /** Two required strings, then an optional one. */
    public static KSerializer[] createTripleSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    /** A string, then a boolean (an id and whether it blocks). */
    public static KSerializer[] createPairSerializers() { return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE}; }

    public static KSerializer[] createSingleSpecArray() { return new KSerializer[]{StringSerializer.INSTANCE}; }

    public static KSerializer[] wrapSerializer(KSerializer serializer) { return new KSerializer[]{serializer}; }

    public static KSerializer[] quadWithSerializer(KSerializer a, KSerializer b, KSerializer c, KSerializer d) { return new KSerializer[]{a, b, c, d}; }
    public static KSerializer[] quintWithSerializer(KSerializer a, KSerializer b, KSerializer c, KSerializer d, KSerializer e) { return new KSerializer[]{a, b, c, d, e}; }

    // Descriptors: the named optional element, then the one that the helper's name gives

    private static void addOptionalPair(PluginGeneratedSerialDescriptor descriptor, String name, String next) {
        descriptor.addElement(name, true);
        descriptor.addElement(next, true);
    }

    public static void putNextCursorField(String name, PluginGeneratedSerialDescriptor descriptor) { addOptionalPair(descriptor, name, "next_cursor"); }
    public static void putTitleField(String name, PluginGeneratedSerialDescriptor descriptor) { addOptionalPair(descriptor, name, "title"); }
    public static void putStatusEntry(String name, PluginGeneratedSerialDescriptor descriptor) { addOptionalPair(descriptor, name, "status"); }
    public static void putDisplayNameField(String name, PluginGeneratedSerialDescriptor descriptor) { addOptionalPair(descriptor, name, "display_name"); }

    // The composer's changed flags: a parameter's slot says "different" (0b010); bit 0 forces

    public static boolean isSlot0Changed(int flags) { return (flags & 14) == 4; }
    public static boolean isSecondChanged(int flags) { return (flags & 112) == 32; }
    public static boolean changedAtSlot1(int flags) { return (flags & 112) == 32; }
    public static boolean hasChangedThird(int flags) { return (flags & 896) == 256; }
    public static boolean hasForceFlag(int flags) { return (flags & 1) != 0; }

    // Values

    public static boolean isCharacterAt(String text, int index) { return Character.isWhitespace(text.charAt(index)); }
    public static java.io.InputStream emptyInputStream() { return new java.io.ByteArrayInputStream(new byte[0]); }
    public static void requireNonNull(List list) { java.util.Objects.requireNonNull(list); }
    public static float toFloat(int value) { return value; }
    public static String newMessageId() { return java.util.UUID.randomUUID().toString(); }
}
