package app.messaging;

/**
 * What MentionParser.parseMentions is told about the mentions to find; no caller reads more of it.
 */
public interface MentionConfig {
}
