package app.messaging;

/**
 * Holds a provider reference and a session reference.
 *
 * Fields:
 *   provider: Provider4
 *   session: UserSessionHolder
 */
public final class ModelAndSessionHolder {

    /**
     * Session is a UserSessionHolder, so its own field may still be null.
     */
    public Provider4 provider;
    public UserSessionHolder session;
}
