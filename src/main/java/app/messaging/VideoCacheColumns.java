package app.messaging;

public abstract class VideoCacheColumns {
    /**
     * All three columns are NOT NULL, so every row needs all three values.
     */
    public static final ColumnDefinition videoIdColumn = RectFactory.createColumn("videoId", "TEXT NOT NULL");
    public static final ColumnDefinition cacheKeyColumn = RectFactory.createColumn("cacheKey", "TEXT NOT NULL");
    public static final ColumnDefinition filePathColumn = RectFactory.createColumn("filePath", "TEXT NOT NULL");
}
