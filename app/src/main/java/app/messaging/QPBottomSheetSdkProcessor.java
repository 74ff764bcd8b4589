package app.messaging;

/**
 * Shows a quick promotion as a bottom sheet; dialogHolder is the sheet it shows, null until one is
 * shown.
 */
public final class QPBottomSheetSdkProcessor {
    public MarketplaceMoreOptionsCtaHandler dialogHolder;
}
