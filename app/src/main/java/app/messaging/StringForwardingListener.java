/*
 * Forwards each received string to the owning BlockStoreManager's sink; strings that arrive while
 * the sink is null are dropped, not queued.
 */
package app.messaging;

public final class StringForwardingListener implements StringListener {
    public final BlockStoreManager owner;

    public StringForwardingListener(BlockStoreManager blockStoreManager) {
        this.owner = blockStoreManager;
    }

    @Override
    public void onString(String str) {
        StringSink stringSink = this.owner.sink;
        if (stringSink != null) {
            stringSink.add(str);
        }
    }
}
