package app.messaging;

public final class FourProviders {

    /**
     * All four providers start null and are set independently.
     */
    public Provider4 first;
    public Provider4 second;
    public Provider4 third;
    public Provider4 fourth;
}
