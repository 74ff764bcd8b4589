package app.messaging;

/**
 * The lock that the Parcelable creators take once they have built an object from a Parcel, so
 * that a creator waits for any thread that holds it. LOCK and lock are the same object.
 */
public final class ParcelLock {
    public static final Object lock = new Object();
    public static final Object LOCK = lock;

    private ParcelLock() {
    }
}
