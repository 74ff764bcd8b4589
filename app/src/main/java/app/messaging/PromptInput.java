/*
 * Immutable input built from a prompt, an optional display prompt, suggestion metadata and the
 * onboarding flag; all four fields drive equals, hashCode and toString. The constructor runs a
 * not-null check on prompt before assigning any field.
 */
package app.messaging;

import com.meta.metaai.imagine.service.model.SuggestionsPromptMetadata;

public final class PromptInput extends InputData {
    public final String prompt;
    public final String displayPrompt;
    public final SuggestionsPromptMetadata suggestionsPromptMetadata;
    public final boolean startingWithMemuOnboarding;

    /**
     * Parameter order differs from field order: metadata comes first and the flag last, so callers
     * must follow this signature rather than the field list.
     */
    public PromptInput(SuggestionsPromptMetadata metadata, String prompt, String displayPrompt,
            boolean isStartingWithMemuOnboarding) {
        super();
        Preconditions2.checkNotNull(prompt);
        this.prompt = prompt;
        this.displayPrompt = displayPrompt;
        this.suggestionsPromptMetadata = metadata;
        this.startingWithMemuOnboarding = isStartingWithMemuOnboarding;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PromptInput)) return false;
        PromptInput other = (PromptInput) o;
        return Preconditions2.areEqual(this.prompt, other.prompt)
                && Preconditions2.areEqual(this.displayPrompt, other.displayPrompt)
                && Preconditions2.areEqual(this.suggestionsPromptMetadata, other.suggestionsPromptMetadata)
                && this.startingWithMemuOnboarding == other.startingWithMemuOnboarding;
    }

    @Override
    public int hashCode() {
        // Sums the display prompt and prompt hashes, adds the metadata hash to 31 times that sum,
        // then scales by 31 once more before the helper mixes in the flag.
        int result = MiscUtils.hashCodeOrZero(displayPrompt)
                + CoroutineUtils.safeHashCode(prompt);
        result = ProviderFactory.nullableHash(suggestionsPromptMetadata) + 31 * result;
        return BooleanHashHelper.combineBoolean(startingWithMemuOnboarding, 31 * result);
    }

    @Override
    public String toString() {
        String prompt = this.prompt;
        String displayPrompt = this.displayPrompt;
        SuggestionsPromptMetadata metadata = this.suggestionsPromptMetadata;
        boolean startingWithMemuOnboarding = this.startingWithMemuOnboarding;
        // Label is Prompt( rather than PromptInput(, and the flag prints as
        // isStartingWithMemuOnboarding to match the constructor parameter.
        StringBuilder sb = CollectionFactory.startWithPrefix("Prompt(prompt=", prompt);
        sb.append(", displayPrompt=");
        sb.append(displayPrompt);
        sb.append(", suggestionsPromptMetadata=");
        sb.append(metadata);
        return ContinuationHelper.appendFlag(", isStartingWithMemuOnboarding=", sb, startingWithMemuOnboarding);
    }
}
