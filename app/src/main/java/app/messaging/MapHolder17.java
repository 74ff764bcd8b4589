package app.messaging;

import java.util.Map;

/**
 * Bundles BugReportParams with a raw Map; both fields start null.
 */
public final class MapHolder17 {
    public BugReportParams bugReportParams;
    public Map map;
}
