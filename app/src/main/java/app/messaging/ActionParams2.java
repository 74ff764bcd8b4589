/*
 * Pairs an ActionSink with a fresh map whose "action" entry is set to ACTION_SOFT_BOARD_UP at
 * construction.
 */
package app.messaging;

import java.util.Map;

public final class ActionParams2 {
    public final ActionSink sink;
    public final Map params;

    public ActionParams2(ActionSink sink) {
        this.sink = sink;
        this.params = CollectionFactory.newHashMap();
        this.params.put("action", "ACTION_SOFT_BOARD_UP");
    }

}
