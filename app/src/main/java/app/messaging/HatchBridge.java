package app.messaging;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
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
}
