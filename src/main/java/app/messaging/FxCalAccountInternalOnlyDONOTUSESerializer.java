/*
 * Maps FxCalAccountInternalOnlyDONOTUSE to and from an eight-element structure of strings. The
 * descriptor built in the static block gives each key its index, and childSerializers, deserialize
 * and serialize all rely on those indices. deserialize collects elements in any order, tracks
 * arrivals in a bitmask, and then sets every field on a freshly constructed object, using the
 * empty string for each element that never arrived. serialize mirrors that default by skipping any
 * field equal to the empty string unless the encoder asks for defaults, so skipped fields read
 * back as empty strings.
 */
package app.messaging;

import fxcache.model.FxCalAccountInternalOnlyDONOTUSE;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class FxCalAccountInternalOnlyDONOTUSESerializer implements GeneratedSerializer {
    /**
     * Declared ahead of the static block, so KeyWriter receives the already-created instance.
     */
    public static final FxCalAccountInternalOnlyDONOTUSESerializer INSTANCE = new FxCalAccountInternalOnlyDONOTUSESerializer(0);
    public static final SerialDescriptor descriptor;

    public FxCalAccountInternalOnlyDONOTUSESerializer() {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The 8 matches the eight keys registered below, and their order gives indices 0 through
        // 7.
        KeyWriter writer = new KeyWriter("fxcache.model.FxCalAccountInternalOnlyDONOTUSE", INSTANCE, 8);
        writer.addOptionalElement("accountId");
        writer.addOptionalElement("instagramId");
        writer.addOptionalElement("accountType");
        writer.addOptionalElement("name");
        writer.addOptionalElement("profilePictureUrl");
        writer.addOptionalElement("username");
        writer.addOptionalElement("obfuscatedId");
        writer.addOptionalElement("linkState");
        descriptor = writer;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions 0 and 2 use the plain string serializer and the other six use nullable
        // wrappers, matching the decode calls in deserialize.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nv = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nv2 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nv3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nv4 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nv5 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nv6 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer[] serializers = {stringSerializer, nv, stringSerializer, nv2, nv3, nv4, nv5, nv6};
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkNotNull(decoder, 0);
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String accountId = null;
        String linkState = null;
        String obfuscatedId = null;
        String username = null;
        String instagramId = null;
        String accountType = null;
        String name = null;
        String profilePictureUrl = null;
        // Bit i marks element i, so reading only accountId and accountType gives 1 | 4 = 5.
        int seen = 0;
        // The loop ends on -1 through this flag, because break inside the switch leaves only the
        // switch.
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    accountId = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    instagramId = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, instagramId);
                    seen |= 2;
                    break;
                case 2:
                    accountType = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    name = (String) composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, name);
                    seen |= 8;
                    break;
                case 4:
                    // Elements 4 to 7 use MessagingHelpers2.decodeNullableString, passing the
                    // current local as the previous value just as the direct nullable calls do for
                    // elements 1 and 3.
                    profilePictureUrl = MessagingHelpers2.decodeNullableString(profilePictureUrl, desc, composite, 4);
                    seen |= 16;
                    break;
                case 5:
                    username = MessagingHelpers2.decodeNullableString(username, desc, composite, 5);
                    seen |= 32;
                    break;
                case 6:
                    obfuscatedId = MessagingHelpers2.decodeNullableString(obfuscatedId, desc, composite, 6);
                    seen |= 64;
                    break;
                case 7:
                    linkState = MessagingHelpers2.decodeNullableString(linkState, desc, composite, 7);
                    seen |= 128;
                    break;
                default:
                    // An index beyond 7 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // All eight fields are assigned after construction; an element that arrived as null stays
        // null, while a missing one becomes the empty string.
        FxCalAccountInternalOnlyDONOTUSE account = new FxCalAccountInternalOnlyDONOTUSE(0);
        // Example: with seen = 5, accountId and accountType take the decoded values and the other
        // six fields are set to the empty string.
        if ((seen & 1) == 0) {
            account.accountId = "";
        } else {
            account.accountId = accountId;
        }
        if ((seen & 2) == 0) {
            account.instagramId = "";
        } else {
            account.instagramId = instagramId;
        }
        if ((seen & 4) == 0) {
            account.accountType = "";
        } else {
            account.accountType = accountType;
        }
        if ((seen & 8) == 0) {
            account.name = "";
        } else {
            account.name = name;
        }
        if ((seen & 16) == 0) {
            account.profilePictureUrl = "";
        } else {
            account.profilePictureUrl = profilePictureUrl;
        }
        if ((seen & 32) == 0) {
            account.username = "";
        } else {
            account.username = username;
        }
        if ((seen & 64) == 0) {
            account.obfuscatedId = "";
        } else {
            account.obfuscatedId = obfuscatedId;
        }
        if ((seen & 128) == 0) {
            account.linkState = "";
        } else {
            account.linkState = linkState;
        }
        return account;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FxCalAccountInternalOnlyDONOTUSE account = (FxCalAccountInternalOnlyDONOTUSE) obj;
        int instagramIdIndex = EncoderChecks.checkArguments(encoder, account) ? 1 : 0;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // When encodeDefaults is true, all eight elements are written regardless of value.
        boolean encodeDefaults = composite.shouldEncodeElementDefault(desc, 0);
        // A field equal to the empty string is dropped here, and deserialize later restores it to
        // the empty string, so the round trip keeps the value.
        if (encodeDefaults || !"".equals(account.accountId)) {
            composite.encodeStringElement(desc, 0, account.accountId);
        }
        // This element is written under instagramIdIndex, computed from the argument check above,
        // rather than a literal index.
        if (encodeDefaults || !"".equals(account.instagramId)) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(desc, instagramIdIndex, stringSerializer, account.instagramId);
        }
        if (encodeDefaults || !"".equals(account.accountType)) {
            composite.encodeStringElement(desc, 2, account.accountType);
        }
        // For the nullable elements, a null value is not equal to the empty string, so it is
        // written as an explicit null.
        if (encodeDefaults || !"".equals(account.name)) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(desc, 3, stringSerializer, account.name);
        }
        if (encodeDefaults || !"".equals(account.profilePictureUrl)) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(desc, 4, stringSerializer, account.profilePictureUrl);
        }
        if (encodeDefaults || !"".equals(account.username)) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(desc, 5, stringSerializer, account.username);
        }
        if (encodeDefaults || !"".equals(account.obfuscatedId)) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(desc, 6, stringSerializer, account.obfuscatedId);
        }
        if (encodeDefaults || !"".equals(account.linkState)) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(desc, 7, stringSerializer, account.linkState);
        }
        // Every element call above must come before endStructure.
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Constructor used to build INSTANCE; its int argument is ignored.
     */
    public FxCalAccountInternalOnlyDONOTUSESerializer(int i) {
    }
}
