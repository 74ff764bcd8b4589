/*
 * Replays a token stream recorded into a linked chain of TokenBufferSegment objects, each holding
 * up to 16 tokens whose types are packed four bits apiece into a long. nextToken, or its fast path
 * nextFieldName, advances segment and segmentIndex, decodes the token type, and keeps a stack of
 * TokenBufferReadContext objects in step with object and array boundaries. All value accessors
 * read the slot at segment.tokens[segmentIndex], so they only make sense after an advance has
 * positioned the parser. Numbers held as strings are parsed on demand, and native type and object
 * ids come from the segment's side map.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.TreeMap;
import com.fasterxml.jackson.core.util.ByteArrayBuilder;

/**
 * Parser that reads tokens stored in a chain of {@link TokenBufferSegment}s.
 */
public final class TokenBufferParser extends ParserMinimalBase {
    public ObjectCodec codec;

    // location information
    public JsonLocation currentLocation = null;

    /**
     * Separate parsing state, kept apart from the underlying token buffer.
     */
    public TokenBufferReadContext parsingContext;

    // Reported by canReadTypeId()
    public final boolean hasNativeIds;
    // Reported by canReadObjectId()
    public final boolean hasTextCharacters;

    // Signal to indicate that we have reached the end of content
    public boolean closed;

    /**
     * Segment holding the current token; becomes null once nextToken walks past the last segment,
     * after which every advance returns null.
     */
    public TokenBufferSegment segment;

    /**
     * Pointer within current segment
     */
    public int segmentIndex;

    // Temporary buffer we need if we need to return local Base64 content
    public transient ByteArrayBuilder binaryBuilder;


    /**
     * segmentIndex starts at -1 so the first nextToken lands on slot 0 of initialSegment. A null
     * context gives a fresh root context; otherwise the caller's context is copied, so names and
     * indexes continue from where the caller's parse stood. notMinimal is what canReadTypeId
     * reports and hasTextCharacters is what canReadObjectId reports.
     */
    public TokenBufferParser(ReadContextBase context, ObjectCodec codec, ParserConfig config,
            TokenBufferSegment initialSegment, boolean notMinimal, boolean hasTextCharacters)
    {
        super(config);
        segment = initialSegment;
        segmentIndex = -1; // not yet; +1 will give 0
        this.codec = codec;
        if (context == null) {
            parsingContext = new TokenBufferReadContext();
        } else {
            parsingContext = new TokenBufferReadContext(context,
                TokenBufferConfig.DEFAULT);
        }
        hasNativeIds = notMinimal;
        this.hasTextCharacters = hasTextCharacters;
    }

    @Override public ObjectCodec getCodec() { return codec; }
    @Override
    public void setCodec(ObjectCodec c) { codec = c; }

    @Override
    public FormatSchema getFormatFeatures() {
        return ParseContext.SCHEMA;
    }

    @Override public boolean isNaN() {
        return false;
    }

    /**
     * Ids live in the segment's tree map keyed by slot: the type id of slot i is at key 2*i and
     * its object id at 2*i+1, so slot 5 uses keys 10 and 11. A segment without a map has no ids.
     */
    @Override
    public Object getTypeId() {
        TreeMap<Integer,Object> ids = segment.tree;
        return (ids == null) ? null : ids.get(Integer.valueOf(2 * segmentIndex));
    }

    @Override
    public Object getObjectId() {
        TreeMap<Integer,Object> ids = segment.tree;
        // Odd key for the same slot that getTypeId reads with the even key.
        return (ids == null) ? null : ids.get(Integer.valueOf((2 * segmentIndex) + 1));
    }

    @Override public boolean canReadTypeId() { return hasNativeIds; }
    @Override public boolean canReadObjectId() { return hasTextCharacters; }

    @Override
    public boolean isFiniteFloat() {
        if (currentToken != JsonToken2.VALUE_NUMBER_FLOAT) return false;
        // only a stored Double or Float can be checked
        Object value = segment.tokens[segmentIndex];
        double d;
        if (value instanceof Double) {
            d = ((Double) value).doubleValue();
        } else if (value instanceof Float) {
            d = (double) (Float) value;
        } else {
            return false;
        }
        return !DoubleUtils.isNonFinite(d);
    }

    /**
     * Overriding this method to provide as fast access of text
     * tokens as possible.
     */
    @Override
    public String getText() {
        JsonToken2 t = currentToken;
        Object ob;
        // String and field-name slots are returned directly; a non-String stored value falls
        // through to toString below, and a null slot gives null.
        if (t == JsonToken2.VALUE_STRING || t == JsonToken2.FIELD_NAME) {
            ob = segment.tokens[segmentIndex];
            if (ob instanceof String) {
                return (String) ob;
            }
        } else {
            if (t == null) {
                return null;
            }
            int ordinal = t.ordinal();
            // only the tokens with ordinals 8 and 9 take their text from the stored value
            if (ordinal != 8 && ordinal != 9) {
                // Every other token reports its fixed serialized text without reading the slot.
                return t._serialized;
            }
            ob = segment.tokens[segmentIndex];
        }
        if (ob == null) {
            return null;
        }
        return ob.toString();
    }

    @Override
    public String nextFieldName() {
        // Fast path: peek at the next slot of the current segment only. At slot 16, or when the
        // next token is not a field name, it falls back to nextToken, which also crosses segments
        // and updates contexts.
        if (!closed && segment != null) {
            final int ptr = segmentIndex + 1;
            if (ptr < 16) {
                long types = segment.tokenTypes;
                // Same 4-bit decoding as nextToken; for example slot 2 shifts by 8 and keeps bits
                // 8 to 11.
                int typeIndex = (int) (ptr > 0 ? types >> (ptr << 2) : types) & 0xf;
                if (TokenBufferSegment.TOKEN_TYPES[typeIndex] == JsonToken2.FIELD_NAME) {
                    segmentIndex = ptr; // need to do this to keep state coherent
                    setCurrentToken(JsonToken2.FIELD_NAME);
                    Object ob = segment.tokens[ptr];
                    String name = (ob instanceof String) ? (String) ob : ob.toString();
                    // Recording the name keeps getCurrentName consistent with the slow path, which
                    // does the same in nextToken.
                    parsingContext._currentName = name;
                    return name;
                }
            }
        }
        // fallback
        return (nextToken() == JsonToken2.FIELD_NAME) ? getCurrentName() : null;
    }

    /**
     * Same as {@link #getCurrentName}.
     */
    @Override
    @Deprecated
    public String getValueAsString() { return getCurrentName(); }

    @Override
    @NeverInline
    public String getCurrentName() {
        JsonToken2 t = currentToken;
        // nextToken pushes a new, unnamed child context as soon as it reads START_OBJECT or
        // START_ARRAY. For those two tokens, the field name that introduced the structure
        // therefore sits one level up.
        if (t != JsonToken2.START_OBJECT && t != JsonToken2.START_ARRAY) {
            return parsingContext._currentName;
        }
        // a start marker reports the name of the enclosing context
        return parsingContext._parent.getCurrentName();
    }

    @Override
    public char[] getTextCharacters() {
        // Builds a new char array from getText on every call; with offset 0 and the full string
        // length, the three text accessors describe the same characters.
        String str = getText();
        return (str == null) ? null : str.toCharArray();
    }

    @Override public int getTextLength() {
        String str = getText();
        return (str == null) ? 0 : str.length();
    }

    @Override public int getTextOffset() { return 0; }

    @Override
    public byte[] getBinaryValue(Base64Variant b64variant) {
        // Any failure, including the error built for a wrong token, is rethrown unchecked through
        // sneakyThrow.
        try {
            // Multiple possibilities...
            if (currentToken == JsonToken2.VALUE_EMBEDDED_OBJECT) {
                Object ob = segment.tokens[segmentIndex];
                if (ob instanceof byte[]) {
                    // The stored array itself is returned, so a caller that modifies it changes
                    // the buffered token.
                    return (byte[]) ob;
                }
            }
            // otherwise it has to be a String to decode
            if (currentToken != JsonToken2.VALUE_STRING) {
                throw _constructError("Current token ("+currentToken+") not VALUE_STRING (or VALUE_EMBEDDED_OBJECT with byte[]), cannot access as binary");
            }
            final String str = getText();
            if (str == null) {
                return null;
            }
            // The builder is kept in binaryBuilder and reset before each decode, so repeated calls
            // reuse one buffer.
            ByteArrayBuilder builder = binaryBuilder;
            if (builder == null) {
                binaryBuilder = builder = new ByteArrayBuilder(100);
            } else {
                builder.reset();
            }
            decodeBase64(b64variant, builder, str);
            return builder.toByteArray();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int readBinaryValue(Base64Variant b64variant, OutputStream out)
            throws IOException {
        // Delegates to getBinaryValue, so the same token rules and errors apply; a null result
        // writes nothing and reports 0 bytes.
        byte[] data = getBinaryValue(b64variant);
        if (data != null) {
            out.write(data, 0, data.length);
            return data.length;
        }
        return 0;
    }

    @Override
    public Object getEmbeddedObject() {
        if (currentToken == JsonToken2.VALUE_EMBEDDED_OBJECT) {
            return segment.tokens[segmentIndex];
        }
        return null;
    }

    // Numeric accessors of public API 

    @Override
    public int getIntValue() {
        // parseNumber(false) returns the stored Number as is, or parses a string into Integer,
        // Long or BigInteger for integer tokens and into Double for float tokens.
        Number n = parseNumber(false);
        if (n instanceof Integer || n instanceof Short || n instanceof Byte) {
            return n.intValue();
        }
        if (n instanceof Long) {
            final long l = n.longValue();
            final int i = (int) l;
            // Round-trip check: 4294967296L casts to 0, which differs, so it is reported as
            // overflow.
            if (i == l) {
                return i;
            }
            reportOverflowInt(currentToken, getText());
        }

        if (n instanceof BigInteger) {
            final BigInteger big = (BigInteger) n;
            if (MIN_INT_BIG.compareTo(big) <= 0 && MAX_INT_BIG.compareTo(big) >= 0) {
                return big.intValue();
            }
            reportOverflowInt(currentToken, getText());
        } else if (n instanceof Double || n instanceof Float) {
            final double d = n.doubleValue();
            // Doubles inside the int range are truncated toward zero, so -2.7 gives -2, while
            // 3.0E9 is reported as overflow.
            if (d < -2.147483648E09 || d > 2.147483647E09) {
                reportOverflowInt(currentToken, getText());
            }
            return (int) d;
        } else if (n instanceof BigDecimal) {
            final BigDecimal big = (BigDecimal) n;
            if (MIN_INT_DECIMAL.compareTo(big) <= 0 && MAX_INT_DECIMAL.compareTo(big) >= 0) {
                return big.intValue();
            }
            reportOverflowInt(currentToken, getText());
        } else {
            _throwInternal();
        }
        return 0; // unreachable
    }

    @Override
    public long getLongValue() {
        Number n = parseNumber(false);
        if (n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte) {
            return n.longValue();
        }

        // A BigInteger or BigDecimal outside the long range skips its return and reaches the
        // overflow report at the end of the method.
        if (n instanceof BigInteger) {
            final BigInteger big = (BigInteger) n;
            if (MIN_LONG_BIG.compareTo(big) <= 0 && MAX_LONG_BIG.compareTo(big) >= 0) {
                return big.longValue();
            }
        } else if (n instanceof Double || n instanceof Float) {
            final double d = n.doubleValue();
            if (d < -9.223372036854776E18 || d > 9.223372036854776E18) {
                reportOverflowLong(getText());
            }
            // Fractions truncate toward zero, as in getIntValue.
            return (long) d;
        } else if (n instanceof BigDecimal) {
            final BigDecimal big = (BigDecimal) n;
            if (MIN_LONG_DECIMAL.compareTo(big) <= 0 && MAX_LONG_DECIMAL.compareTo(big) >= 0) {
                return big.longValue();
            }
        } else {
            _throwInternal();
            return 0L;
        }
        reportOverflowLong(getText());
        return 0L; // never gets here
    }

    @Override
    public float getFloatValue() {
        // The value is narrowed with floatValue, so a BigDecimal beyond the float range becomes
        // infinity.
        return parseNumber(false).floatValue();
    }

    @Override
    public double getDoubleValue() {
        return parseNumber(false).doubleValue();
    }

    @Override
    public BigDecimal getDecimalValue() {
        // parseFP is true, so number strings become BigInteger or BigDecimal instead of long or
        // double, keeping every digit.
        Number n = parseNumber(true);
        // Don't know if and when BigDecimal comes out; convert if not already
        if (n instanceof BigDecimal) {
            return (BigDecimal) n;
        }
        if (n instanceof Integer) {
            return BigDecimal.valueOf(n.intValue());
        }
        if (n instanceof Long) {
            return BigDecimal.valueOf(n.longValue());
        }
        if (n instanceof BigInteger) {
            return new BigDecimal((BigInteger) n);
        }
        // Double, Float, Short and Byte go through BigDecimal.valueOf(double), which uses the
        // double's shortest decimal string, so 0.1 stays 0.1.
        return BigDecimal.valueOf(n.doubleValue());
    }

    @Override
    public BigInteger getBigIntegerValue() {
        Number n = parseNumber(true);
        if (n instanceof BigInteger) {
            return (BigInteger) n;
        }
        if (n instanceof BigDecimal) {
            BigDecimal bd = (BigDecimal) n;
            // The scale is checked before converting; toBigInteger then drops the fraction, so
            // 12.9 gives 12.
            _scaleGuard.checkScale(bd.scale());
            return bd.toBigInteger();

        }
        // Remaining types go through longValue, which truncates doubles, turning 2.9 into 2.
        return BigInteger.valueOf(n.longValue());
    }

    @Override
    public final Number getNumberValueExact() {
        // Returns whatever parseNumber yields, with no narrowing or widening.
        return parseNumber(false);
    }

    /**
     * Returns the stored number value as is, without any conversion.
     */
    @Override
    public Object getNumberValueDeferred() {
        // No parsing happens here, so a number still held as its original text comes back as that
        // String.
        try {
            JsonToken2 t = currentToken;
            if (t != null && t._isNumber) {
                return segment.tokens[segmentIndex];
            }
            throw _constructError("Current token ("+t+") not numeric, cannot use numeric value accessors");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Will do some internal massage (possible re-parsing) to just get a reasonable
     * number type.
     */
    private Number parseNumber(boolean parseFP) {
        // The parsed result is never written back to the segment, so every accessor call on a
        // string-held number parses it again.
        try {
            JsonToken2 t = currentToken;
            if (t == null || !t._isNumber) {
                throw _constructError("Current token ("+t+") not numeric, cannot use numeric value accessors");
            }
            final Object value = segment.tokens[segmentIndex];
            if (value instanceof Number) {
                return (Number) value;
            }
            if (!(value instanceof String)) {
                throw new IllegalStateException("Internal error: entry should be a Number, but is of type "
                        +JsonTypeUtil.typeName(value));
            }
            final String str = (String) value;
            final int strLen = str.length();
            if (t == JsonToken2.VALUE_NUMBER_INT) {
                // First, use overflow detection to avoid expensive exceptions
                // Long range: 19 digits, 9 for int
                if (!parseFP && strLen < 19) {
                    // Length counts a leading minus sign, so "-123456789" (10 chars) takes the
                    // long path. Anything under 10 characters fits an int, and anything under 19
                    // fits a long.
                    if (strLen < 10) { 
                        // definitely smaller than Integer
                        return NumberParser4.parseInt(str);
                    }
                    // may be still a valid Integer... but let's take short-cut
                    return NumberParser4.parseLong(str);
                }
                // otherwise use slower method for detection...
                if (isEnabled(ParserFeature.USE_FAST_BIG_NUMBER_PARSER)) {
                    return FastBigIntegerParser.parse(str);
                }
                return new BigInteger(str);
            }
            // Floating-point, handle differently
            if (!parseFP) {
                // Float text becomes a double for the plain accessors, and a BigDecimal when
                // parseFP asks for full precision.
                return NumberParser4.parseDouble(str, isEnabled(ParserFeature.USE_FAST_DOUBLE_PARSER));
            }
            Number dec = NumberParser4.parseBigDecimalOrFallBack(str, isEnabled(ParserFeature.USE_FAST_BIG_NUMBER_PARSER));
            // A null from the BigDecimal parser is turned into an error rather than handed back.
            if (dec == null) {
                throw new IllegalStateException("Internal error: failed to parse number '" + str + "'");
            }
            return dec;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public NumberType getNumberType() {
        // Classifies the raw stored value. A string that has not been parsed is reported as
        // BIG_DECIMAL or BIG_INTEGER according to the token, and Short counts as INT.
        Object value = getNumberValueDeferred();
        // refine type:
        if (value instanceof Integer) return NumberType.INT;
        if (value instanceof Long) return NumberType.LONG;
        if (value instanceof Double) return NumberType.DOUBLE;
        if (value instanceof BigDecimal) return NumberType.BIG_DECIMAL;
        if (value instanceof BigInteger) return NumberType.BIG_INTEGER;
        if (value instanceof Float) return NumberType.FLOAT;
        if (value instanceof Short) return NumberType.INT;
        if (value instanceof String) {
            return (currentToken == JsonToken2.VALUE_NUMBER_FLOAT)
                    ? NumberType.BIG_DECIMAL : NumberType.BIG_INTEGER;
        }
        return null;
    }

    @Override
    public Integer getNumberTypeFlag() {
        // Only float tokens holding a Double, BigDecimal or Float get a specific flag; every other
        // case falls through to FLAG_INT.
        if ((currentToken == JsonToken2.VALUE_NUMBER_FLOAT)
                        && segment.tokens[segmentIndex] instanceof Double) {
            return IntConstants.FLAG_DOUBLE;
        } else if ((currentToken == JsonToken2.VALUE_NUMBER_FLOAT)
                        && segment.tokens[segmentIndex] instanceof BigDecimal) {
            return IntConstants.FLAG_BIG_DECIMAL;
        } else if ((currentToken == JsonToken2.VALUE_NUMBER_FLOAT) && 
                        segment.tokens[segmentIndex] instanceof Float) {
            return IntConstants.FLAG_FLOAT;
        }
        return IntConstants.FLAG_INT;
    }

    // Implementations of methods from base class 

    @Override
    public void _handleEOF() {
        _throwInternal();
    }

    @Override
    public ReadContextBase getParsingContext() {
        return parsingContext;
    }

    @Override
    public JsonLocation getStreamLocation() {
        // Falls back to JsonLocation.NONE while currentLocation is null; stream, token and current
        // location all report the same value.
        return (currentLocation == null) ? JsonLocation.NONE : currentLocation;
    }

    @Override
    public JsonLocation getTokenLocation() {
        return (currentLocation == null) ? JsonLocation.NONE : currentLocation;
    }

    @Override
    @Deprecated
    public JsonLocation getCurrentLocation() {
        return (currentLocation == null) ? JsonLocation.NONE : currentLocation;
    }

    @Override
    public void close() {
        // Only sets closed, which makes nextToken and the fast path of nextFieldName return null;
        // the segment chain stays referenced.
        if (!closed) {
            closed = true;
        }
    }

    @Override
    public JsonToken2 nextToken() {
        if (closed || segment == null) {
            return null;
        }
        // Move on to the next segment once the current one is used up
        if (++segmentIndex >= 16) {
            segmentIndex = 0;
            segment = segment.next;
            if (segment == null) {
                return null;
            }
        }

        // Each token type takes 4 bits of the segment's type mask
        long types = segment.tokenTypes;
        // The type of slot i sits in bits 4i to 4i+3; for example slot 3 shifts by 12 and is
        // masked with 0xf, and TOKEN_TYPES maps that 4-bit code to its token.
        int typeIndex = (int) (segmentIndex > 0 ? types >> (segmentIndex << 2) : types) & 0xf;
        setCurrentToken(TokenBufferSegment.TOKEN_TYPES[typeIndex]);
        JsonToken2 t = currentToken;
        if (t == JsonToken2.FIELD_NAME) {
            // A field name sets the current context's name but leaves its index alone.
            Object ob = segment.tokens[segmentIndex];
            String name = (ob instanceof String) ? (String) ob : ob.toString();
            parsingContext._currentName = name;
            return currentToken;
        }

        if (t == JsonToken2.START_OBJECT) {
            // The object counts as one element of the enclosing context before a child of type 2
            // is pushed; arrays below use type 1, and the root context is type 0.
            parsingContext._index++;
            parsingContext = new TokenBufferReadContext(parsingContext, 2);
            return currentToken;
        }
        if (t == JsonToken2.START_ARRAY) {
            parsingContext._index++;
            parsingContext = new TokenBufferReadContext(parsingContext, 1);
            return currentToken;
        }
        if (t == JsonToken2.END_OBJECT || t == JsonToken2.END_ARRAY) {
            // Closing JSON Object/Array? Close matching context
            TokenBufferReadContext ctxt = parsingContext;
            ReadContextBase par = ctxt._parent;
            if (par instanceof TokenBufferReadContext) {
                parsingContext = (TokenBufferReadContext) par;
            } else if (par == null) {
                parsingContext = new TokenBufferReadContext();
            } else {
                parsingContext = new TokenBufferReadContext(ctxt._startLocation, par);
            }
            return currentToken;
        }
        // otherwise: scalar value, which only advances the index of the current context
        parsingContext._index++;
        return currentToken;
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
