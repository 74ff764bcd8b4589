package app.messaging;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class HatchBridge {
    private HatchBridge() {
    }

    // Generated serializers

    /** Decodes element index, a list, with the serializer that slot index of serializers holds. */
    public static List decodeListSlot(List previous, SerialDescriptor descriptor, CompositeDecoder decoder, Lazy[] serializers, int index) {
        return (List) decoder.decodeSerializableElement(descriptor, index, (DeserializationStrategy) serializers[index].getValue(), previous);
    }

    public static List decodeList(List previous, SerialDescriptor descriptor, CompositeDecoder decoder, Lazy[] serializers, int index) {
        return decodeListSlot(previous, descriptor, decoder, serializers, index);
    }

    public static List decodeListField(List previous, SerialDescriptor descriptor, CompositeDecoder decoder, Lazy[] serializers, int index) {
        return decodeListSlot(previous, descriptor, decoder, serializers, index);
    }

    /** The child serializers of a class made of count optional strings. */
    private static KSerializer[] optionalStrings(int count) {
        KSerializer[] serializers = new KSerializer[count];
        for (int i = 0; i < count; i++) {
            serializers[i] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        }
        return serializers;
    }

    public static KSerializer[] createSlots2() { return optionalStrings(2); }
    public static KSerializer[] createSlots3() { return optionalStrings(3); }
    public static KSerializer[] createSlots4() { return optionalStrings(4); }

    // The composer's changed flags (three bits a parameter, 0b010 = different); the masks select
    // one parameter's bits, and the order of the two arguments doesn't matter

    /** The first parameter's bits (mask 14) say "different". */
    public static boolean hasLowNibbleFour(int flags) { return (flags & 14) == 4; }
    /** The bits 16-18 (mask 458752) say "different". */
    public static boolean hasBitsA(int a, int b) { return (a & b) == 131072; }
    /** The bits 22-24 (mask 29360128) say "different". */
    public static boolean hasBitsB(int a, int b) { return (a & b) == 8388608; }

    // View models

    /** The owner's own creation extras, or none when it has no default factory. */
    public static CreationExtras defaultCreationExtras(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }

    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) { return defaultCreationExtras(owner); }

    public static void addNext(ArrayList list, Iterator iterator) { list.add(iterator.next()); }

    /** Pinch zoom on, without the on-screen zoom buttons. */
    public static void configureZoom(WebSettings settings, WebView view) {
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    public static void detachFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    public static byte[] sha256Bytes(String text) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean notEqual(int a, int b) { return a != b; }

    /** A string first, then count - 1 optional strings. */
    private static KSerializer[] stringThenOptionals(int count) {
        KSerializer[] serializers = optionalStrings(count);
        serializers[0] = StringSerializer.INSTANCE;
        return serializers;
    }

    public static KSerializer[] createSlots3Linked() { return stringThenOptionals(3); }
    public static KSerializer[] createSlots4Linked() { return stringThenOptionals(4); }
    public static KSerializer[] createSlots8() { return optionalStrings(8); }

    /** Six optional strings: the nullable serializer given first, then the plain one made nullable. */
    public static KSerializer[] createSlots6FromPair(KSerializer plain, KSerializer nullable) {
        KSerializer[] serializers = new KSerializer[6];
        serializers[0] = nullable;
        for (int i = 1; i < 6; i++) {
            serializers[i] = BuiltinSerializersKt.getNullable(plain);
        }
        return serializers;
    }

    /** The one child serializer that the class's lazy array holds. */
    public static KSerializer[] createSlots1FromArray(Lazy serializers) {
        return new KSerializer[]{(KSerializer) serializers.getValue()};
    }

    /** The lazily made serializer, then an optional string. */
    public static KSerializer[] createSlots2Shared(Lazy serializers) {
        return new KSerializer[]{(KSerializer) serializers.getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    public static KSerializer[] createSlots2FromArray(KSerializer first, Lazy second) {
        return new KSerializer[]{first, (KSerializer) second.getValue()};
    }

    public static KSerializer[] createSlots3FromArray(KSerializer first, KSerializer second, Lazy third) {
        return new KSerializer[]{first, second, (KSerializer) third.getValue()};
    }

    // The same from a class's array of lazy child serializers (one slot per element, null where
    // the element's serializer is fixed): each lazily made slot is taken from its own index.

    public static KSerializer[] createSlots1FromArray(Lazy[] serializers) {
        return createSlots1FromArray(serializers[0]);
    }

    public static KSerializer[] createSlots2Shared(Lazy[] serializers) {
        return createSlots2Shared(serializers[0]);
    }

    public static KSerializer[] createSlots2FromArray(KSerializer first, Lazy[] serializers) {
        return createSlots2FromArray(first, serializers[1]);
    }

    public static KSerializer[] createSlots3FromArray(KSerializer first, KSerializer second, Lazy[] serializers) {
        return createSlots3FromArray(first, second, serializers[2]);
    }

    /** Decodes element index with the serializer that slot index of serializers holds. */
    public static Object decodeElement(Object previous, SerialDescriptor descriptor, CompositeDecoder decoder, Lazy[] serializers, int index) {
        return decoder.decodeSerializableElement(descriptor, index, (DeserializationStrategy) serializers[index].getValue(), previous);
    }

    public static Object decodeListElement(Object previous, SerialDescriptor descriptor, CompositeDecoder decoder, Lazy[] serializers, int index) {
        return decodeElement(previous, descriptor, decoder, serializers, index);
    }

    public static Object decodeLazySerializableElement(Object previous, SerialDescriptor descriptor, CompositeDecoder decoder, Lazy[] serializers, int index) {
        return decodeElement(previous, descriptor, decoder, serializers, index);
    }

    /** A JSON primitive that reads as the boolean false. */
    public static boolean isFalseLiteral(JsonPrimitive primitive) {
        return Boolean.FALSE.equals(JsonElementKt.getBooleanOrNull(primitive));
    }

    // More of the changed flags: a slot of three bits under mask says "different" (0b010)

    private static boolean slotDifferent(int mask, int flags) { return (flags & mask) == (mask / 7) * 2; }

    public static boolean isFirstArgChanged(int flags) { return slotDifferent(14, flags); }
    public static boolean isSlot0Changed(int flags) { return slotDifferent(14, flags); }
    public static boolean bitsSlot0Changed(int flags) { return slotDifferent(14, flags); }
    public static boolean isFirstSlotChanged(int flags) { return slotDifferent(14, flags); }
    public static boolean bitsSlot2Changed(int flags) { return slotDifferent(896, flags); }
    public static boolean isFifthParamChanged(int flags) { return slotDifferent(57344, flags); }
    public static boolean hasMaskE000(int flags) { return slotDifferent(57344, flags); }
    public static boolean hasMaskE000Alt(int flags) { return slotDifferent(57344, flags); }
    public static boolean hasSpecialMask(int flags) { return slotDifferent(3670016, flags); }
    public static boolean isSlot6Changed(int flags) { return slotDifferent(3670016, flags); }
    public static boolean isSeventhParamChanged(int flags) { return slotDifferent(3670016, flags); }
    public static boolean isMaskedChanged(int mask, int flags) { return slotDifferent(mask, flags); }
    public static boolean isMaskChanged(int mask, int flags) { return slotDifferent(mask, flags); }
    public static boolean hasBits(int mask, int flags) { return slotDifferent(mask, flags); }
    public static boolean isChangedAt(int flags, int mask) { return slotDifferent(mask, flags); }
    public static boolean maskEquals(int flags, int mask) { return slotDifferent(mask, flags); }

    // "Not all the parameters the same": the composable can't skip. The masks hold the force bit
    // and the "different" bit of each parameter's slot

    public static boolean lacksPatternA(int flags) { return (flags & 0x492493) != 4793490; }
    public static boolean lacksPatternB(int flags) { return (flags & 0x2492493) != 38347922; }
    public static boolean lacksPatternC(int flags) { return (flags & 0x92493) != 599186; }
    public static boolean lacksPatternD(int flags) { return (flags & 0x12492493) != 306783378; }
    public static boolean hasChanges(int flags) { return (flags & 3) != 2; }

    /** Flags for the callee: the given ones, with slots 4 and 5 of flags kept. */
    public static int combineFlagsKeep(int flags, int base) { return base | (0xe000 & flags) | (flags & 0x70000); }

    public static boolean changedMixedD(Composer composer, Object a, Object b, Object c, boolean changed) {
        return changed | composer.changedInstance(a) | composer.changedInstance(b) | composer.changedInstance(c);
    }

    // Layout

    /** The column's size: the fixed children, the weighted space and the gaps between children. */
    public static int computeOffset(List children, float totalWeight, int maxWeightedSize, int fixedSize, int spacing) {
        return fixedSize + Math.round(maxWeightedSize * totalWeight) + spacing * (children.size() - 1);
    }

    /** The space a unit of weight gets of what the fixed children leave (unbounded stays so). */
    public static int weightUnitSize(float totalWeight, int size, int usedSpace) {
        if (size == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return Math.round(Math.max(0, size - usedSpace) / totalWeight);
    }

    // Intents, files, text

    public static Intent withUriGrant(Intent intent, Uri uri, int flags) {
        intent.addFlags(flags);
        intent.setClipData(ClipData.newRawUri("", uri));
        return intent;
    }

    public static Intent createShareIntent(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    /** Adds the file unless it is a download still in progress (".part"). */
    public static void addNonPartFile(File file, AbstractCollection files) {
        if (!file.getName().endsWith(".part")) {
            files.add(file);
        }
    }

    public static byte[] toBytes(String text) { return text.getBytes(StandardCharsets.UTF_8); }

    public static void clearWebView(WebView view) {
        view.stopLoading();
        view.clearHistory();
        view.loadUrl("about:blank");
    }

    /** The string under key, or null when it is missing, JSON null or empty. */
    public static String optStringChecked(String key, JSONObject json) {
        if (json.isNull(key)) {
            return null;
        }
        String value = json.optString(key);
        return value.isEmpty() ? null : value;
    }

    public static KSerializer[] nullableStringSerializers() { return optionalStrings(2); }

    /**
     * The descriptor of a permission sheet's key: approvalId (index 0) and blocking (index 1),
     * both required.
     */
    public static SerialDescriptor approvalEventSchema(String name, kotlinx.serialization.internal.GeneratedSerializer<?> serializer) {
        KeyWriter descriptor = new KeyWriter(name, serializer, 2);
        descriptor.addRequired("approvalId");
        descriptor.addRequired("blocking");
        return descriptor;
    }

    /**
     * The descriptor of a permission request: permission_id (index 0) and kind (index 1), both
     * required; the caller adds its own elements after them, up to the given count.
     */
    public static KeyWriter permissionEventSchema(String name, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int count) {
        KeyWriter descriptor = new KeyWriter(name, serializer, count);
        descriptor.addRequired("permission_id");
        descriptor.addRequired("kind");
        return descriptor;
    }

    /**
     * The descriptor of a bridge call's success response: message (index 0) and result (index 1),
     * both required.
     */
    public static SerialDescriptor messageEventSchema(String name, kotlinx.serialization.internal.GeneratedSerializer<?> serializer) {
        KeyWriter descriptor = new KeyWriter(name, serializer, 2);
        descriptor.addRequired("message");
        descriptor.addRequired("result");
        return descriptor;
    }

    /**
     * The descriptor of a media item: url, width and height (indices 0 to 2), all optional; the
     * caller adds its own elements after them, up to the given count.
     */
    public static KeyWriter urlEventSchema(String name, kotlinx.serialization.internal.GeneratedSerializer<?> serializer, int count) {
        KeyWriter descriptor = new KeyWriter(name, serializer, count);
        descriptor.addOptional("url");
        descriptor.addOptional("width");
        descriptor.addOptional("height");
        return descriptor;
    }

    /** The optional fields of a card payment. */
    public static void addPaymentFields(kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor) {
        descriptor.addElement("payment_method_label", true);
        descriptor.addElement("card_brand", true);
        descriptor.addElement("card_last4", true);
    }
}
