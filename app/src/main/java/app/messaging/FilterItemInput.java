/*
 * A message row as the renderers, filters and actions of a thread's list receive it: the message
 * and the details of its thread. Callers read the two under the several names they give them.
 */
package app.messaging;

public final class FilterItemInput implements ComponentContextRef {
    public final MessageThreadInfo message;
    /** message, under the names other callers give it. */
    public final MessageThreadInfo threadInfo;
    public final MessageThreadInfo info;
    public final MessageThreadInfo content;
    public final MessageThreadInfo target;
    public final MessageThreadInfo thread;
    public final MessageThreadInfo item;
    public final MessageThreadInfo payload;
    /** The thread's details: its flags, parameter map and capabilities. */
    public final MessageDetails details;
    /** details, under the names other callers give it. */
    public final MessageDetails threadView;
    public final MessageDetails stateHolder;
    public final MessageDetails capabilitiesSource;

    public FilterItemInput(MessageThreadInfo message, MessageDetails details) {
        this.message = message;
        this.threadInfo = message;
        this.info = message;
        this.content = message;
        this.target = message;
        this.thread = message;
        this.item = message;
        this.payload = message;
        this.details = details;
        this.threadView = details;
        this.stateHolder = details;
        this.capabilitiesSource = details;
    }
}
