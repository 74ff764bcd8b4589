/*
 * Holds a revision, a last-updated time and a stale mark; shared instances exist for the default
 * case and for each LazyMode revision.
 */
package app.messaging;

public final class LoginFlowEvents {

    public static final LoginFlowEvents DEFAULT = new LoginFlowEvents();

    public static final LoginFlowEvents PRIMARY = new LoginFlowEvents(LazyMode.PRIMARY);
    public static final LoginFlowEvents SECONDARY = new LoginFlowEvents(LazyMode.SECONDARY);

    public final Integer revision;
    public long lastUpdated;
    public boolean stale;

    public LoginFlowEvents(Integer revision, long lastUpdated, boolean stale) {
        this.revision = revision;
        this.lastUpdated = lastUpdated;
        this.stale = stale;
    }

    /**
     * DEFAULT gets lastUpdated -1, stale false and the LazyMode.PRIMARY revision, the same
     * revision as PRIMARY.
     */
    public LoginFlowEvents() {
        this.lastUpdated = -1L;
        this.revision = LazyMode.PRIMARY;
    }

    public LoginFlowEvents(Integer revision) {
        this.lastUpdated = -1L;
        this.revision = revision;
    }
}
