package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A timed media record: its size, its counts and offsets, its type strings, flags, kind, tags,
 * creation time and id. Some models name its fields for media (getFrameCount, getMimeType,
 * isPlayable, ...) and others generically (getDepth, getFirstName, isVisible, ...), reading the
 * same keys, so each name hands on to its pair.
 */
public interface TimedBase extends GraphQlNodeMarker {
    int getWidth();

    int getHeight();

    ImmutableList getTags();

    long getCreationTime();

    String getId();

    default int getFrameCount() {
        return getDepth();
    }

    default int getDepth() {
        return getFrameCount();
    }

    default int getBitrate() {
        return getX();
    }

    default int getX() {
        return getBitrate();
    }

    default String getMimeType() {
        return getFirstName();
    }

    default String getFirstName() {
        return getMimeType();
    }

    default String getCodec() {
        return getMiddleName();
    }

    default String getMiddleName() {
        return getCodec();
    }

    default String getContainer() {
        return getLastName();
    }

    default String getLastName() {
        return getContainer();
    }

    default int getDurationMs() {
        return getRed();
    }

    default int getRed() {
        return getDurationMs();
    }

    default int getStartOffset() {
        return getGreen();
    }

    default int getGreen() {
        return getStartOffset();
    }

    default int getEndOffset() {
        return getBlue();
    }

    default int getBlue() {
        return getEndOffset();
    }

    default String describeLabel() {
        return getTitle();
    }

    default String getTitle() {
        return describeLabel();
    }

    default boolean isPlayable() {
        return isVisible();
    }

    default boolean isVisible() {
        return isPlayable();
    }

    default ValueKind getMediaType() {
        return getKind();
    }

    default ValueKind getKind() {
        return getMediaType();
    }

    default int getQuality() {
        return getIndex();
    }

    default int getIndex() {
        return getQuality();
    }

    default boolean isDownloadable() {
        return isEnabled();
    }

    default boolean isEnabled() {
        return isDownloadable();
    }
}
