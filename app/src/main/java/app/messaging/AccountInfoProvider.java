/*
 * Three abstract getters returning one org.json JSONObject and two strings.
 */
package app.messaging;

import org.json.JSONObject;

public interface AccountInfoProvider {
    JSONObject getExtras();

    String getToken();

    String getUserId();
}
