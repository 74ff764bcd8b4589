/*
 * A piece of the formatted text of an AI answer; renderable tells whether it has anything to
 * show, which the answer's sections check before they draw it.
 */
package app.messaging;

public final class RichText {
    public boolean renderable;
}
