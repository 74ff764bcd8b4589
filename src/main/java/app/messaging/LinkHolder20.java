/*
 * Links an ActionCardHolder source to a ProgressHolder target by plain reference.
 */
package app.messaging;

public final class LinkHolder20 {
    public ActionCardHolder source;

    public ProgressHolder target;
}
