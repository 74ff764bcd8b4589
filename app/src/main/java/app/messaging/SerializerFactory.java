/*
 * Makes the lazily created serializers that the mutation data classes keep for the fields that
 * need their own one, by the number each class gives its field: the params maps of the mark read,
 * mark unread and raven view mutations and the variables maps of the delete message, delete thread
 * and edit message mutations (string keys, JSON values), the join request approval setting enum,
 * the kind and audiences of a quicksnap audience option, the labels (a list of strings) of an
 * activity detail's note and the scopes (a list of strings) of a skill permission method. A lazy
 * is made under the mode given (see LazyMode), as kotlinx.serialization makes these under
 * PUBLICATION.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.JoinRequestApprovalSetting;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;

public final class SerializerFactory {
    private SerializerFactory() {
    }

    /** A lazy, made under the given mode, of the serializer numbered id. */
    public static LazyValue4 lazySerializer(Integer mode, int id) {
        return LazyFactory2.create(mode, () -> serializerFor(id));
    }

    private static KSerializer serializerFor(int id) {
        switch (id) {
            case 33:
            case 49:
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            case 59:
                return EnumsKt.createSimpleEnumSerializer(
                        "com.facebook.xapp.messaging.modularsync.mutation.joinrequest.data.JoinRequestApprovalSetting",
                        JoinRequestApprovalSetting.values());
            case 77:
                return EnumsKt.createSimpleEnumSerializer("app.messaging.AudienceKind", AudienceKind.values());
            case 78:
                return BuiltinSerializersKt.ListSerializer(MsgrQuicksnapAudienceSerializer.INSTANCE);
            case 53:
            case 54:
            case 55:
            case 61:
            case 62:
            case 63:
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, JsonElement.Companion.serializer());
            default:
                throw new IllegalArgumentException("No field serializer numbered " + id);
        }
    }
}
