/*
 * Groups a model, controller, presenter, title, extras map and loaded flag. The loaded flag starts
 * false.
 */
package app.messaging;

import java.util.Map;

public final class ViewState10 {
    public ViewStateModel model;
    public ViewController controller;
    public FeedDataSource presenter;
    public String title;
    public Map extras;
    public boolean loaded;
}
