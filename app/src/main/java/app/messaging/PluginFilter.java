/*
 * A view that AiBotMemuPluginFilter implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import java.util.List;

public interface PluginFilter {
    List getEligibleTypes(MessageThreadInfo info);
}
