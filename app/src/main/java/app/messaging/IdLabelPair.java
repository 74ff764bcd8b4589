package app.messaging;

public final class IdLabelPair {

    /**
     * Same data as IdNamePair with the fields declared in reverse.
     */
    public String label;
    public long id;
}
