/*
 * A view that ThreadSnippetProvider implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;

public interface ThreadSnippetSource {
    ThreadSnippet getThreadSnippet(SnippetFilter snippetFilter, ThreadSummary thread);
}
