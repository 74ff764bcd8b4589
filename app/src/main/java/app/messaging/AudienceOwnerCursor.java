package app.messaging;

/**
 * An audience owner's checked flag and note.
 */
public interface AudienceOwnerCursor {
    boolean isChecked();

    boolean hasChecked();

    String getNote();
}
