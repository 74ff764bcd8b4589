/*
 * Read-only view of a media entry's scalar fields, covering integers, strings, an enum and
 * presence checks. Each is resolved from the runtime by a fixed key on every call, and the object
 * stores nothing itself.
 */
package app.messaging;

public final class MediaModel5 extends BaseModel2 implements MediaHolder28 {
    @Override
    public final int getDurationMs() {
        return modelRuntime.getInt(1932333101);
    }

    @Override
    public final String getMediaUrl() {
        return modelRuntime.getString(-900774058);
    }

    @Override
    public final MediaType getMediaType() {
        // The cast assumes the runtime returns a MediaType; UNSET_OR_UNRECOGNIZED_ENUM_VALUE is
        // passed as the fallback value.
        return (MediaType) modelRuntime.getEnumValue(1939875509, MediaType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getThumbnailUrl() {
        return modelRuntime.getString(2140787348);
    }

    @Override
    public final String getMimeType() {
        return modelRuntime.getString(1825632156);
    }

    @Override
    public final boolean hasDuration() {
        // Checks the same key that getDurationMs reads (1932333101), so callers can tell a present
        // value from an absent one before reading it.
        return modelRuntime.hasFieldValue(1932333101);
    }

    @Override
    public final boolean hasHeight() {
        return modelRuntime.hasFieldValue(-1992012396);
    }

    @Override
    public final boolean hasWidth() {
        return modelRuntime.hasFieldValue(-1221029593);
    }

    @Override
    public final boolean hasSize() {
        return modelRuntime.hasFieldValue(113126854);
    }

    @Override
    public final int getDuration() {
        return modelRuntime.getInt(-1992012396);
    }

    @Override
    public final int getHeight() {
        return modelRuntime.getInt(-1221029593);
    }

    @Override
    public final int getWidth() {
        return modelRuntime.getInt(113126854);
    }

    public MediaModel5(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
