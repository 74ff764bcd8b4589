package app.messaging;

/**
 * A profile summary with id, name, priority and photo; ProfileSummaryModel implements it.
 */
public interface ProfileSummary3 {
    int getPriority();

    Addressable getPhoto();

    String getId();

    String getName();
}
