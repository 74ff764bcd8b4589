package app.messaging;

/**
 * The preference keys of the account linkage cache. KEY is the flag that LinkageCacheReceiver sets
 * to true when its broadcast arrives.
 */
public final class LinkageCacheKeys {
    public static final PrefKey KEY = PrefKey.ROOT.child("fx_linkage_cache/").child("broadcast_received");

    private LinkageCacheKeys() {}
}
