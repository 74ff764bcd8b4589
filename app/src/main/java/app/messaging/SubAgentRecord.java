/*
 * Record for a sub-agent's kind, name, description, title, model and RecordContext, compared field
 * by field in equals and hashed over the same six fields with a 31-multiplier chain.
 */
package app.messaging;

public final class SubAgentRecord extends RecordBase {
    public String kind;
    public String name;
    public String description;
    public String title;
    public String model;
    public RecordContext context;

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof SubAgentRecord) {
                final SubAgentRecord other = (SubAgentRecord) o;
                // Comparison stops at the first field that differs, so context is checked only
                // when the five strings already match.
                return Preconditions2.areEqual(kind, other.kind)
                        && Preconditions2.areEqual(name, other.name)
                        && Preconditions2.areEqual(description, other.description)
                        && Preconditions2.areEqual(title, other.title)
                        && Preconditions2.areEqual(model, other.model)
                        && Preconditions2.areEqual(context, other.context);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = MiscUtils.hashCodeOrZero(kind);
        result = result * 31 + MiscUtils.hashCodeOrZero(name);
        result = result * 31 + MiscUtils.hashCodeOrZero(description);
        // The running value is multiplied by 31 before combineStringHash folds in title, then
        // model is added straight to that result.
        result = StringFormatter3.combineStringHash(title, result * 31);
        result = result + MiscUtils.hashCodeOrZero(model);
        result = result * 31 + ProviderFactory.hashOf(context);
        return result;
    }
}
