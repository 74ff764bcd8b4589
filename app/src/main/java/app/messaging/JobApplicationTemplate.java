/*
 * Registers JOB_SEARCH_JOB_APPLICATION with looked-up view and extension providers; it is not
 * hidden, so AttachmentHandlerRegistry keeps it.
 */
package app.messaging;

public final class JobApplicationTemplate extends CardItemBase {

    public JobApplicationTemplate() {
        super(
            CardType.JOB_SEARCH_JOB_APPLICATION,
            ServiceLocator8.getProvider(82904),
            ServiceLocator8.getProvider(82713),
            false);
    }
}
