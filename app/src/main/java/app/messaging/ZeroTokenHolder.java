package app.messaging;

/**
 * What its implementers give: thread info.
 */
public interface ZeroTokenHolder {
    NameTextHolder getThreadInfo();
}
