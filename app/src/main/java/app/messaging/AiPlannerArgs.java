/*
 * Argument holder for the AI planner screen that carries a session and AiPlannerParams, with value
 * equality, hashing and a readable toString over just those two fields.
 */
package app.messaging;

public final class AiPlannerArgs extends ArgsBase {
    public TitleProvider foaUserSession;
    public AiPlannerParams params;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality covers only foaUserSession and params. The values passed to the ArgsBase
            // constructor take no part in it.
            return (obj instanceof AiPlannerArgs) && Preconditions2.areEqual(this.foaUserSession, ((AiPlannerArgs) obj).foaUserSession) && Preconditions2.areEqual(this.params, ((AiPlannerArgs) obj).params);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash folds in foaUserSession first and then params, which is the same order that
        // equals compares them.
        int i = CoroutineUtils.hashOf(this.foaUserSession);
        return CoroutineUtils.hashInto(this.params, i);
    }

    @Override
    public String toString() {
        TitleProvider titleProvider = this.foaUserSession;
        return ToStringHelper.appendLast(this.params, ", params=", CollectionFactory.startObjectString(titleProvider, "AiPlannerArgs(foaUserSession="));
    }

    /**
     * The constructor only forwards to ArgsBase, so foaUserSession and params stay null until they
     * are assigned directly as public fields.
     */
    public AiPlannerArgs(TitleProvider titleProvider, Integer num, int i) {
        super(titleProvider, num, i);
    }
}
