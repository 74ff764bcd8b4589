package app.messaging;

/**
 * The result set of a TempMessageListModel.
 */
public interface MessageWrapper2 {
}
