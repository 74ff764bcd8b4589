/*
 * Declares one callback that receives the updated params as a raw Map.
 */
package app.messaging;

import java.util.Map;

public interface ParamsListener {
    void onParamsUpdated(Map params);
}
