package app.messaging;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;

/**
 * A decoder that also exposes the underlying JSON element.
 */
public interface JsonSourceDecoder extends ElementDecoder, Decoder {
    /**
     * Raw element being decoded, for callers that need the tree itself.
     */
    JsonElement getJsonElement();
    ExtrasSerializer getSource();
}
