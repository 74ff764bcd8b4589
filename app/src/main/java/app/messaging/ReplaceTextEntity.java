/*
 * An entity of a rich message whose range is replaced by its own text, then marked as a link.
 */
package app.messaging;

public final class ReplaceTextEntity extends NamedValueBase {
    public String text;
}
