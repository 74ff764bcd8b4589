/*
 * Where a close friends feed item comes from, as its caption reads it: the rank the item has
 * there, or null when it has none. CaptionInfo.fromSource gives this rank to the caption. (The
 * first commit names it SourceInfo there, a name that the media metadata class holds.)
 */
package app.messaging;

public final class FeedSourceInfo {
    public Integer rank;
}
