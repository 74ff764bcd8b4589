/*
 * Immutable setup for a thread view: a view mode, an agent surface, contact info and a name. The
 * constructor takes the name last, after the contact, and stores every argument without checks.
 */
package app.messaging;

public final class ThreadSetup {
    public final ThreadViewMode mode;
    public final AgentSurface surface;
    public final String name;
    public final ContactInfo contact;
    public ThreadSetup(ThreadViewMode threadViewMode, AgentSurface agentSurface, ContactInfo contactInfo, String string) {
        this.surface = agentSurface;
        this.mode = threadViewMode;
        this.name = string;
        this.contact = contactInfo;
    }
}
