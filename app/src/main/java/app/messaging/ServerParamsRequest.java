/*
 * Carries a type string and a server-parameter JSON object and presents them as account info.
 * getUserId returns type. getExtras nests serverParams as {"params": {"server_params":
 * serverParams}} in objects it creates on each call, and getToken turns that result into a string.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import org.json.JSONObject;

public final class ServerParamsRequest extends DataClassSuper implements AccountInfoProvider {
    public String type;
    public JSONObject serverParams;

    @Override // app.messaging.AccountInfoProvider
    public String getUserId() {
        return this.type;
    }

    @Override // app.messaging.AccountInfoProvider
    public String getToken() {
        // A new getExtras object is built and converted on every call; nothing is cached.
        return CoroutineUtils.toJsonString(getExtras());
    }

    @Override // app.messaging.AccountInfoProvider
    public JSONObject getExtras() {
        try {
            // The inner object holds serverParams under server_params, and the outer object wraps
            // that inner object under params.
            JSONObject put = CollectionFactory.newJsonObject().put("params", CollectionFactory.newJsonObject().put("server_params", this.serverParams));
            Preconditions2.checkNotNull(put);
            return put;
        } catch (Throwable th) {
            // Any failure, including the checked JSONException that put declares, is rethrown
            // unchanged through sneakyThrow instead of being wrapped.
            throw sneakyThrow(th);
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ServerParamsRequest) {
                ServerParamsRequest serverParamsRequest = (ServerParamsRequest) obj;
                if (Preconditions2.areEqual(this.type, serverParamsRequest.type) && Preconditions2.areEqual(this.serverParams, serverParamsRequest.serverParams)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // BooleanHashHelper.baseHash() is added to a combine of serverParams that is seeded with
        // the hash of type, so both fields that equals checks contribute.
        return BooleanHashHelper.baseHash() + StringFormatter3.combineHash(this.serverParams, CoroutineUtils.nullSafeStringHash(this.type));
    }

    public ServerParamsRequest() {
        super(0);
    }

    // Rethrows the checked JSON exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
