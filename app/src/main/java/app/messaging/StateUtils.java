package app.messaging;

import android.os.Parcel;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import org.json.JSONObject;

// Helpers of compiled state and serializer code: the current value of a state flow, boolean reads
// of component state, the lazily built child serializers of generated KSerializers and the element
// decodes that use them, optional JSON strings and parcel writes of nullable values.
@SuppressWarnings("unchecked")
public abstract class StateUtils {

    // The value a state flow holds now.
    public static <T> T currentState(StateFlow flow) {
        return (T) flow.getValue();
    }

    public static <T> T current(StateFlow flow) {
        return (T) flow.getValue();
    }

    public static <T> T snapshot(StateFlow flow) {
        return (T) flow.getValue();
    }

    // The value of the state flow that a lazy holder makes.
    public static <T> T read(Lazy lazy) {
        return (T) ((StateFlow) lazy.getValue()).getValue();
    }

    // Boolean component state: true only when the state holds true.
    private static boolean isSetTrue(MutableStateHolder2 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean isTrue(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean isActive(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean readBoolean(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean isReady(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean getBooleanValue(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean getBoolean(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean isCompact(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean isEnabled(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean booleanValue(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean asBoolean(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean isStateTrue(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean isLoaded(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean hasBeenShown(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean isSet(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean isInitialized(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean readState(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean readFlag(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean getFlag(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    public static boolean isDisabled(MutableStateHolder2 state) {
        return isSetTrue(state);
    }

    // The same reads negated: true while the state does not hold true.
    public static boolean isUnset(MutableStateHolder2 state) {
        return !isSetTrue(state);
    }

    public static boolean isNotSet(MutableStateHolder2 state) {
        return !isSetTrue(state);
    }

    public static boolean isEmpty(MutableStateHolder2 state) {
        return !isSetTrue(state);
    }

    public static boolean isEmptyState(MutableStateHolder2 state) {
        return !isSetTrue(state);
    }

    // The child serializer at index, built on first use.
    public static KSerializer serializerAt(Lazy[] serializers, int index) {
        return (KSerializer) serializers[index].getValue();
    }

    // The child serializer at index, for a nullable property.
    public static KSerializer nullableElementAt(Lazy[] serializers, int index) {
        return BuiltinSerializersKt.getNullable(serializerAt(serializers, index));
    }

    public static KSerializer nullableValueAt(Lazy[] serializers, int index) {
        return BuiltinSerializersKt.getNullable(serializerAt(serializers, index));
    }

    // Decodes the element at index with its child serializer; previous is the value decoded so far.
    public static Object decodeNullableList(Object previous, SerialDescriptor descriptor, CompositeDecoder decoder,
            Lazy[] serializers, int index) {
        return decoder.decodeNullableSerializableElement(descriptor, index,
                (DeserializationStrategy) serializers[index].getValue(), previous);
    }

    public static Object decodeField(Object previous, SerialDescriptor descriptor, CompositeDecoder decoder,
            Lazy[] serializers, int index) {
        return decoder.decodeSerializableElement(descriptor, index,
                (DeserializationStrategy) serializers[index].getValue(), previous);
    }

    // The string under key, or null when the object has none.
    public static String optJsonString(String key, JSONObject json) {
        return json.isNull(key) ? null : json.optString(key);
    }

    // A nullable Long as parcelize writes it: a presence int, then the value.
    public static void writeLong(Parcel parcel, Long value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(value);
        }
    }

    // A present Integer as parcelize writes it: the presence int (marker), then the value.
    public static void writePresentInt(Parcel parcel, Integer value, int marker) {
        parcel.writeInt(marker);
        parcel.writeInt(value);
    }

    // A Long known to be present: the presence int 1, then the value.
    public static void writeNonNullLong(Parcel parcel, Long value) {
        parcel.writeInt(1);
        parcel.writeLong(value);
    }

    // The next int of the parcel, read for the model being filled (a presence int or a flag).
    public static int readLeadingFlag(Parcel parcel, Object owner) {
        return parcel.readInt();
    }

    public static int readInt(Parcel parcel, Object owner) {
        return parcel.readInt();
    }

    public static IllegalArgumentException unsupportedClass(Class type) {
        return new IllegalArgumentException("Unsupported class: " + type.getName());
    }

    public static IllegalArgumentException unsupportedType(Class type) {
        return new IllegalArgumentException("Unsupported type: " + type.getName());
    }

    public static int safeHash(String text) {
        return text == null ? 0 : text.hashCode();
    }

    // The one-name lists that event classes give as their supertypes.
    public static List singletonList(String name) {
        return Collections.singletonList(name);
    }

    public static List listOf(String name) {
        return Collections.singletonList(name);
    }

    public static List singletonNameList(String name) {
        return Collections.singletonList(name);
    }

    public static List singletonNames(String name) {
        return Collections.singletonList(name);
    }

    public static List supertypesOf(String name) {
        return Collections.singletonList(name);
    }

    public static List getDefaultService(String name) {
        return Collections.singletonList(name);
    }

    // A data class hash step for an enum property: the hash so far, then the constant (its name
    // stands for it, the same in every run; the ordinal adds nothing the name does not).
    private static int enumHashStep(String constantName, int ordinal, int hash) {
        return 31 * hash + constantName.hashCode();
    }

    public static int combineNameHash(String constantName, int ordinal, int hash) {
        return enumHashStep(constantName, ordinal, hash);
    }

    public static int hashEnum(String constantName, int ordinal, int hash) {
        return enumHashStep(constantName, ordinal, hash);
    }

    public static int combineStatus(String constantName, int ordinal, int hash) {
        return enumHashStep(constantName, ordinal, hash);
    }

    public static int combineStateHash(String constantName, int ordinal, int hash) {
        return enumHashStep(constantName, ordinal, hash);
    }

    public static int combineNamedHash(String constantName, int ordinal, int hash) {
        return enumHashStep(constantName, ordinal, hash);
    }

    public static int combineStringIntHash(String constantName, int ordinal, int hash) {
        return enumHashStep(constantName, ordinal, hash);
    }

    public static int combineHash(String constantName, int ordinal, int hash) {
        return enumHashStep(constantName, ordinal, hash);
    }

    public static int hash(String constantName, int ordinal, int hash) {
        return enumHashStep(constantName, ordinal, hash);
    }

    public static int combine(String constantName, int ordinal, int hash) {
        return enumHashStep(constantName, ordinal, hash);
    }

    // The label of an item's tree, read by name as the keyless readers of GraphQlTree read theirs.
    public static String getLabelText(ElementNode node) {
        return node.named("label_text", "label", "text");
    }

    // A data class's hash whose last field is an enum given by its name: the hash so far (already
    // times 31) plus the name's hash.
    public static int mixEnumHash(String name, int value, int hash) {
        return hash + name.hashCode();
    }

    // Child serializers kept in LazyValue / LazyValue4 arrays, as the Lazy ones above.
    public static KSerializer stateSerializerAt(LazyValue[] serializers, int index) {
        return (KSerializer) serializers[index].getValue();
    }

    public static KSerializer kSerializerAt(LazyValue[] serializers, int index) {
        return (KSerializer) serializers[index].getValue();
    }

    public static KSerializer elementSerializerAt(LazyValue[] serializers, int index) {
        return (KSerializer) serializers[index].getValue();
    }

    public static KSerializer createLazyValueSerializer(LazyValue[] serializers, int index) {
        return (KSerializer) serializers[index].getValue();
    }

    public static KSerializer childSerializerAt(LazyValue4[] serializers, int index) {
        return (KSerializer) serializers[index].getValue();
    }

    public static KSerializer createEnumSerializer(LazyValue4[] serializers, int index) {
        return (KSerializer) serializers[index].getValue();
    }

    public static KSerializer listSerializerOf(LazyValue4[] serializers, int index) {
        return (KSerializer) serializers[index].getValue();
    }

    public static KSerializer nullableMapSerializer(LazyValue4[] serializers, int index) {
        return BuiltinSerializersKt.getNullable((KSerializer) serializers[index].getValue());
    }

    public static Object decodeNullableElement(Object previous, SerialDescriptor descriptor,
            CompositeDecoder decoder, Lazy[] serializers, int index) {
        return decodeNullableList(previous, descriptor, decoder, serializers, index);
    }

    public static Object decodeLazyNullableElement(Object previous, SerialDescriptor descriptor,
            CompositeDecoder decoder, LazyValue[] serializers, int index) {
        return decoder.decodeNullableSerializableElement(descriptor, index,
                (DeserializationStrategy) serializers[index].getValue(), previous);
    }

    public static Object decodeNullableElement(Object previous, SerialDescriptor descriptor,
            CompositeDecoder decoder, LazyValue4[] serializers, int index) {
        return decoder.decodeNullableSerializableElement(descriptor, index,
                (DeserializationStrategy) serializers[index].getValue(), previous);
    }

    public static Object decodeMapField(Object previous, SerialDescriptor descriptor, CompositeDecoder decoder,
            LazyValue4[] serializers, int index) {
        return decoder.decodeSerializableElement(descriptor, index,
                (DeserializationStrategy) serializers[index].getValue(), previous);
    }

    // Composer plugins switch on the hash of the event's type name before they compare the name.
    public static int hashOf(ComposerEvent3 event, String eventType) {
        return eventType.hashCode();
    }

    public static int eventHash(ComposerEvent3 event, String eventType) {
        return eventType.hashCode();
    }

    public static int eventCode(ComposerEvent3 event, String eventType) {
        return eventType.hashCode();
    }

    // A boolean state that is true; a state never set counts as false.
    public static boolean isLoading(androidx.compose.runtime.State state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static boolean isDispatcherEnabled(androidx.compose.runtime.State state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    public static long longValueOf(Long value) {
        return value.longValue();
    }

    public static long toPrimitive(Long value) {
        return value.longValue();
    }

    // A card's padding on a side: the radius, and the part of the shadow that a rounded corner
    // leaves uncovered (1 - cos 45 degrees of it).
    public static float calcPadding(float radius, float shadowSize) {
        return (float) (radius + (1 - Math.cos(Math.toRadians(45))) * shadowSize);
    }

    // Copies the entry into map when keys holds its key.
    public static void copyEntryIfKept(Object key, java.util.Map map, java.util.Map.Entry entry, java.util.Set keys) {
        if (keys.contains(key)) {
            map.put(key, entry.getValue());
        }
    }

    public static IllegalArgumentException unsupportedViewModel(Class modelClass) {
        return new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    // Reads of a component's state (MutableStateHolder2).
    public static <T> T getValue(MutableStateHolder2 state) {
        return (T) state.getValue();
    }

    public static boolean getBooleanState(MutableStateHolder2 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    // A flag state that is set (a state never set counts as unset).
    public static boolean isPresent(MutableStateHolder2 state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    // A dispatcher that starts each intent as an activity from the application context.
    public static IntentDispatcher createIntentDispatcher() {
        return new ActivityIntentLauncher(AppContextProvider.get()) {
        };
    }
}
