package app.messaging;

/**
 * An upload task given to an upload manager (UploadTimestampHolder pairs the manager with the
 * time of the assignment).
 */
public interface UploadTaskAssignment {
}
