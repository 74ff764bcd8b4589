package app.messaging;

/**
 * Immutable result screen state: the generated image response, an optional prompt text that
 * overrides the displayed one, and two flags for the action button and the image fade-in. The
 * constructor performs no checks. All four fields take part in equality, hash and the
 * ResultScreen(...) string, in declaration order.
 */
public final class ResultScreen extends ScreenStateBase {
    public final GeneratedImageResponse generatedImageResponse;
    public final String displayPromptOverride;
    public final boolean actionButtonEnabled;
    public final boolean enableResultImageFadeIn;

    public ResultScreen(GeneratedImageResponse generatedImageResponse, String displayPromptOverride, boolean actionButtonEnabled, boolean enableResultImageFadeIn) {
        this.generatedImageResponse = generatedImageResponse;
        this.displayPromptOverride = displayPromptOverride;
        this.actionButtonEnabled = actionButtonEnabled;
        this.enableResultImageFadeIn = enableResultImageFadeIn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Both references are compared through Preconditions2.areEqual, and the two booleans
        // directly.
        return (obj instanceof ResultScreen) && Preconditions2.areEqual(this.generatedImageResponse, ((ResultScreen) obj).generatedImageResponse) && Preconditions2.areEqual(this.displayPromptOverride, ((ResultScreen) obj).displayPromptOverride) && this.actionButtonEnabled == ((ResultScreen) obj).actionButtonEnabled && this.enableResultImageFadeIn == ((ResultScreen) obj).enableResultImageFadeIn;
    }

    @Override
    public int hashCode() {
        // Hashing runs in declaration order. The response hash is multiplied by 31 and the
        // override's hash is added, then the sum is multiplied by 31 again. The action-button flag
        // is folded in through combineBooleanAlt, and the fade-in flag last through
        // combineBoolean.
        return BooleanHashHelper.combineBoolean(this.enableResultImageFadeIn, BooleanHashHelper.combineBooleanAlt(this.actionButtonEnabled, ((StringConcat.objectHash(this.generatedImageResponse) * 31) + MessagingHelpers2.safeHash(this.displayPromptOverride)) * 31));
    }

    @Override
    public String toString() {
        // The builder is filled through actionButtonEnabled, and formatBooleanTail appends the
        // fade-in flag as the final pair.
        return ContinuationHelper.formatBooleanTail(", enableResultImageFadeIn=", CollectionFactory.newBuilderAfter(this.generatedImageResponse, "ResultScreen(generatedImageResponse=").append(", displayPromptOverride=").append(this.displayPromptOverride).append(", actionButtonEnabled=").append(this.actionButtonEnabled), this.enableResultImageFadeIn);
    }
}
