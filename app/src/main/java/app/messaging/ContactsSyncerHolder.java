/*
 * Keeps a MediaCache passed to the constructor in the final field mediaCache.
 */
package app.messaging;

public final class ContactsSyncerHolder {
    public final MediaCache mediaCache;

    public ContactsSyncerHolder(MediaCache mediaCache) {
        this.mediaCache = mediaCache;
    }
}
