/*
 * Implements the kotlinx.serialization Decoder and CompositeDecoder contracts for JSON text. Most
 * methods do real work only when the instance is a StreamingJsonDecoder: primitive reads throw
 * through throwUntypedValueError otherwise, while the structure and inline calls return this.
 * Primitive reads take text from the shared ParserLog lexer and then parse or range-check it.
 * beginStructure and endStructure push and pop entries on the lexer's PathStack, and
 * decodeSerializableElement records map keys there, so calls must stay balanced for error paths to
 * be right. decodeSerializableValue also resolves polymorphic input through a discriminator key,
 * either by peeking ahead or by reading the whole object as a tree.
 */
package app.messaging;

import kotlinx.serialization.json.Json;

import java.util.Arrays;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.json.internal.WriteMode;

public abstract class AbstractJsonDecoder implements CompositeDecoder, Decoder {
    /**
     * Builds an error message from the runtime class key and the text " can't retrieve untyped
     * values" and throws it as ArgumentValidationException; callers still write a throw after the
     * call so that no path falls through.
     */
    private void throwUntypedValueError() {
        String concatenated = CollectionFactory.concatWithBuilder(
            " can't retrieve untyped values",
            CollectionFactory.newStringBuilder().append(MessagingHelpers2.newClassKey(this.getClass()))
        );
        throw new ArgumentValidationException(concatenated);
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        // A decoder that is not streaming acts as its own composite decoder and consumes no input.
        if (!(this instanceof StreamingJsonDecoder)) {
            return this;
        }
        StreamingJsonDecoder decoder = (StreamingJsonDecoder) this;
        Preconditions2.checkNotNull(descriptor, 0);
        Json serializer = decoder.serializer;
        // The mode chosen from the descriptor and the Json configuration supplies both the opening
        // token consumed here and, through the decoder built below, the closing token endStructure
        // consumes.
        WriteMode mode = ModeSelector.select(descriptor, serializer);
        ParserLog lexer = decoder.lexer;

        PathStack path = lexer.path;
        // Pushes a path slot; keys and indices always grow together by doubling, so with length 8
        // a push to top 8 copies both arrays to length 16 and they keep the same length.
        int newTop = path.top + 1;
        path.top = newTop;
        Object[] currentKeys = path.keys;
        if (newTop == currentKeys.length) {
            int newCapacity = newTop * 2;
            Object[] newKeys = Arrays.copyOf(currentKeys, newCapacity);
            Preconditions2.checkExpressionNotNull(newKeys);
            path.keys = newKeys;
            int[] newIndices = Arrays.copyOf(path.indices, newCapacity);
            Preconditions2.checkExpressionNotNull(newIndices);
            path.indices = newIndices;
        }
        // The new slot holds the descriptor, so a path built during an error names the structure
        // being read.
        path.keys[newTop] = descriptor;

        lexer.consumeToken(mode.begin);
        // Fails when the token right after the opening one has type 4, using a message from the
        // string table.
        if (lexer.peekTokenType() == 4) {
            String msg = StringTable13.getStringByIndex(0x18A);
            ParserLog.fail(msg, lexer);
            throw ExceptionFactory.createAndThrow();
        }
        int ordinal = mode.ordinal();
        // The current decoder is reused only when the mode ordinal is not 1, 2 or 3, the mode
        // equals the current one and reuseDecoder is on; in every other case a new decoder shares
        // the serializer, lexer and discriminator state but carries the new mode.
        if (ordinal != 1 && ordinal != 2 && ordinal != 3 && decoder.mode == mode && serializer.options.reuseDecoder) {
            return decoder;
        }
        DiscriminatorState dstate = decoder.discriminatorState;
        return new StreamingJsonDecoder(descriptor, serializer, lexer, dstate, mode);
    }

    @Override
    public boolean decodeBoolean() {
        // Runs at most once: each break carries a message to the shared failure at the end, and
        // each successful read returns from inside the loop.
        String msg;
        if (!(this instanceof StreamingJsonDecoder)) {
            throwUntypedValueError();
            throw ExceptionFactory.createAndThrow();
        }
        ParserLog lexer = ((StreamingJsonDecoder) this).lexer;
        int startPosition = lexer.currentPosition();
        CharSequence buffer = lexer.source();
        int length = buffer.length();
        while (true) {
            if (startPosition == length) {
                msg = "EOF";
                break;
            }
            char current = buffer.charAt(startPosition);
            boolean isQuoted = false;
            // An opening quote is skipped and remembered, so a quoted "true" is accepted only if
            // its closing quote follows.
            if (current == '"') {
                startPosition++;
                isQuoted = true;
            }
            int pos = lexer.indexOfToken(startPosition);
            // A result of -1 or one past the end means no token is left, which is reported as EOF.
            if (pos >= buffer.length() || pos == -1) {
                msg = "EOF";
                break;
            }
            int next = pos + 1;
            // Setting bit 32 lowercases an ASCII letter, so 'T' (84) becomes 116 ('t') and 'F'
            // (70) becomes 102 ('f'), and the first letter is matched without regard to case
            // before consumeLiteral checks the rest of the word.
            int code = buffer.charAt(pos) | 32;
            boolean value;
            if (code == 102) {
                ParserLog.consumeLiteral("alse", lexer, next);
                value = false;
            } else if (code == 116) {
                ParserLog.consumeLiteral("rue", lexer, next);
                value = true;
            } else {
                msg = StringUtils2.concatStringStringChar("Expected valid boolean literal prefix, but had '",
                    lexer.consumeNumericString(), '\'');
                break;
            }
            if (!isQuoted) {
                return value;
            }
            // After the literal the lexer position must point at the closing quote, which is then
            // stepped over.
            if (lexer.position == buffer.length()) {
                msg = "EOF";
                break;
            }
            if (buffer.charAt(lexer.position) == '"') {
                lexer.position++;
                return value;
            }
            msg = "Expected closing quotation mark";
            break;
        }
        ParserLog.fail(msg, lexer);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decodeBoolean();
    }

    @Override
    public byte decodeByte() {
        if (!(this instanceof StreamingJsonDecoder)) {
            throwUntypedValueError();
            throw ExceptionFactory.createAndThrow();
        }
        ParserLog lexer = ((StreamingJsonDecoder) this).lexer;
        // Reads a long and narrows it, rejecting any value the cast changes: 300 becomes (byte)
        // 44, which differs from 300 and fails, while -128 passes unchanged.
        long value = lexer.consumeLong();
        byte result = (byte) value;
        if (value == (long) result) {
            return result;
        }
        String msg = StringUtils2.concatCharLong("Failed to parse byte for input '", '\'', value);
        ParserLog.fail(msg, lexer);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final byte decodeByteElement(SerialDescriptor descriptor, int index) {
        return decodeByte();
    }

    @Override
    public char decodeChar() {
        if (!(this instanceof StreamingJsonDecoder)) {
            throwUntypedValueError();
            throw ExceptionFactory.createAndThrow();
        }
        ParserLog lexer = ((StreamingJsonDecoder) this).lexer;
        // The token must be exactly one character long, so an empty string and longer strings both
        // fail with the text that was read.
        String str = lexer.consumeNumericString();
        if (str.length() != 1) {
            String msg = StringUtils2.concatStringStringChar(
                "Expected single char, but got '",
                str,
                '\''
            );
            ParserLog.fail(msg, lexer);
            throw ExceptionFactory.createAndThrow();
        }
        return str.charAt(0);
    }

    @Override
    public final char decodeCharElement(SerialDescriptor descriptor, int index) {
        return decodeChar();
    }

    @Override
    public double decodeDouble() {
        if (!(this instanceof StreamingJsonDecoder)) {
            throwUntypedValueError();
            throw ExceptionFactory.createAndThrow();
        }
        StreamingJsonDecoder decoder = (StreamingJsonDecoder) this;
        ParserLog lexer = decoder.lexer;
        // Parse failures (NumberFormatException is an IllegalArgumentException) are reported
        // together with the input text.
        String str = lexer.consumeNumericString();
        double value;
        try {
            value = Double.parseDouble(str);
        } catch (IllegalArgumentException e) {
            String prefix = "Failed to parse type 'double' for input '";
            String msg = StringUtils2.concatStringStringChar(prefix, str, '\'');
            ParserLog.fail(msg, lexer);
            throw ExceptionFactory.createAndThrow();
        }
        // Without allowSpecialFloats this rejects infinities and NaN, because Math.abs(NaN) <=
        // MAX_VALUE is false; "1e400" parses to Infinity and fails here along with a hint naming
        // the option.
        if (decoder.serializer.options.allowSpecialFloats || Math.abs(value) <= Double.MAX_VALUE) {
            return value;
        }
        String hint = CollectionFactory.concatWithBuilder(
            ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
            CollectionFactory.concatPrefixValue(value, "Unexpected special floating-point value ")
        );
        String extra = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'";
        lexer.failWithHint(hint, extra, lexer.position);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return decodeDouble();
    }

    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        if (!(this instanceof StreamingJsonDecoder)) {
            throwUntypedValueError();
            throw ExceptionFactory.createAndThrow();
        }
        StreamingJsonDecoder decoder = (StreamingJsonDecoder) this;
        Preconditions2.checkArgumentNotNull(descriptor);
        Json serializer = decoder.serializer;
        // The enum constant is read as a string and matched against the descriptor's element
        // names; the " at path ..." suffix is there for the lookup's error message.
        String key = decoder.decodeString();
        String path = ((ParserLog) decoder.lexer).path.getPath();
        String suffix = StringUtils2.concatStrings(" at path ", path);
        return JsonNamesHelper.findElementIndex(key, suffix, descriptor, serializer);
    }

    @Override
    public float decodeFloat() {
        if (!(this instanceof StreamingJsonDecoder)) {
            throwUntypedValueError();
            throw ExceptionFactory.createAndThrow();
        }
        StreamingJsonDecoder decoder = (StreamingJsonDecoder) this;
        ParserLog lexer = decoder.lexer;
        // Same steps as decodeDouble, but with float limits: "1e39" parses to Float Infinity and
        // is rejected unless special floats are allowed.
        String str = lexer.consumeNumericString();
        float value;
        try {
            value = Float.parseFloat(str);
        } catch (IllegalArgumentException e) {
            String prefix = "Failed to parse type 'float' for input '";
            String msg = StringUtils2.concatStringStringChar(prefix, str, '\'');
            ParserLog.fail(msg, lexer);
            throw ExceptionFactory.createAndThrow();
        }
        if (decoder.serializer.options.allowSpecialFloats || Math.abs(value) <= Float.MAX_VALUE) {
            return value;
        }
        String hint = CollectionFactory.concatWithBuilder(
            ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
            CollectionFactory.concatPrefixValue(value, "Unexpected special floating-point value ")
        );
        String extra = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'";
        lexer.failWithHint(hint, extra, lexer.position);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final float decodeFloatElement(SerialDescriptor descriptor, int index) {
        return decodeFloat();
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        if (!(this instanceof StreamingJsonDecoder)) {
            return this;
        }
        StreamingJsonDecoder decoder = (StreamingJsonDecoder) this;
        Preconditions2.checkArgumentNotNull(descriptor);
        // Inline descriptors get an InlineDecoder over the same lexer; any other descriptor keeps
        // this decoder.
        if (InlineChecker.isInline(descriptor)) {
            ParserLog lexer = decoder.lexer;
            Json serializer = decoder.serializer;
            return new InlineDecoder(serializer, lexer);
        }
        return decoder;
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        Preconditions2.checkArgumentNotNull(descriptor);
        // Decodes the element's own descriptor at this index, not the parent's.
        SerialDescriptor child = descriptor.getElementDescriptor(index);
        return decodeInline(child);
    }

    @Override
    public int decodeInt() {
        if (!(this instanceof StreamingJsonDecoder)) {
            throwUntypedValueError();
            throw ExceptionFactory.createAndThrow();
        }
        ParserLog lexer = ((StreamingJsonDecoder) this).lexer;
        // 2147483648 narrows to -2147483648, which does not equal the long read, so it fails.
        long value = lexer.consumeLong();
        int result = (int) value;
        if (value == (long) result) {
            return result;
        }
        String msg = StringUtils2.concatCharLong("Failed to parse int for input '", '\'', value);
        ParserLog.fail(msg, lexer);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decodeInt();
    }

    @Override
    public long decodeLong() {
        if (!(this instanceof StreamingJsonDecoder)) {
            throwUntypedValueError();
            throw ExceptionFactory.createAndThrow();
        }
        StreamingJsonDecoder decoder = (StreamingJsonDecoder) this;
        ParserLog lexer = decoder.lexer;
        // No narrowing is needed, so any range check is left to consumeLong.
        return lexer.consumeLong();
    }

    @Override
    public final long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decodeLong();
    }

    @Override
    public boolean decodeNotNullMark() {
        if (this instanceof StreamingJsonDecoder) {
            StreamingJsonDecoder decoder = (StreamingJsonDecoder) this;
            // When the nullability state marks the value nullable, null is reported at once
            // without reading input.
            NullabilityState state = decoder.nullability;
            if (state != null && state.isNullable) {
                return false;
            }
            ParserLog lexer = decoder.lexer;
            // tryConsumeNull returns true when it consumed a null literal, so the negation returns
            // false for a null value.
            return !lexer.tryConsumeNull(true);
        }
        return true;
    }

    @Override
    public final Object decodeNullableSerializableElement(Object thiz, DecodeInput deserializer, SerialDescriptor descriptor, int index) {
        Preconditions2.checkNotNull(deserializer, 2);
        // A deserializer with a nullable descriptor handles null itself, so the null mark is
        // checked only for non-nullable ones, and a consumed null gives null.
        if (deserializer.getDescriptor().isNullable() || decodeNotNullMark()) {
            return decodeSerializableValue(deserializer);
        }
        return null;
    }

    @Override
    public Object decodeSerializableElement(Object thiz, DecodeInput deserializer, SerialDescriptor descriptor, int index) {
        if (!(this instanceof StreamingJsonDecoder)) {
            Preconditions2.checkInputNotNull(deserializer);
            return decodeSerializableValue(deserializer);
        }
        StreamingJsonDecoder decoder = (StreamingJsonDecoder) this;
        Preconditions2.checkNotNull(descriptor, 0);
        Preconditions2.checkNotNull(deserializer, 2);
        // In map mode elements alternate key and value, so an even index (0, 2, 4) marks a key
        // that must be recorded on the path.
        boolean fieldAdded = decoder.mode == WriteMode.MAP && (index & 1) == 0;
        if (fieldAdded) {
            PathStack path = ((ParserLog) decoder.lexer).path;
            int top = path.top;
            // A slot already marked -2 holds the previous key, which is replaced by a placeholder
            // so an error while this key is read does not show the stale key.
            if (path.indices[top] == -2) {
                path.keys[top] = PlaceholderMarker.INSTANCE;
            }
        }
        Object deserialized = decoder.decodeSerializableValue(deserializer);
        // After the key is read, a slot is pushed (with the same growth as beginStructure) if the
        // top is not yet a key slot, and then the decoded key is stored and marked -2; the next
        // key reuses this slot through the check above.
        if (fieldAdded) {
            PathStack path = ((ParserLog) decoder.lexer).path;
            int top = path.top;
            if (path.indices[top] != -2) {
                int newTop = top + 1;
                path.top = newTop;
                Object[] currentKeys = path.keys;
                if (newTop == currentKeys.length) {
                    int newCapacity = newTop * 2;
                    Object[] newKeys = Arrays.copyOf(currentKeys, newCapacity);
                    Preconditions2.checkExpressionNotNull(newKeys);
                    path.keys = newKeys;
                    int[] newIndices = Arrays.copyOf(path.indices, newCapacity);
                    Preconditions2.checkExpressionNotNull(newIndices);
                    path.indices = newIndices;
                }
            }
            Object[] keys = path.keys;
            int currentTop = path.top;
            keys[currentTop] = deserialized;
            path.indices[currentTop] = -2;
        }
        return deserialized;
    }

    @Override
    public Object decodeSerializableValue(DecodeInput deserializer) {
        try {
            if (!(this instanceof StreamingJsonDecoder)) {
                Preconditions2.checkValueNotNull(deserializer);
                return deserializer.deserialize(this);
            }
            StreamingJsonDecoder decoder = (StreamingJsonDecoder) this;
            Preconditions2.checkNotNull(deserializer, 0);
            try {
                // The discriminator is searched for only when unwrapEnvelope is off; otherwise
                // even polymorphic deserializers read the input directly.
                if (deserializer instanceof PolymorphicDeserializer && !decoder.serializer.options.unwrapEnvelope) {
                    PolymorphicDeserializer polySerializer = (PolymorphicDeserializer) deserializer;
                    Json serializer = decoder.serializer;
                    String discriminator = NameResolver.resolveDiscriminator(polySerializer.getDescriptor(), serializer);
                    ParserLog lexer = decoder.lexer;
                    boolean isLenient = decoder.configuration.isLenient;
                    String discriminatorResult;
                    // Only a PeekableLexer is searched ahead; its position and peekedKey are
                    // restored in the finally block, so the resolved deserializer reads the object
                    // again from the start.
                    if (lexer instanceof PeekableLexer) {
                        PeekableLexer peekableLexer = (PeekableLexer) lexer;
                        Preconditions2.checkArgumentNotNull(discriminator);
                        discriminatorResult = null;
                        int position = peekableLexer.position;
                        // Peek ahead for the discriminator key, then restore the lexer position
                        try {
                            // If the next token has type 6 and reads as the discriminator name,
                            // and the token after it has type 5, that string is taken as the
                            // discriminator value.
                            int tokenType = peekableLexer.peekToken();
                            if (tokenType == 6) {
                                String key = peekableLexer.consumeStringValue(isLenient);
                                if (discriminator.equals(key)) {
                                    peekableLexer.peekedKey = null;
                                    tokenType = peekableLexer.peekToken();
                                    if (tokenType == 5) {
                                        discriminatorResult = peekableLexer.consumeStringValue(isLenient);
                                    }
                                }
                            }
                        } finally {
                            peekableLexer.position = position;
                            peekableLexer.peekedKey = null;
                        }
                    } else {
                        discriminatorResult = null;
                    }
                    // Fallback when nothing was peeked: the whole element is decoded as a tree,
                    // must be a JsonObject, and its discriminator field, if present, is unquoted
                    // and passed to the resolver, with null when the field is absent.
                    if (discriminatorResult == null) {
                        String discriminator2 = NameResolver.resolveDiscriminator(polySerializer.getDescriptor(), serializer);
                        JsonElement jsonElement = decoder.decodeJsonElement();
                        String serialName = polySerializer.getDescriptor().getSerialName();
                        if (!(jsonElement instanceof JsonObject)) {
                            String className = KClassRef.of(JsonObject.class);
                            String className2 = KClassRef.of(jsonElement.getClass());
                            String fieldDesc = StringTable9.getString(0x31);
                            String errorMsg = StringUtils2.concatEightStrings(
                                "Expected ", className, ", but had ", className2,
                                fieldDesc, serialName, " at element: ",
                                lexer.path.getPath()
                            );
                            throw JsonExceptions.create(jsonElement.toString(), errorMsg, -1);
                        }
                        JsonObject jsonObject = (JsonObject) jsonElement;
                        JsonElement discriminatorElement = (JsonElement) jsonObject.get(discriminator2);
                        String valueString = discriminatorElement != null
                            ? NumberParser3.unquote(NumberParser3.extractPrimitive(discriminatorElement))
                            : null;
                        DecodeInput resolved;
                        try {
                            resolved = DeserializerResolver.resolveDeserializer(valueString, decoder, polySerializer);
                        } catch (ArgumentValidationException e) {
                            String message = e.getMessage();
                            Preconditions2.checkMessageNotNull(message);
                            throw JsonExceptions.create(
                                jsonObject.toString(),
                                message,
                                -1
                            );
                        }
                        Preconditions2.checkValueNotNull(discriminator2);
                        SerialDescriptor descriptor = resolved.getDescriptor();
                        PolymorphicDecoder inner = new PolymorphicDecoder(discriminator2, descriptor, serializer, jsonObject);
                        return inner.decodeSerializableValue(resolved);
                    } else {
                        DecodeInput resolved;
                        try {
                            resolved = DeserializerResolver.resolveDeserializer(
                                discriminatorResult, decoder, polySerializer
                            );
                        } catch (ArgumentValidationException e) {
                            String message = e.getMessage();
                            Preconditions2.checkMessageNotNull(message);
                            // The resolver's message is split at a newline into a hint and extra
                            // text, which failWithHint reports at the current lexer position.
                            String hint = StringUtils.trimSuffix(".", StringUtils.substringBefore(message, message, '\n'));
                            String message1 = e.getMessage();
                            Preconditions2.checkMessageNotNull(message1);
                            lexer.failWithHint(hint, StringUtils.substringAfter(message1, "", '\n'), lexer.position);
                            throw ExceptionFactory.createAndThrow();
                        }
                        // A new state naming the discriminator key replaces the decoder's state
                        // before the object is read from the restored position; beginStructure
                        // hands this state to nested decoders.
                        DiscriminatorState discriminatorState = new DiscriminatorState();
                        discriminatorState.discriminator = discriminator;
                        decoder.discriminatorState = discriminatorState;
                        return resolved.deserialize(decoder);
                    }
                }
                return deserializer.deserialize(decoder);
            } catch (MissingFieldsException e) {
                String msg = e.getMessage();
                Preconditions2.checkMessageNotNull(msg);
                // A message that already contains "at path" is rethrown unchanged, so the path is
                // added only once, at the innermost decoder that catches it; otherwise the message
                // gains the path while keeping the cause and the missing field list.
                if (StringUtils.containsString(msg, "at path", false)) {
                    throw e;
                }
                List<String> missingFields = e.missingFields;
                msg = e.getMessage();
                String lexerMsg = ((ParserLog) decoder.lexer).path.getPath();
                msg = StringUtils2.concatThreeStrings(msg, " at path: ", lexerMsg);
                throw new MissingFieldsException(msg, e, missingFields);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown unchanged and without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public short decodeShort() {
        if (!(this instanceof StreamingJsonDecoder)) {
            throwUntypedValueError();
            throw ExceptionFactory.createAndThrow();
        }
        ParserLog lexer = ((StreamingJsonDecoder) this).lexer;
        // 40000 narrows to -25536, which does not match, so it fails.
        long value = lexer.consumeLong();
        short result = (short) value;
        if (value == (long) result) {
            return result;
        }
        String msg = StringUtils2.concatCharLong("Failed to parse short for input '", '\'', value);
        ParserLog.fail(msg, lexer);
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final short decodeShortElement(SerialDescriptor descriptor, int index) {
        return decodeShort();
    }

    @Override
    public String decodeString() {
        if (!(this instanceof StreamingJsonDecoder)) {
            throwUntypedValueError();
            throw ExceptionFactory.createAndThrow();
        }
        StreamingJsonDecoder decoder = (StreamingJsonDecoder) this;
        boolean isLenient = decoder.configuration.isLenient;
        ParserLog lexer = decoder.lexer;
        // The lexer method is chosen by the isLenient setting from the configuration.
        return isLenient ? lexer.consumeQuotedString() : lexer.consumeKeyString();
    }

    @Override
    public final String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decodeString();
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
        if (this instanceof StreamingJsonDecoder) {
            StreamingJsonDecoder decoder = (StreamingJsonDecoder) this;
            Preconditions2.checkNotNull(descriptor, 0);
            // A descriptor with no elements and a skip-unknown setting drains remaining entries
            // until decodeElementIndex returns -1, so the closing token can be reached.
            if (descriptor.getElementsCount() == 0) {
                Json serializer = decoder.serializer;
                if (JsonNamesHelper.skipsUnknown(descriptor, serializer)) {
                    while (decoder.decodeElementIndex(descriptor) != -1) {
                    }
                }
            }
            ParserLog lexer = decoder.lexer;
            // Leftover input before the closing token fails unless trailing commas are allowed.
            if (lexer.hasRemainingInput() && !decoder.serializer.options.allowTrailingComma) {
                JsonExceptions.failUnexpected("", lexer);
                throw ExceptionFactory.createAndThrow();
            }
            lexer.consumeToken(decoder.mode.end);
            PathStack path = lexer.path;
            int currentTop = path.top;
            int[] indices = path.indices;
            // Pops the path: a map key slot (-2) is reset to -1 and popped first, then the
            // structure slot is popped unless the stack is empty; for a one-entry map, top goes
            // from 1 to 0 and then to -1.
            if (indices[currentTop] == -2) {
                indices[currentTop] = -1;
                currentTop--;
                path.top = currentTop;
            }
            if (currentTop != -1) {
                path.top = currentTop - 1;
            }
        }
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable leaves without being declared; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
