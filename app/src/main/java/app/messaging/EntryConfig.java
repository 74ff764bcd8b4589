package app.messaging;

/** Configuration of an AI bot creation entry; flowType is null when none is given. */
public final class EntryConfig {
    public String flowType;
}
