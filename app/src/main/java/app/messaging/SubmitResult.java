package app.messaging;

/**
 * Result that an image picker hands to its submitter (SubmitCallback) and that a Submit action
 * (SubmitState2) carries; equality and hash are the object's own.
 */
public class SubmitResult {
}
