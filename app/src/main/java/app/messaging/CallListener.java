/*
 * Receives either an rsys Call or a CallApi, through separate callbacks.
 */
package app.messaging;

import com.facebook.rsys.callmanager.gen.Call;
import com.facebook.rsys.callmanager.gen.CallApi;

public interface CallListener {
    void onCall(Call call);

    void onCallApi(CallApi callApi);
}
