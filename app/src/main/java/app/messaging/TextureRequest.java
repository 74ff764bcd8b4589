package app.messaging;

/**
 * Creates a RequestHandle from a boxed Long id and a name, submits a RequestPayload, cancels and
 * counts requests, and takes an HdrMetadata as its listener.
 */
public interface TextureRequest {
    RequestHandle createRequest(Long id, String name);

    int getRequestCount();

    void cancelRequest();

    void setRequestListener(HdrMetadata hdrMetadata);

    void submitRequest(RequestPayload requestPayload);
}
