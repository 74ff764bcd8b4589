package app.messaging;

/**
 * Holder with a ListRegistry and a volatile boolean flag.
 */
public final class FlagProviderHolder {

    public final ListRegistry provider;
    /**
     * volatile, so writes are visible across threads; starts true here.
     */
    public volatile boolean flag;

    public FlagProviderHolder() {
        this.provider = new ListRegistry();
        this.flag = true;
    }
}
