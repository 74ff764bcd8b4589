/*
 * A route destination that opens a screen controller with the given params.
 */
package app.messaging;

import java.util.Map;

public final class ControllerDestination implements RouteDestination {
    public Map params;
}
