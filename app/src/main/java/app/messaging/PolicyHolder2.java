package app.messaging;

public final class PolicyHolder2 {
    /**
     * No constructor sets this, so it stays null until assigned.
     */
    public AccessPolicy policy;
}
