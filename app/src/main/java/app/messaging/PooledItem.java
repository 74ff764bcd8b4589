package app.messaging;

/**
 * An item that an ObjectPool hands out and takes back.
 */
public interface PooledItem {
}
