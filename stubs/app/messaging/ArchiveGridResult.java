/*
 * Stand-in for the GraphQL runtime's operation result, which can't be had: the data a request gave
 * (the response's model tree, or whatever a caller stored) with the time it was received, the
 * summary of the response, and whether a reader has taken it. Callers read the data under the
 * names of their models (getData, getPayload, getTree, ...) and cast it to the model they asked for.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.Summary;

public class ArchiveGridResult {
    public final Object data;
    public final long clientTimeMs;
    public final Summary summary;
    public boolean read;

    public ArchiveGridResult(Object data, long clientTimeMs, Summary summary) {
        this.data = data;
        this.clientTimeMs = clientTimeMs;
        this.summary = summary;
    }

    public ArchiveGridResult(Object data) {
        this(data, System.currentTimeMillis(), null);
    }

    public Object getData() {
        return data;
    }

    public Object get() {
        return data;
    }

    public Object getPayload() {
        return data;
    }

    public Object getValue() {
        return data;
    }

    public Object getResult() {
        return data;
    }

    public Object getTree() {
        return data;
    }

    public Object getTreeData() {
        return data;
    }

    public Object getSource() {
        return data;
    }

    public Object getNode() {
        return data;
    }

    public Object getModel() {
        return data;
    }

    public Object getResponseData() {
        return data;
    }

    public Object getScopeContainer() {
        return data;
    }

    public Object getCommentListSource() {
        return data;
    }

    public Object getRuleHolder() {
        return data;
    }

    /** The response's summary, null when none came. */
    public Summary getSummary() {
        return summary;
    }

    /** The response's metadata (its summary), null when none came. */
    public ResponseMeta getMeta() {
        return summary;
    }

    public ResponseMeta getResponseMeta() {
        return summary;
    }

    public void markRead() {
        read = true;
    }
}
