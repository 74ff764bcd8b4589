package app.messaging;

/**
 * No range rule here; count may fall outside getMinCount to getMaxCount.
 */
public interface CountedItem extends GraphNode {
    String getKey();
    int getMinCount();
    int getMaxCount();
    int getCount();
}
