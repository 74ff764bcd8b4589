package app.messaging;

/** Content of a component that shows nothing. */
public final class BlankView {
}
