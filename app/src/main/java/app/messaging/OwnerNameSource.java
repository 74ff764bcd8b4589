package app.messaging;

/**
 * The owner's name of a group (NameLeafTwo).
 */
public interface OwnerNameSource {
    String getName();
}
