/*
 * Holds one PopoverWindow in a field named media, null by default.
 */
package app.messaging;

public final class MediaHolder2 {
    public PopoverWindow media;
}
