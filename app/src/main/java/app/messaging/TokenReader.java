package app.messaging;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Steps a Jackson parser to its next token for the generated deserializers' field loops, which
 * run until END_OBJECT (or END_ARRAY). Input that ends first is an error, so a loop over a cut
 * document stops instead of spinning on a null token.
 */
public final class TokenReader {
    private TokenReader() {
    }

    public static JsonToken nextToken(JsonParser parser) throws IOException {
        JsonToken token = parser.nextToken();
        if (token == null) {
            throw new JsonParseException(parser, "Unexpected end of input");
        }
        return token;
    }

    public static JsonToken advance(JsonParser parser) throws IOException { return nextToken(parser); }

    public static JsonToken advanceToken(JsonParser parser) throws IOException { return nextToken(parser); }
}
