package app.messaging;

public final class RequestResponsePair {

    /**
     * Either side may be null; nothing here requires both to be set.
     */
    public RequestInfo requestInfo;
    public ResponseInfo responseInfo;
}
