/*
 * A view that LazyCacheHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import java.util.Map;

public interface ProviderApi {
    ProviderSettings getStatsHolder();

    Map getValueMap();

    ProviderCache getMainTracker();

    ResultStore getMainStore();

    ProviderCache getGhostTracker();

    ResultStore getGhostStore();
}
