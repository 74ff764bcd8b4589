/*
 * Immutable CanvasStateBase variant for a create request: prompt, profile status, audio file path,
 * spotlight prompt list and trigger. The constructor rejects a missing profile status or trigger
 * through Preconditions2 before any field is set. The other three may be null. Equality, hash and
 * string form all cover all five fields.
 */
package app.messaging;

import java.util.List;

public final class CanvasCreateState extends CanvasStateBase {
    public final String prompt;

    public final MemuProfileStatus memuProfileStatus;

    public final String pttAudioFilePath;

    public final List spotlightPrompts;

    public final String trigger;

    /**
     * The arguments come in a different order from the fields, with profile status first and
     * spotlight prompts last. Callers must follow this signature rather than the field order.
     */
    public CanvasCreateState(MemuProfileStatus memuProfileStatus, String prompt, String pttAudioFilePath, String trigger, List spotlightPrompts) {
        super();
        Preconditions2.checkNotNullValue(memuProfileStatus);
        Preconditions2.checkNotNullString(trigger);
        this.prompt = prompt;
        this.memuProfileStatus = memuProfileStatus;
        this.pttAudioFilePath = pttAudioFilePath;
        this.spotlightPrompts = spotlightPrompts;
        this.trigger = trigger;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // memuProfileStatus is compared by identity with ==, while the other four fields go
            // through Preconditions2.areEqual.
            return other instanceof CanvasCreateState && Preconditions2.areEqual(this.prompt, ((CanvasCreateState) other).prompt) && this.memuProfileStatus == ((CanvasCreateState) other).memuProfileStatus && Preconditions2.areEqual(this.pttAudioFilePath, ((CanvasCreateState) other).pttAudioFilePath) && Preconditions2.areEqual(this.spotlightPrompts, ((CanvasCreateState) other).spotlightPrompts) && Preconditions2.areEqual(this.trigger, ((CanvasCreateState) other).trigger);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built from the inside out. First comes prompt's hash times 31, combined with
        // the profile status. Then the audio path's hash is added, the sum is multiplied by 31 and
        // combined with spotlightPrompts. Trigger is folded in last.
        return MessagingHelpers2.hashWithSeed(this.trigger, StringConcat.combineHash(this.spotlightPrompts, (StringConcat.combineHash(this.memuProfileStatus, MiscUtils.hashCodeOrZero(this.prompt) * 31) + MessagingHelpers2.safeHash(this.pttAudioFilePath)) * 31));
    }

    @Override
    public String toString() {
        // The builder is filled from prompt through spotlightPrompts, and appendPair then adds the
        // trailing trigger pair.
        return MiscUtils.appendPair(", trigger=", this.trigger, CollectionFactory.newBuilderWithValue("CanvasCreate(prompt=", this.prompt).append(", memuProfileStatus=").append(this.memuProfileStatus).append(", pttAudioFilePath=").append(this.pttAudioFilePath).append(", spotlightPrompts=").append(this.spotlightPrompts));
    }
}
