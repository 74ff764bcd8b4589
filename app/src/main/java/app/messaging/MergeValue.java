package app.messaging;

/** The value that a MergeSource holds once ready. */
public class MergeValue {
}
