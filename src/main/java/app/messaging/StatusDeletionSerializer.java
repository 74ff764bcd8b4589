package app.messaging;

import com.facebook.messaging.muteng.common.MutationEngineSerializer;
import com.facebook.presence.status.data.model.StatusDeletionModel;

/**
 * Encoding and decoding use the same StatusDeletionModel key, so serialize and deserialize stay
 * round-trip compatible.
 */
public final class StatusDeletionSerializer implements MutationEngineSerializer {
    public final ExtrasSerializer jsonMapper = CodecFactory.create(new StringTable6(47), ExtrasSerializer.DEFAULT_KIND);

    @Override
    public Object deserialize(String str) {
        return this.jsonMapper.decode(str, ClassMapper.keyFor(ClassTypeResolver.resolve(StatusDeletionModel.class), SerializerHolder.DEFAULT));
    }

    @Override
    public String serialize(Object obj) {
        return this.jsonMapper.encode(obj, ClassMapper.keyFor(ClassTypeResolver.resolve(StatusDeletionModel.class), SerializerHolder.DEFAULT));
    }
}
