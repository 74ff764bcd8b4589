/*
 * Flat, stateless view of one timed media record. Every numeric, text, flag and ValueKind getter
 * reads its own field key from the element on each call. describeLabel and getId hand off to
 * MessengerUtils and BooleanStringHelper.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaNode19 extends BaseModel2 implements TimedBase {
    /**
     * Width and height are independent int fields, and no aspect ratio or bounds check is applied.
     */
    @Override // app.messaging.TimedBase
    public int getWidth() {
        return element.getInt(1004522199);
    }

    @Override // app.messaging.TimedBase
    public int getHeight() {
        return element.getInt(1379821122);
    }

    @Override // app.messaging.TimedBase
    public int getFrameCount() {
        return element.getInt(-792455577);
    }

    @Override // app.messaging.TimedBase
    public int getBitrate() {
        return element.getInt(-1056203262);
    }

    @Override // app.messaging.TimedBase
    public String getMimeType() {
        return element.getText(1663147559);
    }

    @Override // app.messaging.TimedBase
    public String getCodec() {
        return element.getText(557119639);
    }

    @Override // app.messaging.TimedBase
    public String getContainer() {
        return element.getText(629702025);
    }

    @Override // app.messaging.TimedBase
    public int getDurationMs() {
        return element.getInt(467831673);
    }

    /**
     * The duration and both offsets are separate fields, and nothing here checks that start
     * precedes end or that both fall within the duration.
     */
    @Override // app.messaging.TimedBase
    public int getStartOffset() {
        return element.getInt(-1075218259);
    }

    @Override // app.messaging.TimedBase
    public int getEndOffset() {
        return element.getInt(-649798497);
    }

    @Override // app.messaging.TimedBase
    public String describeLabel() {
        return MessengerUtils.getDisplayName(this);
    }

    /**
     * The tag list and getMediaType both use ValueKind with the same
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE default, but they read different keys.
     */
    @Override // app.messaging.TimedBase
    public ImmutableList getTags() {
        return element.getEnumList(819317517, ValueKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.TimedBase
    public boolean isPlayable() {
        return element.getBoolean(-778200101);
    }

    @Override // app.messaging.TimedBase
    public ValueKind getMediaType() {
        return (ValueKind) element.getEnum(352259510, ValueKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.TimedBase
    public int getQuality() {
        return element.getInt(893078895);
    }

    @Override // app.messaging.TimedBase
    public boolean isDownloadable() {
        return element.getBoolean(-1693024667);
    }

    /**
     * The only long field here; narrowing it to int would cut off large values.
     */
    @Override // app.messaging.TimedBase
    public long getCreationTime() {
        return element.getLong(1932333101);
    }

    @Override // app.messaging.TimedBase
    public String getId() {
        return BooleanStringHelper.getIdValue(this);
    }

    public MediaNode19(ElementNode backingRecord) {
        super(backingRecord);
    }
}
