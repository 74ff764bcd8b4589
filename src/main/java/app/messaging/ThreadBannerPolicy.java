/*
 * Decides whether a thread banner shows by reading banner metadata from a filter item's message
 * details; the participant count plays no part in the result.
 */
package app.messaging;

public final class ThreadBannerPolicy implements MessageFilter {
    /**
     * The shared instance is built with the int constructor, which, like the no-arg one, does
     * nothing.
     */
    public static final ThreadBannerPolicy INSTANCE = new ThreadBannerPolicy(0);

    public ThreadBannerPolicy() {
    }

    @Override
    public boolean shouldShowBanner(ItemKey filterInput, int participantCount) {
        Preconditions2.checkArgument(filterInput, 0);
        MessageDetails messageDetails = ((FilterItemInput) filterInput).details;
        Preconditions2.checkArgument(messageDetails, 0);
        ThreadBannerMetadata threadBannerMetadata = (ThreadBannerMetadata) messageDetails.getMetadata().get(ThreadBannerMetadata.KEY);
        Integer bannerType;
        // With no banner metadata, bannerType stays null and matches neither mode, so the result
        // is false.
        if (threadBannerMetadata != null) {
            bannerType = threadBannerMetadata.bannerType;
        } else {
            bannerType = null;
        }
        return bannerType == LazyMode.FIRST || bannerType == LazyMode.SECOND;
    }

    public ThreadBannerPolicy(int i) {
    }
}
