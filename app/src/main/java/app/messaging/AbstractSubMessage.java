/*
 * Adds a parent message id to an admin message group built from an AdminMessageBuilder. That id is
 * folded into equality, hashing and the debug string, on top of what the superclass already
 * covers.
 */
package app.messaging;

public abstract class AbstractSubMessage extends AdminMessageGroup implements SendContext {
    public final String parentMessageId;

    /**
     * parentMessageId is read from the same builder the superclass reads, so it is fixed at
     * construction.
     */
    public AbstractSubMessage(AdminMessageBuilder adminMessageBuilder) {
        super(adminMessageBuilder);
        this.parentMessageId = adminMessageBuilder.parentMessageId;
    }

    @Override
    public boolean matchesSubMessage(Object obj) {
        Preconditions2.checkNotNullParam(obj, 0);
        // True for any non-null AbstractSubMessage, whatever its parent id; only equals compares
        // the ids.
        return (obj instanceof AbstractSubMessage) && (obj instanceof AdminMessageGroup);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when the parent ids match and the superclass also reports equal.
        return (obj instanceof AbstractSubMessage) && Preconditions2.areEqual(this.parentMessageId, ((AbstractSubMessage) obj).parentMessageId) && super.equals(obj);
    }

    @Override
    public int hashCode() {
        int hashCode = MiscUtils.safeHashCode(this.parentMessageId);
        // Computed as super * 31 + id hash; for example, super 2 and id hash 5 give 67.
        return (super.hashCode() * 31) + hashCode;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[AbstractSubMessage parentMessageId=");
        sb.append(this.parentMessageId);
        sb.append(", super=");
        sb.append(super.toString());
        sb.append("]");
        return sb.toString();
    }
}
