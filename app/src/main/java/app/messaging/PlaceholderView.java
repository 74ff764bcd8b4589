package app.messaging;

/** Content of a component that stands in place of one still to come; PlaceholderFactory2 makes it. */
public final class PlaceholderView {
}
