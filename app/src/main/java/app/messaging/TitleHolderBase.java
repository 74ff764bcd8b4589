/*
 * Abstract base holding a single mutable title string.
 */
package app.messaging;

public abstract class TitleHolderBase {
    public String title;
}
