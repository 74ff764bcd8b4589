/*
 * Groups an Entry3, an ActionModel and a text String.
 */
package app.messaging;

public final class ModelText {
    public Entry3 model;

    public ActionModel config;

    public String text;
}
