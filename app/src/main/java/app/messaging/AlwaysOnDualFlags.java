/*
 * SslErrorConfig that reports both checkLocked and checkUnlocked as true; userSession is never
 * read.
 */
package app.messaging;

public final class AlwaysOnDualFlags implements SslErrorConfig {
    public TitleProvider userSession;

    @Override
    public boolean checkLocked() {
        return true;
    }

    @Override
    public boolean checkUnlocked() {
        return true;
    }
}
