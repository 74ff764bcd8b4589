package app.messaging;

/**
 * The context that a transcript record (a query, a tool call or its result, a sub-agent, a JSON
 * envelope...) was written in. The records only keep it and compare it; they read no member of it.
 */
public class RecordContext {
}
