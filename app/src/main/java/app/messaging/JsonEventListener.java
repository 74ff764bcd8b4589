/*
 * Receives events carrying JSON objects, plus page events given as a page name and a URL.
 */
package app.messaging;

import org.json.JSONObject;

public interface JsonEventListener {
    /**
     * Handles an event carrying JSON data.
     * @param json the data in the event
     */
    void onJsonEvent(JSONObject json);

    void onPageEvent(String pageName,String url);
}
