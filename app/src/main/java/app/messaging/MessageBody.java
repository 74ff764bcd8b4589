/*
 * The parsed body of an activity record: what the agent did (tool, query, action), the detail
 * items, tasks and files it touched, the commit, its goal and the goal's actions, the finish
 * message, the files it created and the leftover string extras. goalActionCount is the total the
 * server reports; goalActionsHasMore and goalActionsLazy tell whether more goal actions wait and
 * whether they are fetched on demand. ActivityEntryJson fills it from rawData; MessageCopyUtils
 * copies it with another goal action list.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class MessageBody {
    public String tool;
    public String query;
    public String action;
    public List items;
    public List tasks;
    public List files;
    public String commit;
    public MessageLink goal;
    public List goalActions;
    public String finishMessage;
    public List createdFiles;
    public Map extras;
    public Long goalActionCount;
    public boolean goalActionsHasMore;
    public boolean goalActionsLazy;

    /**
     * The int only marks this as the constructor the filling code calls; every field starts at
     * its default and is set afterwards.
     */
    public MessageBody(int marker) {
    }
}
