/*
 * How a subtitle shows; SubtitleEntry pairs one with its trigger.
 */
package app.messaging;

public interface SubtitleMode {
}
