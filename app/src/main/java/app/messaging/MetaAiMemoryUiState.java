/*
 * Holds a memory UI state: whether memory was updated and the disclosure text to show, with
 * equality and hashing over both.
 */
package app.messaging;

public final class MetaAiMemoryUiState {
    public boolean isMemoryUpdated;
    public String memoryDisclosureText;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MetaAiMemoryUiState) {
            MetaAiMemoryUiState metaAiMemoryUiState = (MetaAiMemoryUiState) obj;
            // The flag is compared with == and the text through ObjectChecks.areEqual.
            return this.isMemoryUpdated == metaAiMemoryUiState.isMemoryUpdated && ObjectChecks.areEqual(this.memoryDisclosureText, metaAiMemoryUiState.memoryDisclosureText);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The text hash and the boolean hash are added together.
        return NullableHashes.hashCodeOrZero(this.memoryDisclosureText) + BooleanHashHelper.hashBoolean(this.isMemoryUpdated);
    }

    @Override
    public String toString() {
        boolean z = this.isMemoryUpdated;
        // The printed label is MetaAIMemoryUIState, spelled differently from the class name.
        return StringConcat.concatBooleanMiddle("MetaAIMemoryUIState(isMemoryUpdated=", ", memoryDisclosureText=", this.memoryDisclosureText, ")", z);
    }
}
