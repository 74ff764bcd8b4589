/*
 * Carries one LinkSession reference, set once in the constructor and kept final.
 */
package app.messaging;

public final class LinkSessionWrapper {
    public final LinkSession linkSession;

    public LinkSessionWrapper(LinkSession linkSession) {
        this.linkSession = linkSession;
    }
}
