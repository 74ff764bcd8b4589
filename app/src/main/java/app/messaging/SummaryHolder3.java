package app.messaging;

/**
 * The summary of a profile (see ProfileHolder17.getSummary).
 */
public interface SummaryHolder3 {
}
