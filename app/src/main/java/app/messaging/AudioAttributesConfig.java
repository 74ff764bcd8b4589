/*
 * The audio attributes (usage, content type) that an audio sink plays with.
 */
package app.messaging;

public class AudioAttributesConfig {
}
