/*
 * Column specs for a video cache table: video id, cache key and file path, each non-null text.
 */
package app.messaging;

public abstract class VideoCacheColumns {
    public static final ColumnSpec2 videoIdColumn = RectFactory.columnSpec("videoId", "TEXT NOT NULL");
    public static final ColumnSpec2 cacheKeyColumn = RectFactory.columnSpec("cacheKey", "TEXT NOT NULL");
    public static final ColumnSpec2 filePathColumn = RectFactory.columnSpec("filePath", "TEXT NOT NULL");
}
