/*
 * Reports an Exception together with an untyped details list and extras map.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public interface ErrorDetailCallback {
    void onErrorWithDetails(Exception value, List details, Map extras);
}
