package app.messaging;

public final class NamePair {

    /**
     * Both names start null, not as empty strings.
     */
    public String lastName;
    public String firstName;
}
