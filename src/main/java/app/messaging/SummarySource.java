package app.messaging;

/**
 * The view of a model that SuggestionBarFlagsWrapper and CounterHolder4 share.
 */
public interface SummarySource {
    RetryInfo getSummary();
}

