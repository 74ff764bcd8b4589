/*
 * Describes one video for Media4: a Labels2 sub-tree, the id, URL, thumbnail and description
 * strings, and duration presence. Clip reads its id and URL with the same constants used here for
 * the video id and thumbnail URL.
 */
package app.messaging;

public final class Video3 extends GraphQlTree implements VideoSpec {
    public Video3(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public VideoUrlsSpec getLabels() {
        return getCachedNullableTree(88128766, Labels2.class, 845086363);
    }

    @Override
    public String getVideoId() {
        return getCachedNullableString(1128191036);
    }

    @Override
    public String getVideoUrl() {
        return getCachedNullableString(-2143394010);
    }

    @Override
    public String getThumbUrl() {
        return getCachedNullableString(752641086);
    }

    @Override
    public String getDescription() {
        return getCachedNullableString(1598231140);
    }

    @Override
    public boolean hasDuration() {
        return hasFieldValue(-1406200956);
    }

    @Override
    public boolean isLive() {
        return getBooleanValue(-1406200956);
    }

    @Override
    public String getId() {
        return getIdField();
    }
}
