/*
 * Where a thread entry's social cue comes from: ThreadEntry keeps one, recipients collect them,
 * and SocialCueController publishes the first that a cue slot reports. DEFAULT stands in for a
 * social entry that names no source. Keys compare by identity.
 */
package app.messaging;

public final class ThreadSourceKey {
    public static final ThreadSourceKey DEFAULT = new ThreadSourceKey();
}
