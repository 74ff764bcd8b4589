package app.messaging;

/** What callers read from TabIdTreeNode through this type. */
public interface TabIdSource {
    String getTabId();
}
