/*
 * Converts RecipientPermissionJson, a ten-element record, to and from kotlinx.serialization
 * encoders and decoders. Elements 0 to 2 are plain strings that default to "", 3 to 6 are nullable
 * strings, 7 is a boolean that defaults to false, and 8 and 9 are nested objects. The nested
 * objects are handled by RecipientPermissionDisplayJsonSerializer and
 * RecipientPermissionTargetJsonSerializer, and the latter in turn reaches the connector and its
 * actions list. Encoding omits every element equal to its default unless shouldEncodeElementDefault returns true.
 * Decoding records present elements in a ten-bit mask and restores defaults for the rest, so
 * omitted values and default values read back the same.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.RecipientPermissionDisplayJson;
import com.meta.hatch.ui.settings.permissions.RecipientPermissionJson;
import com.meta.hatch.ui.settings.permissions.RecipientPermissionTargetJson;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import redex.$StoreFenceHelper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class RecipientPermissionJsonSerializer implements GeneratedSerializer {
    public static final RecipientPermissionJsonSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RecipientPermissionJsonSerializer recipientPermissionJsonSerializer = new RecipientPermissionJsonSerializer(0);
        INSTANCE = recipientPermissionJsonSerializer;
        // Reserves ten elements. The A01 calls below assign permission_id index 0 through target
        // index 9 in call order. The literal indices in serialize and the cases of the switch in
        // deserialize both depend on that order.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = LayoutHelpers.newNamedEntry("com.meta.hatch.ui.settings.permissions.RecipientPermissionJson", recipientPermissionJsonSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("permission_id", true);
        pluginGeneratedSerialDescriptor.addElement("kind", true);
        pluginGeneratedSerialDescriptor.addElement("label", true);
        pluginGeneratedSerialDescriptor.addElement("connector", true);
        pluginGeneratedSerialDescriptor.addElement("connector_action", true);
        pluginGeneratedSerialDescriptor.addElement("mode", true);
        pluginGeneratedSerialDescriptor.addElement("source", true);
        pluginGeneratedSerialDescriptor.addElement("revocable", true);
        pluginGeneratedSerialDescriptor.addElement("display", true);
        pluginGeneratedSerialDescriptor.addElement("target", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public RecipientPermissionJsonSerializer() {
    }

    public RecipientPermissionJsonSerializer(int unused) {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The array follows descriptor order: three plain strings, four nullable strings, the
        // boolean, then the nullable display and target serializers.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), booleanSerializer, BuiltinSerializersKt.getNullable(RecipientPermissionDisplayJsonSerializer.INSTANCE), BuiltinSerializersKt.getNullable(RecipientPermissionTargetJsonSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RecipientPermissionJson value = (RecipientPermissionJson) obj;
        // index of the second element
        int kindIndex = EncoderChecks.checkArguments(encoder, value) ? 1 : 0;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Read once and reused for all ten checks. Either every element is written, or each one is
        // tested against its own default.
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(serialDescriptor, 0);
        // The three leading strings are skipped when equal to "", matching the "" defaults that
        // deserialize restores.
        if (encodeDefaults || !"".equals(value.permissionId)) {
            beginStructure.encodeStringElement(serialDescriptor, 0, value.permissionId);
        }
        if (encodeDefaults || !"".equals(value.kind)) {
            beginStructure.encodeStringElement(serialDescriptor, kindIndex, value.kind);
        }
        if (encodeDefaults || !"".equals(value.label)) {
            beginStructure.encodeStringElement(serialDescriptor, 2, value.label);
        }
        // Elements 3 to 6 are written through AgO with StringSerializer and are left out when
        // null.
        if (encodeDefaults || value.connector != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.connector);
        }
        if (encodeDefaults || value.connectorAction != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.connectorAction);
        }
        if (encodeDefaults || value.mode != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.mode);
        }
        if (encodeDefaults || value.source != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.source);
        }
        // The boolean is written only when it is true or shouldEncodeElementDefault returns true. Because false is its
        // default, a clear bit 128 restores false on decode.
        if (encodeDefaults || value.revocable) {
            beginStructure.encodeBooleanElement(serialDescriptor, 7, value.revocable);
        }
        if (encodeDefaults || value.display != null) {
            // The nested objects are encoded by their own serializers, so the rules for their
            // fields live there.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, RecipientPermissionDisplayJsonSerializer.INSTANCE, value.display);
        }
        if (encodeDefaults || value.target != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, RecipientPermissionTargetJsonSerializer.INSTANCE, value.target);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // These initial values never reach the result. A clear mask bit selects the default, and a
        // set bit means the local was assigned by a case below.
        RecipientPermissionTargetJson target = null;
        String source = null;
        RecipientPermissionDisplayJson display = null;
        String mode = null;
        String connectorAction = null;
        String connector = null;
        String permissionId = null;
        String kind = null;
        String label = null;
        boolean revocable = false;
        // one bit per element read from the input
        int mask = 0;
        while (true) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // The result is built inside the -1 case, after endStructure, so the method
                // returns from within the loop instead of breaking out of it.
                case -1: {
                    beginStructure.endStructure(serialDescriptor);
                    RecipientPermissionJson recipientPermissionJson = new RecipientPermissionJson(0);
                    // Example: input with permission_id "p" and revocable true gives mask 1|128 =
                    // 129. permissionId becomes "p", revocable becomes true, kind and label become
                    // "", and the other six fields become null.
                    if ((mask & 1) == 0) {
                        recipientPermissionJson.permissionId = "";
                    } else {
                        recipientPermissionJson.permissionId = permissionId;
                    }
                    if ((mask & 2) == 0) {
                        recipientPermissionJson.kind = "";
                    } else {
                        recipientPermissionJson.kind = kind;
                    }
                    if ((mask & 4) == 0) {
                        recipientPermissionJson.label = "";
                    } else {
                        recipientPermissionJson.label = label;
                    }
                    if ((mask & 8) == 0) {
                        recipientPermissionJson.connector = null;
                    } else {
                        recipientPermissionJson.connector = connector;
                    }
                    if ((mask & 16) == 0) {
                        recipientPermissionJson.connectorAction = null;
                    } else {
                        recipientPermissionJson.connectorAction = connectorAction;
                    }
                    if ((mask & 32) == 0) {
                        recipientPermissionJson.mode = null;
                    } else {
                        recipientPermissionJson.mode = mode;
                    }
                    if ((mask & 64) == 0) {
                        recipientPermissionJson.source = null;
                    } else {
                        recipientPermissionJson.source = source;
                    }
                    if ((mask & 128) == 0) {
                        recipientPermissionJson.revocable = false;
                    } else {
                        recipientPermissionJson.revocable = revocable;
                    }
                    if ((mask & 256) == 0) {
                        recipientPermissionJson.display = null;
                    } else {
                        recipientPermissionJson.display = display;
                    }
                    if ((mask & 512) == 0) {
                        recipientPermissionJson.target = null;
                    } else {
                        recipientPermissionJson.target = target;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return recipientPermissionJson;
                }
                case 0:
                    permissionId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                case 1:
                    // kind and label are read through UiHelpers2 helpers that receive only the
                    // descriptor and decoder. permission_id, by contrast, uses decodeStringElement
                    // with index 0.
                    kind = UiHelpers2.decodeStringElementOne(serialDescriptor, beginStructure);
                    mask |= 2;
                    continue;
                case 2:
                    label = UiHelpers2.decodeStringElementTwo(serialDescriptor, beginStructure);
                    mask |= 4;
                    continue;
                case 3:
                    // Each nullable string helper also receives the previous value, so a repeated
                    // key replaces the earlier reading.
                    connector = HatchMessageHelpers.readStringField3(connector, serialDescriptor, beginStructure);
                    mask |= 8;
                    continue;
                case 4:
                    connectorAction = HatchMessageHelpers.readStringField4(connectorAction, serialDescriptor, beginStructure);
                    mask |= 16;
                    continue;
                case 5:
                    mode = HatchMessageHelpers.readStringField5(mode, serialDescriptor, beginStructure);
                    mask |= 32;
                    continue;
                case 6:
                    source = HatchMessageHelpers.readStringField6(source, serialDescriptor, beginStructure);
                    mask |= 64;
                    continue;
                case 7:
                    revocable = beginStructure.decodeBooleanElement(serialDescriptor, 7);
                    mask |= 128;
                    continue;
                case 8:
                    // The nested object is decoded with the current value passed in, then cast
                    // back to its type.
                    display = (RecipientPermissionDisplayJson) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, RecipientPermissionDisplayJsonSerializer.INSTANCE, display);
                    mask |= 256;
                    continue;
                case 9:
                    target = (RecipientPermissionTargetJson) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, RecipientPermissionTargetJsonSerializer.INSTANCE, target);
                    mask |= 512;
                    continue;
                default:
                    // Any index above 9 cannot be mapped to a field, so decoding is aborted with
                    // the exception from newSized.
                    throw LayoutHelpers.newSized(decodeElementIndex);
            }
        }
    }
}
