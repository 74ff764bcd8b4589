/*
 * Holds a ServiceLocator7 under the name userSession together with fourteen session collaborators.
 * It also nests a ThreadListState7 in its session field, so code reaching through this hub can
 * also reach that holder's adapters and item list. All fields are public and unset until assigned.
 */
package app.messaging;

public final class SessionHub {
    public ServiceLocator7 userSession;
    public SessionStarter first;
    public SessionTracker second;
    public SessionCache third;
    public SessionRouter fourth;
    public SessionTimer fifth;
    public SessionQueue sixth;
    public SessionLogger seventh;
    public SessionMonitor eighth;
    public ThreadListState7 session;
    public SessionNotifier ninth;
    public SessionPresenter tenth;
    public SessionStore eleventh;
    public SessionValidator twelfth;
    public SessionKeeper thirteenth;
    public IntervalSequenceHolder fourteenth;
}
