/*
 * Converts MaskedConsumerModel to and from a thirteen-element structure. Only element 1, a nested
 * MaskedConsumerIdentityModel, is required; the other twelve are optional and nullable. Element 3
 * is a nested PhoneNumberModel and the rest are strings. deserialize reads elements by index into
 * locals, sets bit 1 << index for each one seen, and then checks the required bit. It then copies
 * each optional local into the model, using null for anything absent. serialize always writes the
 * nested identity and writes each optional field only when it is non-null or the encoder asks for
 * defaults. The nested types are handled by their own serializer instances.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.PhoneNumberModel;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerIdentityModel;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerModel;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class MaskedConsumerSerializer implements GeneratedSerializer {
    public static final MaskedConsumerSerializer INSTANCE = new MaskedConsumerSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        // The count 13 equals the number of elements added below; their order fixes indices 0
        // through 12 used by the switch in deserialize and by serialize.
        KeyWriter keyWriter = LayoutHelpers.newNamedEntry("com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.identity.MaskedConsumerModel", INSTANCE, 13);
        keyWriter.addOptionalElement("srcConsumerId");
        // maskedConsumerIdentity is the only element added without the optional marker, matching
        // the required mask of 2 in deserialize.
        keyWriter.addElement("maskedConsumerIdentity");
        keyWriter.addOptionalElement("maskedEmailAddress");
        keyWriter.addOptionalElement("maskedConsumerMobileNumber");
        keyWriter.addOptionalElement("maskedNationalIdentifier");
        keyWriter.addOptionalElement("countryCode");
        keyWriter.addOptionalElement("languageCode");
        keyWriter.addOptionalElement("status");
        keyWriter.addOptionalElement("maskedFirstName");
        keyWriter.addOptionalElement("maskedLastName");
        keyWriter.addOptionalElement("maskedFullname");
        keyWriter.addOptionalElement("dateConsumerAdded");
        keyWriter.addOptionalElement("dateConsumerLastUsed");
        descriptor = keyWriter;
    }

    public MaskedConsumerSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor index order. Index 1 uses the nested serializer directly, so
        // it cannot be null. Index 3 wraps PhoneNumberModelSerializer in nullable. Every other
        // index is a nullable string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), MaskedConsumerIdentityModelSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(PhoneNumberModelSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean reading = true;
        // one bit per decoded element
        int i = 0;
        String consumerId = null;
        String firstName = null;
        String lastName = null;
        String birthday = null;
        String locale = null;
        String emailAddress = null;
        String middleName = null;
        String gender = null;
        String nickname = null;
        String countryCode = null;
        String avatarUrl = null;
        PhoneNumberModel phoneNumber = null;
        MaskedConsumerIdentityModel identity = null;
        // Elements are consumed in whatever order the decoder reports until it returns -1; the
        // locals keep any earlier value, so a repeated index is passed its previous result.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    consumerId = Arrow_OpticsKt.readStringFromSerial(consumerId, desc, composite, 0);
                    i |= 1;
                    break;
                case 1:
                    // The nested structure is decoded by MaskedConsumerIdentityModelSerializer,
                    // and the previous local is passed in as the prior value; the result is cast
                    // back to the model type.
                    identity = (MaskedConsumerIdentityModel) composite.decodeSerializableElement(desc, 1, MaskedConsumerIdentityModelSerializer.INSTANCE, identity);
                    i |= 2;
                    break;
                case 2:
                    // Index 2 goes through LayoutHelpers.decodeStringValue with the string
                    // serializer rather than decodeNullableSerializableElement, which the other
                    // string indices use.
                    firstName = LayoutHelpers.decodeStringValue(firstName, StringSerializer.INSTANCE, desc, composite, 2);
                    i |= 4;
                    break;
                case 3:
                    // The nested phone structure is decoded through PhoneNumberModelSerializer and
                    // may come back null, matching its nullable child serializer.
                    phoneNumber = (PhoneNumberModel) composite.decodeNullableSerializableElement(desc, 3, PhoneNumberModelSerializer.INSTANCE, phoneNumber);
                    i |= 8;
                    break;
                case 4:
                    lastName = (String) composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, lastName);
                    i |= 16;
                    break;
                case 5:
                    birthday = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, birthday);
                    i |= 32;
                    break;
                case 6:
                    locale = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, locale);
                    i |= 64;
                    break;
                case 7:
                    emailAddress = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, emailAddress);
                    i |= 128;
                    break;
                case 8:
                    middleName = (String) composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, middleName);
                    i |= 256;
                    break;
                case 9:
                    gender = (String) composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, gender);
                    i |= 512;
                    break;
                case 10:
                    nickname = (String) composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, nickname);
                    i |= 1024;
                    break;
                case 11:
                    countryCode = (String) composite.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, countryCode);
                    i |= 2048;
                    break;
                case 12:
                    // Index 12 is the last one; like index 2, it goes through
                    // LayoutHelpers.decodeStringValue.
                    avatarUrl = LayoutHelpers.decodeStringValue(avatarUrl, StringSerializer.INSTANCE, desc, composite, 12);
                    i |= 4096;
                    break;
                default:
                    // Any index outside 0..12 throws the exception built from that index.
                    throw LayoutHelpers.newSized(index);
            }
        }
        composite.endStructure(desc);
        // Only bit 2 is required. For example, a structure that carries only srcConsumerId gives i
        // = 1, and 1 & 2 = 0 ≠ 2, so the missing-field error is raised and no model is built; the
        // throw after the helper keeps control from falling through.
        if (2 != (i & 2)) {
            MissingFieldHelper.throwMissingFields(desc, i, 2);
            throw ExceptionFactory.createAndThrow();
        }
        // The model comes from the no-argument constructor, and every field is assigned below, so
        // any values the constructor set are overwritten.
        MaskedConsumerModel model = new MaskedConsumerModel();
        if ((i & 1) == 0) {
            model.consumerId = null;
        } else {
            model.consumerId = consumerId;
        }
        // identity needs no bit test because the check above guarantees that index 1 was decoded.
        model.identity = identity;
        // For each optional element, a clear bit assigns null. The local would also still be null
        // in that case, so an absent element and a decoded null give the same field value.
        if ((i & 4) == 0) {
            model.firstName = null;
        } else {
            model.firstName = firstName;
        }
        if ((i & 8) == 0) {
            model.phoneNumber = null;
        } else {
            model.phoneNumber = phoneNumber;
        }
        if ((i & 16) == 0) {
            model.lastName = null;
        } else {
            model.lastName = lastName;
        }
        if ((i & 32) == 0) {
            model.birthday = null;
        } else {
            model.birthday = birthday;
        }
        if ((i & 64) == 0) {
            model.locale = null;
        } else {
            model.locale = locale;
        }
        if ((i & 128) == 0) {
            model.emailAddress = null;
        } else {
            model.emailAddress = emailAddress;
        }
        if ((i & 256) == 0) {
            model.middleName = null;
        } else {
            model.middleName = middleName;
        }
        if ((i & 512) == 0) {
            model.gender = null;
        } else {
            model.gender = gender;
        }
        if ((i & 1024) == 0) {
            model.nickname = null;
        } else {
            model.nickname = nickname;
        }
        if ((i & 2048) == 0) {
            model.countryCode = null;
        } else {
            model.countryCode = countryCode;
        }
        if ((i & 4096) == 0) {
            model.avatarUrl = null;
        } else {
            model.avatarUrl = avatarUrl;
        }
        // A volatile write; under the Java memory model it orders the field stores above before
        // anything that follows it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        MaskedConsumerModel model = (MaskedConsumerModel) obj;
        boolean encodeDefaults = EncoderChecks.checkArguments(encoder, model);
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Read once and reused for every optional field below; when false, null fields are left
        // out of the output entirely.
        boolean encodeAll = composite.shouldEncodeElementDefault(desc, 0);
        if (encodeAll || model.consumerId != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, model.consumerId);
        }
        // The identity element is written without a null check, because its child serializer is
        // the non-nullable nested one.
        composite.encodeSerializableElement(desc, encodeDefaults ? 1 : 0, MaskedConsumerIdentityModelSerializer.INSTANCE, model.identity);
        if (encodeAll || model.firstName != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, model.firstName);
        }
        if (encodeAll || model.phoneNumber != null) {
            // The phone number is encoded through its own serializer when present, or written as
            // an explicit null when encodeAll is set.
            composite.encodeNullableSerializableElement(desc, 3, PhoneNumberModelSerializer.INSTANCE, model.phoneNumber);
        }
        if (encodeAll || model.lastName != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, model.lastName);
        }
        if (encodeAll || model.birthday != null) {
            composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, model.birthday);
        }
        if (encodeAll || model.locale != null) {
            composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, model.locale);
        }
        if (encodeAll || model.emailAddress != null) {
            composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, model.emailAddress);
        }
        if (encodeAll || model.middleName != null) {
            composite.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, model.middleName);
        }
        if (encodeAll || model.gender != null) {
            composite.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, model.gender);
        }
        if (encodeAll || model.nickname != null) {
            composite.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, model.nickname);
        }
        if (encodeAll || model.countryCode != null) {
            composite.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, model.countryCode);
        }
        if (encodeAll || model.avatarUrl != null) {
            composite.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, model.avatarUrl);
        }
        // endStructure takes the same descriptor used in beginStructure; every write in between
        // refers to element indices of that descriptor.
        composite.endStructure(desc);
    }

    public MaskedConsumerSerializer(int i) {
    }
}
