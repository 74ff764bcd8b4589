/*
 * Builds a POST request to a user's previouslyauthenticatedsetnonce path and turns the JSON reply
 * into PreviouslyAuthenticatedNonceFacebookCredentials. buildRequest takes its form parameters
 * from the request params, the device id and the current time, and puts the user id in the path.
 * parseResponse reads the id, time and nonce fields.
 */
package app.messaging;

import com.fasterxml.jackson.databind.JsonNode;

import com.facebook.auth.protocol.PreviouslyAuthenticatedNonceFacebookCredentials;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.user.model.User;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public final class SetPreviouslyAuthenticatedNonceMethod implements ApiMethod {
    public static final String __redex_internal_original_name = "MsgrSetPreviouslyAuthenticatedNonceMethod";
    /**
     * Supplies the current User when the params carry no user id.
     */
    public FlagsProvider userProvider;
    public final DefaultDeviceId deviceInfoProvider;

    @NeverInline
    public SetPreviouslyAuthenticatedNonceMethod() {
        SwitchProvider provider = new SwitchProvider(this, 0);
        DefaultDeviceId deviceId = (DefaultDeviceId) ServiceLocator6.getService(131123);
        this.userProvider = provider;
        this.deviceInfoProvider = deviceId;
    }

    @Override
    public final BuiltRequest buildRequest(Object obj) {
        NonceRequestParams params = (NonceRequestParams) obj;
        String str = params.machineId;
        String str2;
        // Null or empty machine ids are sent as the literal UNKNOWN.
        if (str == null || str.isEmpty()) {
            str2 = "UNKNOWN";
        } else {
            str2 = str;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new BasicNameValuePair("format", "json"));
        arrayList.add(new BasicNameValuePair("machine_id", str2));
        String str3 = DefaultDeviceId.get(this.deviceInfoProvider).deviceId;
        // Whole seconds since the epoch, truncated: 12,345,678 ms becomes "12345".
        String actionTime = Long.toString(System.currentTimeMillis() / 1000);
        arrayList.add(new BasicNameValuePair("device_id", str3));
        arrayList.add(new BasicNameValuePair("client_action_time", actionTime));
        String str4 = params.userId;
        // Falls back to the current user from userProvider when the params carry no user id.
        if (str4 == null) {
            str4 = ((User) this.userProvider.get()).id;
        }
        // Long.parseLong throws NumberFormatException on a non-numeric id; a user id of "42" gives
        // the path /42/previouslyauthenticatedsetnonce.
        String formatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe("/%d/previouslyauthenticatedsetnonce", new Object[]{Long.valueOf(Long.parseLong(str4))});
        RequestBuilder3 builder = new RequestBuilder3();
        builder.friendlyName = "set_previously_authenticated_nonce";
        builder.method = "POST";
        builder.path = formatStrLocaleSafe;
        builder.params = arrayList;
        builder.mode = LazyMode.DEFAULT;
        builder.setPriority(RequestPriority.INTERACTIVE);
        RequestBuilder3.build(builder);
        return new BuiltRequest(builder);
    }

    @Override
    public final Object parseResponse(Finishable response, Object obj) {
        // The request object passed as obj is not used.
        JsonNode result = response.getResult();
        // The second arguments given to PushValueReader, null for id and nonce and 0 for time, are
        // the fallback values.
        String userId = PushValueReader.readString(result.get("id"), null);
        int time = PushValueReader.readInt(result.get("time"), 0);
        String nonce = PushValueReader.readString(result.get("nonce"), null);
        PreviouslyAuthenticatedNonceFacebookCredentials credentials = new PreviouslyAuthenticatedNonceFacebookCredentials();
        credentials.mNonce = nonce;
        credentials.mUserId = userId;
        credentials.mTime = time;
        return credentials;
    }
}
