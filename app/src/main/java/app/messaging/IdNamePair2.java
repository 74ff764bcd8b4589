package app.messaging;

public final class IdNamePair2 {

    /**
     * id starts at 0L; name starts null.
     */
    public long id;
    public String name;
}
