/*
 * Reads and writes TempContactModel as five indexed elements: a name string at 0, three nullable
 * strings at indices 1 to 3 and a boolean at 4. deserialize loops over the element indices the
 * decoder reports, stores each value in a local and sets a bit in seenMask. After the end marker
 * it builds the model and substitutes a default for every element it did not see. serialize
 * mirrors those defaults: unless the format asks for defaults, an element equal to its default is
 * left out, so decoding the output restores the same values. Both directions and getDescriptor
 * share the one static descriptor.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.contacts.model.TempContactModel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class TempContactModelSerializer implements GeneratedSerializer {
    public static final TempContactModelSerializer INSTANCE = new TempContactModelSerializer(0);
    public static final SerialDescriptor descriptor;
    

    public TempContactModelSerializer() {
    }
    
    static {
        // The 5 is the element count that the index checks in deserialize rely on; valid indices
        // run from 0 to 4.
        KeyWriter nonDeletedKeys = DescriptorFactory.newDescriptor(
                "com.facebook.xapp.messaging.modularsync.contacts.model.TempContactModel",
                INSTANCE, 5);
        nonDeletedKeys.addKey("name");
        nonDeletedKeys.addKey("profilePictureUrl");
        nonDeletedKeys.addKey("firstName");
        nonDeletedKeys.addKey("isBlocked");
        descriptor = nonDeletedKeys;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element in index order; indices 1 to 3 are wrapped to accept null,
        // while the name at 0 and the boolean at 4 are not.
        return new KSerializer[] {StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        Preconditions2.checkArg(decoder, 0);
        final SerialDescriptor descriptor = TempContactModelSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // bit n is set once element n has been read
        int seenMask = 0;
        String name = null;
        String profilePictureUrl = null;
        String firstName = null;
        String lastName = null;
        boolean isBlocked = false;
        // The loop ends when -1 comes back; any other index above 4 throws, so unknown elements
        // are rejected rather than skipped.
        while (true) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                break;
            }
            if (decodeElementIndex == 0) {
                // name is read as a plain string, unlike elements 1 to 3, which go through the
                // helper that also receives the previous value.
                name = beginStructure.decodeStringElement(descriptor, 0);
                seenMask |= 0x1;
            }
            else if (decodeElementIndex == 1) {
                profilePictureUrl = ComposeHelpers.readStringFromSerial(profilePictureUrl, descriptor, beginStructure, 1);
                seenMask |= 0x2;
            }
            else if (decodeElementIndex == 2) {
                firstName = ComposeHelpers.readStringFromSerial(firstName, descriptor, beginStructure, 2);
                seenMask |= 0x4;
            }
            else if (decodeElementIndex == 3) {
                lastName = ComposeHelpers.readStringFromSerial(lastName, descriptor, beginStructure, 3);
                seenMask |= 0x8;
            }
            else {
                if (decodeElementIndex != 4) {
                    throw LayoutHelpers.newSized(decodeElementIndex);
                }
                isBlocked = beginStructure.decodeBooleanElement(descriptor, 4);
                seenMask |= 0x10;
            }
        }
        beginStructure.endStructure(descriptor);
        // No element is required, so even an empty structure yields a model in which every field
        // holds its default.
        final TempContactModel tempContactModel = new TempContactModel(0);
        // A missing name becomes "temp_contact", the same literal serialize compares against; for
        // example, a mask of 0x10 yields that name, three null strings and isBlocked from the
        // input.
        if ((seenMask & 0x1) == 0x0) {
            tempContactModel.name = "temp_contact";
        }
        else {
            tempContactModel.name = name;
        }
        if ((seenMask & 0x2) == 0x0) {
            tempContactModel.profilePictureUrl = null;
        }
        else {
            tempContactModel.profilePictureUrl = profilePictureUrl;
        }
        if ((seenMask & 0x4) == 0x0) {
            tempContactModel.firstName = null;
        }
        else {
            tempContactModel.firstName = firstName;
        }
        if ((seenMask & 0x8) == 0x0) {
            tempContactModel.lastName = null;
        }
        else {
            tempContactModel.lastName = lastName;
        }
        if ((seenMask & 0x10) == 0x0) {
            tempContactModel.isBlocked = false;
        }
        else {
            tempContactModel.isBlocked = isBlocked;
        }
        // Volatile write that orders the field stores above before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tempContactModel;
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return TempContactModelSerializer.descriptor;
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object o) {
        final TempContactModel tempContactModel = (TempContactModel)o;
        // index of the second element, taken from the argument check
        final int index = ArgChecks.checkArgs(encoder, tempContactModel) ? 1 : 0;
        final SerialDescriptor descriptor = TempContactModelSerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Read once and reused for every element below.
        final boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor, 0);
        // equals is called on the literal, so a null name does not throw here; null counts as
        // different from the default and is passed on for encoding.
        if (encodeDefaults || !"temp_contact".equals(tempContactModel.name)) {
            beginStructure.encodeStringElement(descriptor, 0, tempContactModel.name);
        }
        // Null is the default for each nullable string, so only non-null values are written unless
        // defaults are requested.
        if (encodeDefaults || tempContactModel.profilePictureUrl != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, tempContactModel.profilePictureUrl);
        }
        if (encodeDefaults || tempContactModel.firstName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, tempContactModel.firstName);
        }
        if (encodeDefaults || tempContactModel.lastName != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, tempContactModel.lastName);
        }
        // isBlocked defaults to false, so only true is written unless defaults are requested.
        if (encodeDefaults || tempContactModel.isBlocked) {
            beginStructure.encodeBooleanElement(descriptor, 4, tempContactModel.isBlocked);
        }
        beginStructure.endStructure(descriptor);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        // No type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    /**
     * Creates INSTANCE; the argument is never read.
     */
    public TempContactModelSerializer(int ignored) {
    }
}
