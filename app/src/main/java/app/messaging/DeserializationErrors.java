package app.messaging;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonMappingException;

/**
 * Reports a failure of a generated deserializer: the exception is thrown again as a
 * JsonMappingException that names the class being read and where the parser stood. None of these
 * returns normally; the callers follow them with a throw so the compiler sees the end.
 */
public final class DeserializationErrors {
    private DeserializationErrors() {
    }

    public static void reportError(JsonParser parser, Class<?> type, Exception error) {
        throw DeserializationErrors.<RuntimeException>sneakyThrow(
                JsonMappingException.from(parser, "Failed to deserialize to instance " + type.getSimpleName(), error));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
