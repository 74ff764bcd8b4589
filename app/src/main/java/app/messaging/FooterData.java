/*
 * The footer of a message: a title, a text, and whether it shows.
 */
package app.messaging;

public final class FooterData {
    public String title;
    public String text;
    public boolean visible;
}
