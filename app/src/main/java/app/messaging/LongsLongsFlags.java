package app.messaging;

/**
 * interactedId, blockedId and dismissedId are boxed Longs starting null; both booleans start false.
 */
public final class LongsLongsFlags {
    public long value;
    public long impressionCount;
    public Long interactedId;
    public Long blockedId;
    public Long dismissedId;
    public String key;
    public boolean interacted;
    public boolean dismissed;
}
