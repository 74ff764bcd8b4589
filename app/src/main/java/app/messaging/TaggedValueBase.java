package app.messaging;

/** Base of the tagged value holders; it holds nothing itself. */
public abstract class TaggedValueBase {
}
