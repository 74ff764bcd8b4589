package app.messaging;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface ResultListener {
    void onResult(ItemList itemList, boolean flag);
}
