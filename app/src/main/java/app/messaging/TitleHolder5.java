/*
 * Holds one String title, null until a caller assigns it.
 */
package app.messaging;

public final class TitleHolder5 {
    public String title;
}
