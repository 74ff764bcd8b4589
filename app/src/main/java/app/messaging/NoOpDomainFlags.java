/*
 * Inert LoggingConfig: both checks are always false and the subtitle is the fixed
 * "DOMAINS_WITH_RESOURCES"; userSession is never read.
 */
package app.messaging;

public final class NoOpDomainFlags implements LoggingConfig {
    public TitleProvider userSession;

    @Override
    public boolean checkHasTitle() {
        return false;
    }

    @Override
    public String getSubtitle() {
        return "DOMAINS_WITH_RESOURCES";
    }

    @Override
    public boolean checkHasSubtitle() {
        return false;
    }
}
