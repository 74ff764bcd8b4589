package app.messaging;

/**
 * The store of threads that snippets of messages are read from (see TransportSnippetProvider).
 */
public interface ThreadSnippetStore {
}
