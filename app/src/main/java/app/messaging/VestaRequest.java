/*
 * Holds the fields of a Vesta request and writes them into an EventData3.
 */
package app.messaging;

public final class VestaRequest {
    public Integer clientVersion;
    public Integer protocolVersion;
    public String opaqueId;
    public String fbid;
    public String productUseCase;
    public String requestUuid;

    /**
     * Checks that fbid and the opaque id are non-null, then writes them, the client version and
     * the request UUID under fixed keys. The protocol version goes in only when non-null, and
     * productUseCase is not written here.
     */
    public static void writeParams(EventData3 eventData3, VestaRequest vestaRequest) {
        String str = vestaRequest.fbid;
        Preconditions2.checkNotNull(str);
        EventData3.put(eventData3, str, "fbid");
        String str2 = vestaRequest.opaqueId;
        Preconditions2.checkNotNull(str2);
        EventData3.put(eventData3, str2, "base64url_encoded_opaque_l3");
        EventData3.put(eventData3, vestaRequest.clientVersion, "vesta_client_api_version");
        EventData3.put(eventData3, vestaRequest.requestUuid, "request_uuid");
        Integer num = vestaRequest.protocolVersion;
        if (num != null) {
            EventData3.put(eventData3, num, "vesta_client_protocol_version");
        }
    }
}
