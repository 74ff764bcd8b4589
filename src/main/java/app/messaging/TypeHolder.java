package app.messaging;

import kotlinx.serialization.json.Json;

public abstract class TypeHolder {
    /**
     * Serializer built once from function 121 with Json.Default.
     */
    public static final Json type = CodecFactory.create
            (HatchDispatchFunction.create(121),
                    Json.Default
            );
}
