package app.messaging;

/**
 * Immutable screen state holding a suggestion response and whether the upsell banner is visible.
 * The constructor rejects a missing response through Preconditions2 before assigning. Equality
 * compares the response by value and the flag directly, and the string form labels it
 * SuggestionScreen.
 */
public final class DataState extends ScreenStateBase {
    public final SuggestionResponse imagineSuggestionResponse;
    public final boolean isUpsellBannerVisible;

    public DataState(SuggestionResponse imagineSuggestionResponse, boolean isUpsellBannerVisible) {
        super();
        Preconditions2.checkNotNull(imagineSuggestionResponse);
        this.imagineSuggestionResponse = imagineSuggestionResponse;
        this.isUpsellBannerVisible = isUpsellBannerVisible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DataState) && Preconditions2.areEqual(this.imagineSuggestionResponse, ((DataState) obj).imagineSuggestionResponse) && this.isUpsellBannerVisible == ((DataState) obj).isUpsellBannerVisible;
    }

    @Override
    public int hashCode() {
        // The helper's response hash is taken first, and combineBoolean then folds in the banner
        // flag.
        return BooleanHashHelper.combineBoolean(this.isUpsellBannerVisible, CoroutineUtils.hashOrZero(this.imagineSuggestionResponse));
    }

    @Override
    public String toString() {
        // The builder is opened with the response already appended, and formatBooleanTail closes
        // it with the banner flag.
        return ContinuationHelper.formatBooleanTail(", isUpsellBannerVisible=", CollectionFactory.newBuilderAfter(this.imagineSuggestionResponse, "SuggestionScreen(imagineSuggestionResponse="), this.isUpsellBannerVisible);
    }
}
