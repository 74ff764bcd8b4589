package app.messaging;

/**
 * A thread-data user model: its details child.
 */
public interface ThumbRefView {
    OptionValue getDetails();
}
