/*
 * Tracks a streamed bot message by its stream id, its prompt text, the index of the current word
 * and a list of word stops, with equality, a hash and a string that cover all four.
 */
package app.messaging;

import java.util.List;

public final class AiBotMessageStreamingState {
    public String streamingId;
    public String promptText;
    /**
     * Included in equals and hashCode, so each step forward through the words gives a state
     * unequal to the one before.
     */
    public int currentStreamingWordIndex;
    public List wordStops;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AiBotMessageStreamingState) {
                AiBotMessageStreamingState other = (AiBotMessageStreamingState) obj;
                if (Preconditions2.areEqual(streamingId, other.streamingId)
                        && Preconditions2.areEqual(promptText, other.promptText)
                        && currentStreamingWordIndex == other.currentStreamingWordIndex
                        && Preconditions2.areEqual(wordStops, other.wordStops)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.streamingId;
        int stringHash = CoroutineUtils.stringHash(str);
        int mixStringHash = StringFormatter3.mixStringHash(this.promptText, stringHash);
        // The index is added to the combined id and prompt hash before the multiply by 31, so
        // moving from word 4 to word 5 in the same stream changes the seed passed with wordStops
        // by exactly 31.
        return CoroutineUtils.combineHash(this.wordStops, (mixStringHash + this.currentStreamingWordIndex) * 31);
    }

    @Override
    public final String toString() {
        String str = this.streamingId;
        String str2 = this.promptText;
        int i = this.currentStreamingWordIndex;
        List list = this.wordStops;
        StringBuilder f = CollectionFactory.startBuilder("AiBotMessageStreamingState(streamingId=", str);
        f.append(", promptText=");
        f.append(str2);
        f.append(", currentStreamingWordIndex=");
        f.append(i);
        // Fields print in declaration order, with wordStops last.
        return MessagingUtils2.appendWrapped(list, ", wordStops=", f);
    }
}
