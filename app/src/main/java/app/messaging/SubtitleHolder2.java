/*
 * Holds one String subtitle, null until a caller assigns it.
 */
package app.messaging;

public final class SubtitleHolder2 {
    public String subtitle;
}
