/*
 * The kind of a decoration on a note: an image, an animation or an emoji.
 */
package app.messaging;

public enum DecorationKind {
    IMAGE,
    ANIMATION,
    EMOJI
}
