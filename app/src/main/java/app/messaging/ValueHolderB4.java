package app.messaging;

/**
 * The interface of ThreadRefModel: a node holding one required participant child, which
 * ThreadSummaryModel2 hands out as its thread field.
 */
public interface ValueHolderB4 {
    ParticipantView getValueB();
}
