/*
 * Maps a PostValidationStep to an untyped object and returns it.
 */
package app.messaging;

public interface ValueExtractor2 {
    Object onPostValidation(PostValidationStep uris);
}
