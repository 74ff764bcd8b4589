/*
 * Converts HatchOnboardingStatusesResponseJson to and from the kotlinx.serialization element
 * stream through one descriptor of fifteen positional elements, built once in the static block.
 * childSerializers, deserialize and serialize all address the elements by the same indices 0 to
 * 14, so a key's index must agree across all three methods and with the position of its name in
 * the static block. deserialize gathers values into locals and records which indices arrived in a
 * bitmask, and builds the response only after the end marker. serialize walks the fields in index
 * order and skips any field that holds its default unless encodeDefaults is true. Screen copy
 * fields delegate to HatchOnboardingScreenCopyJsonSerializer.
 */
package app.messaging;

import com.meta.hatch.activation.HatchOnboardingScreenCopyJson;
import com.meta.hatch.activation.HatchOnboardingStatusesResponseJson;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Holds no per-call state, since all decoding state lives in locals of deserialize, so the single
 * INSTANCE serves every encode and decode call.
 */
@kotlin.Deprecated(level=kotlin.DeprecationLevel.HIDDEN, message="This synthesized declaration should not be used directly")
public final class HatchOnboardingStatusesResponseJsonSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Initialised before the static block runs because it appears first in the source, and the
     * static block passes this already-built INSTANCE to newDescriptor, so this field must stay
     * above the block.
     */
    public static final HatchOnboardingStatusesResponseJsonSerializer INSTANCE = new HatchOnboardingStatusesResponseJsonSerializer(0);
    /**
     * Assigned once in the static block and returned by getDescriptor, and both deserialize and
     * serialize open and close their structures with this same object.
     */
    public static final SerialDescriptor descriptor;

    static {
        // Fifteen must equal the number of names listed below, the length of the childSerializers
        // array and the highest case index plus one.
        PluginGeneratedSerialDescriptor generatedDescriptor = SerialDescriptorFactory.createDescriptor("com.meta.hatch.activation.HatchOnboardingStatusesResponseJson", INSTANCE, 15);
        // The strings below line up by position with element indices 0 to 14: waitlist_status is
        // the sixth string and is handled as case 5 in deserialize and as index 5 in serialize, so
        // inserting a name in the middle shifts every later index.
        generatedDescriptor.addElement("has_hatch_access", true);
        generatedDescriptor.addElement("has_cleared_acquisition", true);
        generatedDescriptor.addElement("invite_code_entry_available", true);
        generatedDescriptor.addElement("waitlist_available", true);
        generatedDescriptor.addElement("has_provisioned_vm", true);
        generatedDescriptor.addElement("waitlist_status", true);
        generatedDescriptor.addElement("has_redeemed_invite_code", true);
        generatedDescriptor.addElement("is_tos_accepted", true);
        generatedDescriptor.addElement("ccv_status", true);
        generatedDescriptor.addElement("has_completed_hatch_activation", true);
        generatedDescriptor.addElement("is_in_geoblocked_region", true);
        generatedDescriptor.addElement("waitlist_choice_screen", true);
        generatedDescriptor.addElement("enter_invite_code_screen", true);
        generatedDescriptor.addElement("waitlisted_screen", true);
        generatedDescriptor.addElement("waitlisted_limited_screen", true);
        descriptor = generatedDescriptor;
    }

    /**
     * Creates a serializer with no state of its own, and every instance shares the static
     * descriptor.
     */
    public HatchOnboardingStatusesResponseJsonSerializer() {}

    @Override
    public final KSerializer[] childSerializers() {
        // Slot n holds the serializer for element n. Elements 0 to 5, 8 and 11 to 14 get nullable
        // wrappers because their fields may be null, while 6, 7, 9 and 10 get the plain
        // BooleanSerializer because deserialize stores them as primitive booleans.
        KSerializer[] serializers = new KSerializer[15];
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[0] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[1] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[2] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[3] = BuiltinSerializersKt.getNullable(booleanSerializer);
        serializers[4] = BuiltinSerializersKt.getNullable(booleanSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        // The remaining nullable wrappers are built first and placed into their slots below, so
        // the array still ends up in index order even though the construction order differs; slot
        // 8, ccv_status, is the nullable string.
        KSerializer ccvStatusSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        HatchOnboardingScreenCopyJsonSerializer screenSerializer = HatchOnboardingScreenCopyJsonSerializer.INSTANCE;
        KSerializer waitlistChoiceScreenSerializer = BuiltinSerializersKt.getNullable(screenSerializer);
        KSerializer enterInviteCodeScreenSerializer = BuiltinSerializersKt.getNullable(screenSerializer);
        KSerializer waitlistedScreenSerializer = BuiltinSerializersKt.getNullable(screenSerializer);
        KSerializer waitlistedLimitedScreenSerializer = BuiltinSerializersKt.getNullable(screenSerializer);
        // Slots 6, 7, 9 and 10 are non-null booleans, matching the decodeBooleanElement calls in
        // deserialize and the encodeBooleanElement calls in serialize.
        serializers[6] = booleanSerializer;
        serializers[7] = booleanSerializer;
        serializers[8] = ccvStatusSerializer;
        serializers[9] = booleanSerializer;
        serializers[10] = booleanSerializer;
        serializers[11] = waitlistChoiceScreenSerializer;
        serializers[12] = enterInviteCodeScreenSerializer;
        serializers[13] = waitlistedScreenSerializer;
        serializers[14] = waitlistedLimitedScreenSerializer;
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ParameterChecks.checkNotNull(decoder, 0);
        SerialDescriptor descriptor = HatchOnboardingStatusesResponseJsonSerializer.descriptor;
        // Must be paired with the endStructure call in case -1, and the loop below accepts keys in
        // whatever order the input supplies them.
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Nullable fields start as null, so the previous value passed to each decode call is null
        // the first time a key is seen.
        Boolean hasClearedAcquisition = null;
        Boolean inviteCodeEntryAvailable = null;
        HatchOnboardingScreenCopyJson waitlistedLimitedScreen = null;
        HatchOnboardingScreenCopyJson enterInviteCodeScreen = null;
        HatchOnboardingScreenCopyJson waitlistChoiceScreen = null;
        String ccvStatus = null;
        Boolean hasProvisionedVm = null;
        HatchOnboardingScreenCopyJson waitlistedScreen = null;
        String waitlistStatus = null;
        Boolean waitlistAvailable = null;
        Boolean hasHatchAccess = null;
        // Bit n is set once element n has been decoded.
        int seenMask = 0;
        // The four non-null booleans start as false, the same value they receive at the end when
        // their bit is missing.
        boolean isInGeoblockedRegion = false;
        boolean hasCompletedHatchActivation = false;
        boolean isTosAccepted = false;
        boolean hasRedeemedInviteCode = false;
        while (true) {
            // Returns -1 once every key in the input has been consumed, and otherwise returns the
            // element index whose value comes next.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    {
                        // The structure is closed before any field of the result is assigned, so
                        // the decoder has finished reading when the object is built.
                        composite.endStructure(descriptor);
                        // Fields are copied from the locals under control of seenMask. For
                        // example, input holding only has_hatch_access and ccv_status leaves
                        // seenMask at 1 | 0x100 = 0x101, so hasHatchAccess and ccvStatus take the
                        // decoded values, every other nullable field gets null and the four plain
                        // booleans get false.
                        HatchOnboardingStatusesResponseJson result = new HatchOnboardingStatusesResponseJson(0);
                        if ((seenMask & 1) == 0) {
                            result.hasHatchAccess = null;
                        } else {
                            result.hasHatchAccess = hasHatchAccess;
                        }
                        if ((seenMask & 2) == 0) {
                            result.hasClearedAcquisition = null;
                        } else {
                            result.hasClearedAcquisition = hasClearedAcquisition;
                        }
                        if ((seenMask & 4) == 0) {
                            result.inviteCodeEntryAvailable = null;
                        } else {
                            result.inviteCodeEntryAvailable = inviteCodeEntryAvailable;
                        }
                        if ((seenMask & 8) == 0) {
                            result.waitlistAvailable = null;
                        } else {
                            result.waitlistAvailable = waitlistAvailable;
                        }
                        if ((seenMask & 0x10) == 0) {
                            result.hasProvisionedVm = null;
                        } else {
                            result.hasProvisionedVm = hasProvisionedVm;
                        }
                        if ((seenMask & 0x20) == 0) {
                            result.waitlistStatus = null;
                        } else {
                            result.waitlistStatus = waitlistStatus;
                        }
                        if ((seenMask & 0x40) == 0) {
                            // An absent plain boolean falls back to false, the same value
                            // serialize omits when encodeDefaults is false, so a round trip leaves
                            // it unchanged.
                            result.hasRedeemedInviteCode = false;
                        } else {
                            result.hasRedeemedInviteCode = hasRedeemedInviteCode;
                        }
                        if ((seenMask & 0x80) == 0) {
                            result.isTosAccepted = false;
                        } else {
                            result.isTosAccepted = isTosAccepted;
                        }
                        if ((seenMask & 0x100) == 0) {
                            result.ccvStatus = null;
                        } else {
                            result.ccvStatus = ccvStatus;
                        }
                        if ((seenMask & 0x200) == 0) {
                            result.hasCompletedHatchActivation = false;
                        } else {
                            result.hasCompletedHatchActivation = hasCompletedHatchActivation;
                        }
                        if ((seenMask & 0x400) == 0) {
                            result.isInGeoblockedRegion = false;
                        } else {
                            result.isInGeoblockedRegion = isInGeoblockedRegion;
                        }
                        if ((seenMask & 0x800) == 0) {
                            result.waitlistChoiceScreen = null;
                        } else {
                            result.waitlistChoiceScreen = waitlistChoiceScreen;
                        }
                        if ((seenMask & 0x1000) == 0) {
                            result.enterInviteCodeScreen = null;
                        } else {
                            result.enterInviteCodeScreen = enterInviteCodeScreen;
                        }
                        if ((seenMask & 0x2000) == 0) {
                            result.waitlistedScreen = null;
                        } else {
                            result.waitlistedScreen = waitlistedScreen;
                        }
                        if ((seenMask & 0x4000) == 0) {
                            result.waitlistedLimitedScreen = null;
                        } else {
                            result.waitlistedLimitedScreen = waitlistedLimitedScreen;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return result;
                    }
                case 0:
                    // Each branch passes the value already held for its index back into the decode
                    // call, and a key that appears twice replaces the local with the later result.
                    hasHatchAccess = DecodingHelpers.decodeNullableBoolean(hasHatchAccess, BooleanSerializer.INSTANCE, descriptor, composite, 0);
                    // The bit records that the key was present even when its decoded value is
                    // null, so an explicit null and a missing key both end as null, but by
                    // different branches at the end.
                    seenMask |= 1;
                    continue;
                case 1:
                    hasClearedAcquisition = (Boolean) composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, hasClearedAcquisition);
                    seenMask |= 2;
                    continue;
                case 2:
                    inviteCodeEntryAvailable = (Boolean) composite.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, inviteCodeEntryAvailable);
                    seenMask |= 4;
                    continue;
                case 3:
                    waitlistAvailable = (Boolean) DecodingHelpers.decodeNullableAtIndexThree(waitlistAvailable, BooleanSerializer.INSTANCE, descriptor, composite);
                    seenMask |= 8;
                    continue;
                case 4:
                    hasProvisionedVm = DecodingHelpers.decodeNullableBoolean(hasProvisionedVm, BooleanSerializer.INSTANCE, descriptor, composite, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    waitlistStatus = Arrow_OpticsKt.readStringFromSerial(waitlistStatus, descriptor, composite, 5);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    // Read as a primitive with no previous value, matching the plain
                    // BooleanSerializer in childSerializers slot 6.
                    hasRedeemedInviteCode = composite.decodeBooleanElement(descriptor, 6);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    isTosAccepted = composite.decodeBooleanElement(descriptor, 7);
                    seenMask |= 0x80;
                    continue;
                case 8:
                    ccvStatus = Arrow_OpticsKt.readStringFromSerial(ccvStatus, descriptor, composite, 8);
                    seenMask |= 0x100;
                    continue;
                case 9:
                    hasCompletedHatchActivation = composite.decodeBooleanElement(descriptor, 9);
                    seenMask |= 0x200;
                    continue;
                case 10:
                    isInGeoblockedRegion = composite.decodeBooleanElement(descriptor, 10);
                    seenMask |= 0x400;
                    continue;
                case 11:
                    // Screen copy objects are decoded by HatchOnboardingScreenCopyJsonSerializer,
                    // with any screen decoded earlier for the same key passed as the previous
                    // value.
                    waitlistChoiceScreen = (HatchOnboardingScreenCopyJson) composite.decodeNullableSerializableElement(descriptor, 11, HatchOnboardingScreenCopyJsonSerializer.INSTANCE, waitlistChoiceScreen);
                    seenMask |= 0x800;
                    continue;
                case 12:
                    enterInviteCodeScreen = (HatchOnboardingScreenCopyJson) composite.decodeNullableSerializableElement(descriptor, 12, HatchOnboardingScreenCopyJsonSerializer.INSTANCE, enterInviteCodeScreen);
                    seenMask |= 0x1000;
                    continue;
                case 13:
                    waitlistedScreen = (HatchOnboardingScreenCopyJson) composite.decodeNullableSerializableElement(descriptor, 13, HatchOnboardingScreenCopyJsonSerializer.INSTANCE, waitlistedScreen);
                    seenMask |= 0x2000;
                    continue;
                case 14:
                    waitlistedLimitedScreen = (HatchOnboardingScreenCopyJson) composite.decodeNullableSerializableElement(descriptor, 14, HatchOnboardingScreenCopyJsonSerializer.INSTANCE, waitlistedLimitedScreen);
                    seenMask |= 0x4000;
                    continue;
                default:
                    // Any index outside 0 to 14 stops decoding by throwing, before any response
                    // object has been created.
                    throw SerialDescriptorFactory.unknownFieldException(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the static descriptor, the same object that deserialize and serialize open their
        // structures with.
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast requires a HatchOnboardingStatusesResponseJson, and any other type fails here
        // with ClassCastException before the encoder is touched.
        HatchOnboardingStatusesResponseJson response = (HatchOnboardingStatusesResponseJson) value;
        int argsChecked = EncoderChecks.checkArguments(encoder, response) ? 1 : 0;
        SerialDescriptor descriptor = HatchOnboardingStatusesResponseJsonSerializer.descriptor;
        // Fields are written strictly in index order between this call and endStructure.
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // When this is false, a field is written only if it differs from its default: non-null for
        // the nullable fields and true for the plain booleans.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(descriptor, 0);
        if (encodeDefaults || response.hasHatchAccess != null) {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 0, booleanSerializer, response.hasHatchAccess);
        }
        if (encodeDefaults || response.hasClearedAcquisition != null) {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, argsChecked, booleanSerializer, response.hasClearedAcquisition);
        }
        if (encodeDefaults || response.inviteCodeEntryAvailable != null) {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 2, booleanSerializer, response.inviteCodeEntryAvailable);
        }
        if (encodeDefaults || response.waitlistAvailable != null) {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 3, booleanSerializer, response.waitlistAvailable);
        }
        if (encodeDefaults || response.hasProvisionedVm != null) {
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 4, booleanSerializer, response.hasProvisionedVm);
        }
        if (encodeDefaults || response.waitlistStatus != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 5, stringSerializer, response.waitlistStatus);
        }
        // Plain booleans are omitted when false, so a decoder reading this output restores false
        // through the missing-bit branch.
        if (encodeDefaults || response.hasRedeemedInviteCode) {
            composite.encodeBooleanElement(descriptor, 6, response.hasRedeemedInviteCode);
        }
        if (encodeDefaults || response.isTosAccepted) {
            composite.encodeBooleanElement(descriptor, 7, response.isTosAccepted);
        }
        if (encodeDefaults || response.ccvStatus != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 8, stringSerializer, response.ccvStatus);
        }
        if (encodeDefaults || response.hasCompletedHatchActivation) {
            composite.encodeBooleanElement(descriptor, 9, response.hasCompletedHatchActivation);
        }
        if (encodeDefaults || response.isInGeoblockedRegion) {
            composite.encodeBooleanElement(descriptor, 10, response.isInGeoblockedRegion);
        }
        // Screen copies go through the same nested serializer that deserialize uses, so their
        // inner format is the same in both directions.
        if (encodeDefaults || response.waitlistChoiceScreen != null) {
            HatchOnboardingScreenCopyJsonSerializer screenSerializer = HatchOnboardingScreenCopyJsonSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 11, screenSerializer, response.waitlistChoiceScreen);
        }
        if (encodeDefaults || response.enterInviteCodeScreen != null) {
            HatchOnboardingScreenCopyJsonSerializer screenSerializer = HatchOnboardingScreenCopyJsonSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 12, screenSerializer, response.enterInviteCodeScreen);
        }
        if (encodeDefaults || response.waitlistedScreen != null) {
            HatchOnboardingScreenCopyJsonSerializer screenSerializer = HatchOnboardingScreenCopyJsonSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 13, screenSerializer, response.waitlistedScreen);
        }
        if (encodeDefaults || response.waitlistedLimitedScreen != null) {
            HatchOnboardingScreenCopyJsonSerializer screenSerializer = HatchOnboardingScreenCopyJsonSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(descriptor, 14, screenSerializer, response.waitlistedLimitedScreen);
        }
        // Closes the structure opened above, and no element may be written after it.
        composite.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The response type takes no type parameters, so there are no serializers to supply for
        // them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Called by INSTANCE, and the argument is ignored.
     */
    public HatchOnboardingStatusesResponseJsonSerializer(int i) {}
}
