package app.messaging;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * A decoder that also exposes the underlying JSON element.
 */
public interface JsonSourceDecoder extends CompositeDecoder, Decoder {
    /**
     * Raw element being decoded, for callers that need the tree itself.
     */
    JsonElement getJsonElement();
    Json getSource();
}
