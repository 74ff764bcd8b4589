/*
 * Holds embedded screen data with a streaming flag, an optional priority and a session id, and
 * gives equality, a hash and a string over all four.
 */
package app.messaging;

public final class EmbeddedScreensState {
    public TabbedContent embeddedScreensData;
    public boolean isStreaming;
    /**
     * Boxed, so it may be null; toString prints null in that case instead of looking up a name.
     */
    public Integer priority;
    public String sessionId;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EmbeddedScreensState) {
                EmbeddedScreensState other = (EmbeddedScreensState) obj;
                if (Preconditions2.areEqual(embeddedScreensData, other.embeddedScreensData)
                        && isStreaming == other.isStreaming && priority == other.priority
                        && Preconditions2.areEqual(sessionId, other.sessionId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nullableHash = CoroutineUtils.nullableHash(embeddedScreensData);
        int combineBooleanHash = BooleanHashHelper.combineBooleanHash(isStreaming, nullableHash);
        Integer num = this.priority;
        // The priority term is built from both the boxed value and the name heightModeToString
        // returns for it.
        int combinedHash = IteratorUtil.combinedHash(num, HeightModeNames.heightModeToString(num));
        // The order is screen data, streaming flag, priority term, with sessionId folded in last.
        return IteratorUtil.hashWithSeed(sessionId, (combineBooleanHash + combinedHash) * 31);
    }

    @Override
    public final String toString() {
        TabbedContent tabbedContent = this.embeddedScreensData;
        boolean z = this.isStreaming;
        Integer num = this.priority;
        String str = this.sessionId;
        StringBuilder f = CollectionFactory.startBuilderObject(tabbedContent, "EmbeddedScreensState(embeddedScreensData=");
        f.append(", isStreaming=");
        f.append(z);
        // The priority label text comes from a string table rather than being written inline.
        f.append(StringTable13.getString(699));
        // The priority is shown by the name heightModeToString gives for it, not as its raw
        // number.
        f.append(num != null ? HeightModeNames.heightModeToString(num) : "null");
        return MiscUtils.appendPair(", sessionId=", str, f);
    }
}
