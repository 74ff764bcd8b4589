/*
 * Final reference to one MediaSourceDelegate, assigned once after the Object constructor returns
 * and never replaced.
 */
package app.messaging;

public final class MediaSourceDelegateHolder {
    public final MediaSourceDelegate delegate;

    public MediaSourceDelegateHolder(MediaSourceDelegate mediaSourceDelegate) {
        super();
        this.delegate = mediaSourceDelegate;
    }
}
