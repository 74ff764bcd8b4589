/*
 * Serializable AiClientAction carrying a prompt and a thread id. Both are public mutable strings
 * that start null, and equality and hashing use both of them.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.xapp.messaging.feature.tee.data.AiClientAction;
import com.facebook.xapp.messaging.feature.tee.data.AiClientAction$AiAskMetaAiAction$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class AiAskAssistantAction extends DataClassSuper implements AiClientAction {
    /**
     * Shared static Companion, created once when the class is loaded.
     */
    public static final AiClientAction$AiAskMetaAiAction$Companion Companion = new AiClientAction$AiAskMetaAiAction$Companion(0);

    public String prompt;

    public String threadId;

    public AiAskAssistantAction() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AiAskAssistantAction) {
            AiAskAssistantAction that = (AiAskAssistantAction) other;
            // Two actions are equal only when prompt and threadId both match.
            return Preconditions2.areEqual(this.prompt, that.prompt) &&
                    Preconditions2.areEqual(this.threadId, that.threadId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.stringHashOrZero(this.prompt);
        // prompt's hash becomes the seed with which CoroutineUtils.hashWithSeed combines
        // threadId.
        return CoroutineUtils.hashWithSeed(this.threadId, result);
    }
}
