/*
 * Immutable planner instruction: an optional title plus a required list of sources, with value
 * equality over both.
 */
package app.messaging;

import java.util.List;

public final class AiPlannerInstruction {
    /**
     * Compared with List.equals, so both element order and element equality matter.
     */
    public final List sources;
    public final String title;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AiPlannerInstruction) && Preconditions2.areEqual(this.title, ((AiPlannerInstruction) obj).title) && this.sources.equals(((AiPlannerInstruction) obj).sources);
        }
        return true;
    }

    public AiPlannerInstruction(String str, List sources) {
        // sources must be non-null because equals calls sources.equals directly; title may be
        // null.
        Preconditions2.checkNotNullParameter(sources);
        this.title = str;
        this.sources = sources;
    }

    public int hashCode() {
        int i = MiscUtils.hashOrZero(this.title) * 31;
        return CoroutineUtils.combineHash(this.sources, i);
    }

    public String toString() {
        return MessagingUtils2.appendWrapped(this.sources, ", sources=", CollectionFactory.startBuilder("AiPlannerInstruction(title=", this.title));
    }
}
