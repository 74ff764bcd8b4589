/*
 * Converts AuthenticationPreferencesModel objects to and from a kotlinx.serialization structure
 * with one optional string element, payloadRequested. The static block builds the shared INSTANCE
 * and DESCRIPTOR. deserialize never requires the element and yields null when it is absent.
 * serialize leaves the element out when the value is null, unless shouldEncodeElementDefault returns true. A null value
 * therefore round-trips as a missing element.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.dpa.AuthenticationPreferencesModel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class AuthenticationPreferencesModelSerializer implements GeneratedSerializer {

    public static final AuthenticationPreferencesModelSerializer INSTANCE;

    public static final SerialDescriptor DESCRIPTOR;

    static {
        AuthenticationPreferencesModelSerializer authenticationPreferencesModelSerializer = new AuthenticationPreferencesModelSerializer(0);
        INSTANCE = authenticationPreferencesModelSerializer;
        KeyWriter pluginGeneratedDescriptor = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.dpa.AuthenticationPreferencesModel", authenticationPreferencesModelSerializer, 1);
        // The element is registered through addOptionalElement, and deserialize accordingly never
        // calls throwMissingFields for it.
        pluginGeneratedDescriptor.addOptionalElement("payloadRequested", true);
        DESCRIPTOR = pluginGeneratedDescriptor;
    }

    public AuthenticationPreferencesModelSerializer() {
    }

    public AuthenticationPreferencesModelSerializer(int i) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // i2 starts at 1 and is cleared when bit 1 of the mask i was never set. It then chooses
        // between the decoded string and null.
        int i2 = 1;
        String str = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                z = false;
            } else if (index != 0) {
                // Any index other than 0 throws, and -1 ends the loop.
                throw LayoutHelpers.newSized(index);
            } else {
                str = ComposeHelpers.readStringFromSerial(str, descriptor, input, 0);
                i |= 1;
            }
        }
        input.endStructure(descriptor);
        // For example, an empty structure leaves i at 0, so i2 becomes 0 and payloadRequested is
        // null. A present element keeps i2 at 1, and str is stored as read.
        if ((i & 1) == 0) {
            i2 = 0;
        }
        AuthenticationPreferencesModel authenticationPreferencesModel = new AuthenticationPreferencesModel(0);
        if (i2 == 0) {
            authenticationPreferencesModel.payloadRequested = null;
        } else {
            authenticationPreferencesModel.payloadRequested = str;
        }
        // volatile write acts as a store fence for the fields set above
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return authenticationPreferencesModel;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AuthenticationPreferencesModel authenticationPreferencesModel = (AuthenticationPreferencesModel) obj;
        Preconditions2.checkEncoder(encoder);
        Preconditions2.checkValue(authenticationPreferencesModel);
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Skipping a null value here matches deserialize, which restores null for a missing
        // element.
        if (output.shouldEncodeElementDefault(descriptor, 0) || authenticationPreferencesModel.payloadRequested != null) {
            // The value is written at index 0 with the string serializer. It can be null here only
            // when shouldEncodeElementDefault returned true.
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, authenticationPreferencesModel.payloadRequested);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The nullable wrapper lets the single element carry null in line with the null handling
        // on both paths.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
