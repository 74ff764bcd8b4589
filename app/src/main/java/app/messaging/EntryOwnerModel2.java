package app.messaging;

/**
 * An optional named entry and an active flag; EntryOwner implements it.
 */
public interface EntryOwnerModel2 {
    NamedEntryModel getEntry();

    boolean isActive();
}
