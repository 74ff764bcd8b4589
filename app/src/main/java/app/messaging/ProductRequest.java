/*
 * Holds the fields of a product request and turns them into a MutationInput.
 */
package app.messaging;

import java.util.List;

public final class ProductRequest {
    public Integer clientVersion;
    public Integer protocolVersion;
    public String opaqueId;
    public String fbid;
    public String productUseCase;
    public String requestUuid;
    public List extras;

    /**
     * Writes product_use_case and the opaque id as required strings, checks that fbid is non-null
     * before writing it, then adds the client version and request UUID. The extras list is not
     * written.
     */
    public static MutationInput toRequest(ProductRequest productRequest) {
        MutationInput mutationInput = new MutationInput(72);
        mutationInput.putRequiredStringField(productRequest.productUseCase, "product_use_case");
        String str = productRequest.fbid;
        Preconditions2.checkNotNull(str);
        mutationInput.putString("fbid", str);
        mutationInput.putRequiredStringField(productRequest.opaqueId, "base64url_encoded_opaque_l1");
        mutationInput.A0C("vesta_client_api_version", productRequest.clientVersion);
        mutationInput.putString("request_uuid", productRequest.requestUuid);
        Integer num = productRequest.protocolVersion;
        // Skipped when null, so the key is left out rather than written with no value.
        if (num != null) {
            mutationInput.A0C("vesta_client_protocol_version", num);
        }
        return mutationInput;
    }
}
