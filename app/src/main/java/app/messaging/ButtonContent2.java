package app.messaging;

/**
 * What a button shows: a prefix and suffix text (StringPair8) or one span node (WrappedNode).
 */
public interface ButtonContent2 {
}
