package app.messaging;

/**
 * What SessionHolderB gives (the interface its callers read it through).
 */
public interface SessionWrapperAltBase {

}
