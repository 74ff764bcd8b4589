/*
 * UI effect that asks for a thread view to open with a user prompt and a conversation. Equality,
 * hashing and the string form all cover both fields, so two effects with the same prompt and
 * conversation are interchangeable.
 */
package app.messaging;

import com.meta.metaai.psi.model.MetaAIPsiConversationModel;

public final class OpenThreadViewUiEffect extends UiEffect {
    public String userPrompt;
    public MetaAIPsiConversationModel conversation;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OpenThreadViewUiEffect)) return false;
        OpenThreadViewUiEffect other = (OpenThreadViewUiEffect) o;
        return Preconditions2.areEqual(this.userPrompt, other.userPrompt) && Preconditions2.areEqual(this.conversation, other.conversation);
    }

    @Override
    public int hashCode() {
        // The prompt hash, which is 0 for null, is combined with the conversation's hash.
        int i = CoroutineUtils.hashOrZero(this.userPrompt);
        return CoroutineUtils.mixHash(this.conversation, i);
    }

    @Override
    public String toString() {
        String str = this.userPrompt;
        // Builds "OpenThreadViewUiEffect(userPrompt=..., conversation=...)".
        return MessagingUtils2.appendWrapped(this.conversation, ", conversation=", CollectionFactory.concatBuilder("OpenThreadViewUiEffect(userPrompt=", str));
    }
}
