/*
 * Links an ActionCardHolder source to a ProgressHolder target by plain reference.
 */
package app.messaging;

public final class LinkHolder {
    public ActionCardHolder source;

    public ProgressHolder target;
}
