package app.messaging;

public final class StringKeyedRecord {

    /**
     * recordId starts at 0L and archived at false.
     */
    public long recordId;
    public boolean archived;
}
