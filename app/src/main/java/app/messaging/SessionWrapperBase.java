package app.messaging;

/**
 * What SessionHolderA2 gives (the interface its callers read it through).
 */
public interface SessionWrapperBase {

}
