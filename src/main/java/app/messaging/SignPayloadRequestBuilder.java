/*
 * Turns a list of payload parts into a SignPayloadRequest, filling the other fields from values
 * captured at construction.
 */
package app.messaging;

import com.meta.mfa.SignPayloadRequest;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SignPayloadRequestBuilder extends LambdaBase implements Function1 {
    public final String $rpId;
    public final String $keyAlias;
    public final byte $authenticatorFlagByte;
    public final byte[] $payload;

    /**
     * Parameter order is rpId, keyAlias, payload, flag byte; the payload array is stored and
     * handed on without copying.
     */
    public SignPayloadRequestBuilder(String str, String str2, byte[] bArr, byte b) {
        super(1);
        this.$rpId = str;
        this.$keyAlias = str2;
        this.$authenticatorFlagByte = b;
        this.$payload = bArr;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Preconditions2.checkNotNullParameter(list);
        SignPayloadRequest signPayloadRequest = new SignPayloadRequest();
        String str = this.$rpId;
        String str2 = this.$keyAlias;
        byte b = this.$authenticatorFlagByte;
        byte[] bArr = this.$payload;
        // The value held in $rpId is written to keyAlias, and the value in $keyAlias to keyId.
        signPayloadRequest.keyAlias = str;
        signPayloadRequest.keyId = str2;
        signPayloadRequest.flags = b;
        signPayloadRequest.payload = bArr;
        signPayloadRequest.payloadParts = list;
        return signPayloadRequest;
    }
}
