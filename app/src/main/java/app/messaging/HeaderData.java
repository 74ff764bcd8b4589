package app.messaging;

/**
 * What a header shows and does: its key, listener, label, data and tag, and whether it is
 * enabled. Its default states (DefaultStateOne, DefaultStateTwo) clear them all.
 */
public class HeaderData {
    public Object key;
    public Object listener;
    public Object label;
    public Object data;
    public Object tag;
    public boolean enabled;

    public HeaderData(int flags) {
    }
}
