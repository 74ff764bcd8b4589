/*
 * Converts StatusDeletionModel values to and from JSON text for the mutation engine, using one
 * Json codec created per instance. Both directions build the same serializer key, so serialize and
 * deserialize stay symmetric.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import com.facebook.messaging.muteng.common.MutationEngineSerializer;
import com.facebook.presence.status.data.model.StatusDeletionModel;

public final class StatusDeletionSerializer implements MutationEngineSerializer {
    public final Json jsonMapper = CodecFactory.create(new StringTable6(47), Json.DEFAULT_KIND);

    @Override
    public Object deserialize(String str) {
        return this.jsonMapper.decode(str, ClassMapper.keyFor(ClassTypeResolver.resolve(StatusDeletionModel.class), SerializerHolder.DEFAULT));
    }

    @Override
    public String serialize(Object obj) {
        return this.jsonMapper.encode(obj, ClassMapper.keyFor(ClassTypeResolver.resolve(StatusDeletionModel.class), SerializerHolder.DEFAULT));
    }
}
