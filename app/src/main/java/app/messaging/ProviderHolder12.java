package app.messaging;

public final class ProviderHolder12 {
    /**
     * Both fields start null and are assigned independently of each other.
     */
    public Provider4 provider;
    public String text;
}
