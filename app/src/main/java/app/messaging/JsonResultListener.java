/*
 * Receives either a Throwable or a JSONObjectImpl through separate callbacks.
 */
package app.messaging;

import com.facebook.zero.sdk.json.JSONObjectImpl;

public interface JsonResultListener {
    void onError(Throwable th);

    void onJson(JSONObjectImpl jSONObjectImpl);
}
