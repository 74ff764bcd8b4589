package app.messaging;

public abstract class IdHolder6 {
    /**
     * Fixed value passed at construction; one instance is shared by callers.
     */
    public static final SeedValue id = new SeedValue(1914163169);
}
