/*
 * Void callback taking two Strings, two raw Maps and an int.
 */
package app.messaging;

import java.util.Map;

public interface RequestListener3 {
    void onRequestSent(String str, String str2, Map map, Map map2, int i);
}
