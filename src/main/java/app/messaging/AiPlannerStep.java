/*
 * Immutable planner step with an optional header, a required list of instructions and an Integer
 * status code. StepStatusHelper.statusName turns the status into the text used by hashCode and
 * toString.
 */
package app.messaging;

import java.util.List;

public final class AiPlannerStep {
    public final String header;
    public final List instructions;
    public final Integer status;

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof AiPlannerStep) && Preconditions2.areEqual(this.header, ((AiPlannerStep) obj).header) && this.instructions.equals(((AiPlannerStep) obj).instructions) && this.status == ((AiPlannerStep) obj).status;
        }
        return true;
    }

    /**
     * Argument order is status, header, instructions. Only instructions is null-checked, because
     * equals calls instructions.equals directly.
     */
    public AiPlannerStep(Integer num, String str, List instructions) {
        Preconditions2.checkNotNullParameter(instructions);
        this.header = str;
        this.instructions = instructions;
        this.status = num;
    }

    public int hashCode() {
        int iHashCodeOrZero = MiscUtils.hashOrZero(this.header) * 31;
        int listHash = StringFormatter3.combineListHash(this.instructions, iHashCodeOrZero);
        Integer num = this.status;
        // The status contributes through MessagingHelpers2.combinedHash of the code and its name.
        // This is added after the header and instruction hashes are combined.
        return listHash + MessagingHelpers2.combinedHash(num, StepStatusHelper.statusName(num));
    }

    public String toString() {
        String str = this.header;
        List list = this.instructions;
        Integer num = this.status;
        // status prints as its name from StepStatusHelper rather than as the raw number.
        return StringFormatter3.closeAndBuild(CollectionFactory.startBuilder("AiPlannerStep(header=", str).append(", instructions=").append(list).append(", status=")
                .append(StepStatusHelper.statusName(num)));
    }
}
