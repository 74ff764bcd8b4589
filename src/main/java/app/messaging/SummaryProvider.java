package app.messaging;

/**
 * Both getters return Summary2, so mixing up the calls still compiles.
 */
public interface SummaryProvider {
    Summary2 getFirst();

    Summary2 getSecond();
}
