/*
 * Plain record of five collaborator objects and a no-argument commit callback; it has no methods,
 * so callers own every state change.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class DraftEditorState extends java.lang.Object {
    public IntentHost draft;
    public UploadProgressView selection;
    public UriRequestHandler cursor;
    public BrowserController history;
    public CancelableTask attachments;
    public Function0 onCommit;
}
