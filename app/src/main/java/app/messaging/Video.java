/*
 * Video exposes a media item: nested preview and tag list nodes, file and thumbnail URLs, three
 * enums, text fields, two flags and a name. Each getter reads one keyed field through GraphQlTree
 * helpers. All three enums default to their own type's UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public final class Video extends GraphQlTree implements VideoInfo2 {
    public Video(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public BadgeInfo2 getPreview() {
        // The preview is built as a Badge22 from two leading keys, the same call shape Placement2
        // uses for its overlays.
        return (BadgeInfo2) getCachedNullableConcreteReinterpret(-592467095, 42196336, Badge22.class, -2141105154);
    }

    @Override
    public String getFileUrl() {
        return getCachedNullableString(678104022);
    }

    @Override
    public String getThumbUrl() {
        return getCachedNullableString(-1496004181);
    }

    @Override
    public TagListInfo getTagList() {
        return (TagListInfo) getCachedNullableTree(-637053022, TagList11.class, 1193804164);
    }

    @Override
    public VideoQuality getQuality() {
        return (VideoQuality) getCachedEnum(2105073296, VideoQuality.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public TypedInfo getCodec() {
        // getCodec reads its enum as a TypedInfo, so callers receive that type rather than one
        // named after codecs.
        return (TypedInfo) getCachedEnum(-306608466, TypedInfo.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public MediaFormat getFormat() {
        return (MediaFormat) getCachedEnum(-1826673693, MediaFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getHandle() {
        return getCachedNullableString(-174080651);
    }

    @Override
    public String getSubtitle() {
        return getCachedNullableString(-1548283250);
    }

    @Override
    public String getRegion() {
        return getCachedNullableString(-1182831814);
    }

    @Override
    public boolean isVerified() {
        return getBooleanValue(2084487476);
    }

    @Override
    public boolean isLive() {
        return getBooleanValue(653556175);
    }

    @Override
    public String getName() {
        return getNameValue();
    }
}
