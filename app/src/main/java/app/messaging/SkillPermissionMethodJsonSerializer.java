/*
 * Converts SkillPermissionMethodJson to and from a five-element structure: method_name, endpoint,
 * scopes, summary and enabled, all optional. The scopes list is read and written with the
 * serializer in slot 2 of the class's childSerializers. Decoding starts from the class's defaults
 * (empty name and summary, no endpoint or scopes, disabled) and sets what it reads; encoding
 * leaves out values equal to those defaults unless the format asks for defaults.
 */
package app.messaging;

import com.meta.hatch.ui.settings.permissions.SkillPermissionMethodJson;

import java.util.List;

import kotlin.DeprecationLevel;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import redex.$StoreFenceHelper;

@kotlin.Deprecated(level = DeprecationLevel.HIDDEN, message = "This synthesized declaration should not be used directly")
public final class SkillPermissionMethodJsonSerializer implements GeneratedSerializer {
    public static final SkillPermissionMethodJsonSerializer INSTANCE = new SkillPermissionMethodJsonSerializer(0);
    public static final SerialDescriptor descriptor;

    static {
        KeyWriter generated = LayoutHelpers.createDescriptor("com.meta.hatch.ui.settings.permissions.SkillPermissionMethodJson", INSTANCE, 5);
        generated.addOptionalElement("method_name");
        generated.addOptionalElement("endpoint");
        generated.addOptionalElement("scopes");
        generated.addOptionalElement("summary");
        generated.addOptionalElement("enabled");
        descriptor = generated;
    }

    public SkillPermissionMethodJsonSerializer() {
    }

    public SkillPermissionMethodJsonSerializer(int unused) {
    }

    private static KSerializer scopesSerializer() {
        return (KSerializer) SkillPermissionMethodJson.childSerializers[2].getValue();
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[]{string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(scopesSerializer()), string, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Preconditions2.checkDecoder(decoder, 0);
        SerialDescriptor d = descriptor;
        CompositeDecoder composite = decoder.beginStructure(d);
        SkillPermissionMethodJson result = new SkillPermissionMethodJson();
        while (true) {
            int index = composite.decodeElementIndex(d);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    result.methodName = composite.decodeStringElement(d, 0);
                    break;
                case 1:
                    result.endpoint = (String) composite.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, result.endpoint);
                    break;
                case 2:
                    result.scopes = (List) composite.decodeNullableSerializableElement(d, 2, scopesSerializer(), result.scopes);
                    break;
                case 3:
                    result.summary = composite.decodeStringElement(d, 3);
                    break;
                case 4:
                    result.enabled = composite.decodeBooleanElement(d, 4);
                    break;
                default:
                    throw LayoutHelpers.newSized(index);
            }
        }
        composite.endStructure(d);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SkillPermissionMethodJson method = (SkillPermissionMethodJson) value;
        EncoderChecks.checkArguments(encoder, method);
        SerialDescriptor d = descriptor;
        CompositeEncoder composite = encoder.beginStructure(d);
        boolean encodeDefaults = composite.shouldEncodeElementDefault(d, 0);
        if (encodeDefaults || !"".equals(method.methodName)) {
            composite.encodeStringElement(d, 0, method.methodName);
        }
        if (encodeDefaults || method.endpoint != null) {
            composite.encodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, method.endpoint);
        }
        if (encodeDefaults || method.scopes != null) {
            composite.encodeNullableSerializableElement(d, 2, scopesSerializer(), method.scopes);
        }
        if (encodeDefaults || !"".equals(method.summary)) {
            composite.encodeStringElement(d, 3, method.summary);
        }
        if (encodeDefaults || method.enabled) {
            composite.encodeBooleanElement(d, 4, method.enabled);
        }
        composite.endStructure(d);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
