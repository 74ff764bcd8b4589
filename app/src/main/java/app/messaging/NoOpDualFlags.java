/*
 * SslErrorConfig that reports both checks as false; userSession is never read.
 */
package app.messaging;

public final class NoOpDualFlags implements SslErrorConfig {
    public TitleProvider userSession;

    @Override
    public boolean checkLocked() {
        return false;
    }

    @Override
    public boolean checkUnlocked() {
        return false;
    }
}
