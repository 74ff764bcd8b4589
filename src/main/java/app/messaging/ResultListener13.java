package app.messaging;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface ResultListener13 {
    void onResult(ItemList itemList, boolean flag);
}
