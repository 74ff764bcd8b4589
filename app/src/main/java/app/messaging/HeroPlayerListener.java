/*
 * What a HeroServicePlayer tells its owner: a black screen confirmed, with its cause (NO_SURFACE,
 * STALE_SURFACE or INVALID_SURFACE) and how long it lasted.
 */
package app.messaging;

public interface HeroPlayerListener {
    void onBlackscreenConfirmed(String reason, long elapsedMs);
}
