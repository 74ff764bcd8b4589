/*
 * What starts a mention suggestion in the composer: an '@', a '/', or a command name typed as
 * is. A mention row lists the triggers it answers to, and the search status carries the one the
 * typed text was classed as.
 */
package app.messaging;

public enum MentionTrigger {
    AT,
    SLASH,
    COMMAND_NAME
}
