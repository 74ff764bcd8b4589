package app.messaging;

import com.facebook.common.callercontext.CallerContext;

/**
 * Image request options for the close-friends feed end-of-feed item.
 */
public abstract class EndOfFeedRequestFactory {
    public static final ArenaMarketEventType baseOptions;

    public static final CallerContext callerContext;

    static {
        DrawableBuilder builder = ListUtils.createBuilder();
        // Every derived option set starts from these cacheable, low-priority options.
        builder.cacheable = true;
        builder.lowPriority = true;
        baseOptions = DrawableFactory.build(builder);
        callerContext = CallerContext.fromName("CloseFriendsFeedEndOfFeed");
    }

    /**
     * Derives options from the base options; with {@code disallowCachedResultSource} the network is
     * not allowed and a (-1, true) resize is set.
     */
    public static final ArenaMarketEventType buildEndOfFeedOptions(
            final boolean disallowCachedResultSource) {
        ArenaMarketEventType base = baseOptions;
        DrawableBuilder builder = new DrawableBuilder(base);
        // The network is allowed only when disallowCachedResultSource is false; in that case no
        // resize is set.
        builder.allowNetwork = !disallowCachedResultSource;
        if (disallowCachedResultSource) {
            builder.resizeOptions = new ImageResizeOptions(-1, true);
        }
        return DrawableFactory.build(builder);
    }
}
