/*
 * The state of a navigation logging session: the trace id of its event, the URL that launched it,
 * the nodes it tracks and whether it logs.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class LoggerState {
    public String eventTraceId;
    public String launchUrl;
    public final List nodes = new ArrayList();
    public boolean enabled;
}
