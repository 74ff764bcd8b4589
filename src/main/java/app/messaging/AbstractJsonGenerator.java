/*
 * Base JSON generator that holds a feature bitmask, an optional codec, the output target and a
 * write context, and builds shared behavior on them. writeObject hands values to the codec when
 * one is set; otherwise it dispatches simple types to the abstract write methods. setFeatureMask
 * stores the new mask and passes only the changed bits to onFeatureChanged, which keeps cached
 * number formatting, escaping and duplicate detection in step. Subclasses supply
 * _verifyValueWrite, the concrete writes and flush, and close closes the output once.
 */
package app.messaging;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class AbstractJsonGenerator extends BaseJsonGenerator {
    /**
     * Features whose change needs extra work in onFeatureChanged; changes to other features only
     * alter _features.
     */
    public static final int DEFAULT_FEATURE_MASK = JsonFeature.WRITE_NUMBERS_AS_STRINGS._mask
            | JsonFeature.ESCAPE_NON_ASCII._mask | JsonFeature.STRICT_DUPLICATE_DETECTION._mask;
    public boolean _closed;
    public int _features;
    public JsonCodec _objectCodec;
    public final JsonOutput _outputTarget;
    public WriteContext _writeContext;
    /**
     * Cached copy of WRITE_NUMBERS_AS_STRINGS, refreshed by onFeatureChanged.
     */
    public boolean _writeNumbersAsStrings;

    public AbstractJsonGenerator(JsonCodec objectCodec, JsonOutput outputTarget, int features) {
        super(0);
        this._features = features;
        this._objectCodec = objectCodec;
        this._outputTarget = outputTarget;
        // The root context gets a duplicate detector only when strict duplicate detection is among
        // the starting features.
        DuplicateDetector duplicateDetector = JsonFeature.STRICT_DUPLICATE_DETECTION.isEnabled(features)
                ? new DuplicateDetector(this) : null;
        this._writeContext = new WriteContext(duplicateDetector, null, 0);
        this._writeNumbersAsStrings = JsonFeature.WRITE_NUMBERS_AS_STRINGS.isEnabled(features);
    }

    public AbstractJsonGenerator(JsonCodec objectCodec, JsonOutput outputTarget, WriteContext writeContext, int features) {
        super(0);
        this._features = features;
        this._objectCodec = objectCodec;
        this._outputTarget = outputTarget;
        // With this constructor the context stays null, so setCurrentValue does nothing and
        // getOutputContext returns null.
        this._writeContext = null;
        this._writeNumbersAsStrings = JsonFeature.WRITE_NUMBERS_AS_STRINGS.isEnabled(features);
    }

    @Override
    public JsonCodec getCodec() {
        return this._objectCodec;
    }

    @Override
    public void disableFeature(JsonFeature jsonFeature) {
        // x ^ -1 is bitwise NOT, so only this feature's bit is cleared. Unlike setFeatureMask,
        // this does not call onFeatureChanged.
        this._features &= jsonFeature._mask ^ -1;
    }

    @Override
    public void writeObject(Object obj) {
        // A null always becomes a JSON null, even when a codec is set.
        if (obj == null) {
            writeNull();
            return;
        }
        JsonCodec jsonCodec = this._objectCodec;
        // Without a codec only the simple types below can be written; anything else throws.
        if (jsonCodec == null) {
            if (obj instanceof String) {
                writeString((String) obj);
                return;
            }
            if (obj instanceof Number) {
                Number number = (Number) obj;
                if (number instanceof Integer) {
                    writeNumber(number.intValue());
                    return;
                } else if (number instanceof Long) {
                    writeNumber(number.longValue());
                    return;
                } else if (number instanceof Double) {
                    writeNumber(number.doubleValue());
                    return;
                } else if (number instanceof Float) {
                    writeNumber(number.floatValue());
                    return;
                } else if (number instanceof Short) {
                    writeNumber(number.shortValue());
                    return;
                } else if (number instanceof Byte) {
                    // Byte values go through the short overload.
                    writeNumber((short) number.byteValue());
                    return;
                } else if (number instanceof BigInteger) {
                    writeNumber((BigInteger) number);
                    return;
                } else if (number instanceof BigDecimal) {
                    writeNumber((BigDecimal) number);
                    return;
                } else if (number instanceof AtomicInteger) {
                    writeNumber(((AtomicInteger) number).get());
                    return;
                } else if (number instanceof AtomicLong) {
                    writeNumber(((AtomicLong) number).get());
                    return;
                }
            } else if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                // A byte[] is written whole, from offset 0 for its full length, with the default
                // binary encoding.
                writeBinary(BinaryEncoding.DEFAULT, bArr, 0, bArr.length);
                return;
            } else if (obj instanceof Boolean) {
                writeBoolean(((Boolean) obj).booleanValue());
                return;
            } else if (obj instanceof AtomicBoolean) {
                writeBoolean(((AtomicBoolean) obj).get());
                return;
            }
            // Also reached by Number subclasses not listed above, such as a DoubleAdder, because
            // the Number if-chain has no final else.
            throw SharedHelpers.buildException(
                    "No ObjectCodec defined for the generator, can only serialize simple wrapper types (type passed ",
                    CollectionFactory.describeType(obj), ")");
        }
        // With a codec present, the codec serializes every non-null value, simple types included.
        jsonCodec.writeValue(this, obj);
    }

    @Override
    public final boolean isFeatureEnabled(JsonFeature jsonFeature) {
        return (this._features & jsonFeature._mask) != 0;
    }

    @Override
    public void writeRawValueObject(RawValue rawValue) {
        // Lets the subclass validate the write position before raw text is emitted.
        _verifyValueWrite("write raw value");
        writeRawValue(rawValue);
    }

    @Override
    public JsonContext getOutputContext() {
        return this._writeContext;
    }

    @Override
    public void setFeatureMask(int i, int i2) {
        // The new mask takes the bits selected by i2 from i and keeps the others. Example:
        // _features 0b0101, i 0b0010 and i2 0b0011 give (0b0101 & ~0b0011) | 0b0010 = 0b0110.
        int i3 = (this._features & (i2 ^ -1)) | (i & i2);
        // Holds only the flipped bits, 0b0011 in that example; when nothing flips, the mask and
        // callbacks are left alone.
        int i4 = this._features ^ i3;
        if (i4 != 0) {
            this._features = i3;
            onFeatureChanged(i3, i4);
        }
    }

    @Override
    public void setCurrentValue(Object obj) {
        WriteContext writeContext = this._writeContext;
        if (writeContext != null) {
            writeContext.currentValue = obj;
        }
    }

    @Override
    public void writeRawString(String str) {
        _verifyValueWrite("write raw value");
        _writeRawString(str);
    }

    public String formatBigDecimal(BigDecimal bigDecimal) {
        // Plain notation is used only for scales from -9999 to 9999. Beyond that an error is
        // reported and thrown; a scale of -10000, for example, would expand to over ten thousand
        // digits.
        if (JsonFeature.WRITE_BIGDECIMAL_AS_PLAIN.isEnabled(this._features)) {
            int scale = bigDecimal.scale();
            if (!(scale < -9999 || scale > 9999)) {
                return bigDecimal.toPlainString();
            }
            reportError(String.format(StringTable11.getString(965), new Object[]{Integer.valueOf(scale), Integer.valueOf(9999), Integer.valueOf(9999)}));
            throw ThrowHelper.createAndThrow();
        }
        // Otherwise BigDecimal.toString is used, which may produce exponent notation.
        return bigDecimal.toString();
    }

    public void onFeatureChanged(int i, int i2) {
        // i is the new mask and i2 the changed bits; only changes touching DEFAULT_FEATURE_MASK
        // are handled.
        if ((DEFAULT_FEATURE_MASK & i2) != 0) {
            this._writeNumbersAsStrings = JsonFeature.WRITE_NUMBERS_AS_STRINGS.isEnabled(i);
            JsonFeature jsonFeature = JsonFeature.ESCAPE_NON_ASCII;
            if (jsonFeature.isEnabled(i2)) {
                // Runs only when ESCAPE_NON_ASCII itself flipped: enabling it passes 127 as the
                // highest unescaped character, and disabling it passes 0.
                setHighestNonEscapedChar(jsonFeature.isEnabled(i) ? 127 : 0);
            }
            jsonFeature = JsonFeature.STRICT_DUPLICATE_DETECTION;
            if (jsonFeature.isEnabled(i2)) {
                boolean enabled = jsonFeature.isEnabled(i);
                WriteContext writeContext = this._writeContext;
                DuplicateDetector duplicateDetector;
                if (enabled) {
                    // When enabling, an existing detector is kept as is; returning early is
                    // harmless because nothing follows in this method.
                    if (writeContext.dupDetector != null) {
                        return;
                    }
                    duplicateDetector = new DuplicateDetector(this);
                } else {
                    duplicateDetector = null;
                }
                // Disabling drops the detector from the context held in _writeContext.
                writeContext.dupDetector = duplicateDetector;
                this._writeContext = writeContext;
            }
        }
    }

    public abstract void _verifyValueWrite(String str);

    public void _checkByteRange(byte[] bArr, int i, int i2) {
        String format;
        if (bArr != null) {
            int length = bArr.length;
            int end = i + i2;
            // One sign test covers every case: the OR is negative if offset, len, offset+len
            // (including an int overflow of the sum) or length minus that sum is negative.
            // Example: length 10, offset 8, len 4 gives end 12 and 10 - 12 = -2, so an error is
            // reported.
            if (((length - end) | (i | i2 | end)) >= 0) {
                return;
            }
            format = String.format("Invalid 'offset' (%d) and/or 'len' (%d) arguments for `byte[]` of length %d", new Object[]{Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(length)});
        } else {
            format = "Invalid `byte[]` argument: `null`";
        }
        reportError(format);
        throw ThrowHelper.createAndThrow();
    }

    public void _checkCharRange(char[] cArr, int i) {
        int length = cArr.length;
        // Same sign test with the offset fixed at 0: len i is valid when 0 <= i <= length. For
        // example, length 5 and i 6 give -1 and fail.
        if (((length - i) | (i | i)) < 0) {
            reportError(String.format("Invalid 'offset' (%d) and/or 'len' (%d) arguments for `char[]` of length %d", new Object[]{Integer.valueOf(0), Integer.valueOf(i), Integer.valueOf(length)}));
            throw ThrowHelper.createAndThrow();
        }
    }

    @Override
    public void close() {
        // The guard closes the output at most once over repeated calls; _closed is set even when
        // there is no output target.
        if (!this._closed) {
            JsonOutput jsonOutput = this._outputTarget;
            if (jsonOutput != null) {
                jsonOutput.close();
            }
            this._closed = true;
        }
    }

    @Override
    public abstract void flush();
}
