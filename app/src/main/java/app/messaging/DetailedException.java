package app.messaging;

public final class DetailedException extends Exception {
    /**
     * The constructor never sets this, so getMessage yields null until it is assigned.
     */
    public String message;

    // Reports only the explicitly assigned message field.
    @Override
    public String getMessage() {
        return this.message;
    }

    public DetailedException(String str) {
        super(str);
    }
}
