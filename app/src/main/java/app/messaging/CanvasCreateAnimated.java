package app.messaging;

/**
 * Prompt state for an animated create request: profile status, prompt and a forceAnimateMode flag.
 * All three are compared in equality, fed into the hash and printed under the CanvasCreate label.
 */
public final class CanvasCreateAnimated extends PromptStateBase {
    public MemuProfileStatus memuProfileStatus;

    public String prompt;

    public boolean forceAnimateMode;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // The profile status is compared by identity with ==, the prompt by value and the flag
            // directly.
            return other instanceof CanvasCreateAnimated && Preconditions2.areEqual(this.prompt, ((CanvasCreateAnimated) other).prompt) && this.memuProfileStatus == ((CanvasCreateAnimated) other).memuProfileStatus && this.forceAnimateMode == ((CanvasCreateAnimated) other).forceAnimateMode;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Prompt's hash times 31 is combined with the profile status, and combineBoolean then
        // folds forceAnimateMode in last.
        return BooleanHashHelper.combineBoolean(this.forceAnimateMode, StringConcat.combineHash(this.memuProfileStatus, MiscUtils.hashCodeOrZero(this.prompt) * 31));
    }

    @Override
    public String toString() {
        return ContinuationHelper.formatBooleanTail(", forceAnimateMode=", CollectionFactory.newBuilderWithValue("CanvasCreate(prompt=", this.prompt).append(", memuProfileStatus=").append(this.memuProfileStatus), this.forceAnimateMode);
    }
}
