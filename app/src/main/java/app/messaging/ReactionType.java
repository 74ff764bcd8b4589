/*
 * The kind of a reaction that a user sends or that an EmojiReaction records; DEFAULT is the plain
 * emoji reaction.
 */
package app.messaging;

public enum ReactionType {
    DEFAULT
}
