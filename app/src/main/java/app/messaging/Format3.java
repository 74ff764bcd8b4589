/*
 * Format3 describes one stream format: bitrate, duration, height and width integers, MIME type,
 * codec and URL strings, and a format enum. Each integer getter has a has-method that reads the
 * same key, so callers can check presence before reading.
 */
package app.messaging;

public final class Format3 extends GraphQlTree implements FormatInfo {
    public Format3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public int getBitrate() {
        return getIntValue(1932333101);
    }

    @Override
    public String getMimeType() {
        return getCachedNullableString(-900774058);
    }

    @Override
    public FormatType getFormatType() {
        return (FormatType) getCachedEnum(1939875509, FormatType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getCodecName() {
        return getCachedNullableString(2140787348);
    }

    @Override
    public String getUrlValue() {
        return getCachedNullableString(1825632156);
    }

    /**
     * hasBitrate, hasDuration, hasHeight and hasWidth call hasFieldValue with exactly the keys of
     * getBitrate, getDuration, getHeight and getWidth, so when one key in a pair changes, the
     * other must change with it.
     */
    @Override
    public boolean hasBitrate() {
        return hasFieldValue(1932333101);
    }

    @Override
    public boolean hasDuration() {
        return hasFieldValue(-1992012396);
    }

    @Override
    public boolean hasHeight() {
        return hasFieldValue(-1221029593);
    }

    @Override
    public boolean hasWidth() {
        return hasFieldValue(113126854);
    }

    @Override
    public int getDuration() {
        return getIntValue(-1992012396);
    }

    @Override
    public int getHeight() {
        return getIntValue(-1221029593);
    }

    @Override
    public int getWidth() {
        return getIntValue(113126854);
    }
}
