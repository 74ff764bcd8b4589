package app.messaging;

/**
 * A summary string with an active flag; ProfileSummary implements it.
 */
public interface ProfileSummaryModel2 {
    String getSummary();

    boolean isActive();
}
