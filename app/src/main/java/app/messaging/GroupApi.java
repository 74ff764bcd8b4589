/*
 * A node holding one ref. Group3 reads it as getRef and RequestInfoHolder as getRequestInfo; each
 * name answers through the other, so an implementer overrides one of them.
 */
package app.messaging;

public interface GroupApi extends GraphQlNodeMarker {
    default RefApi getRef() {
        return getRequestInfo();
    }

    default RefApi getRequestInfo() {
        return getRef();
    }
}
