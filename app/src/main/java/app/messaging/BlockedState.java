/*
 * Block outcome carrying the quota details behind it; equality, hash and text form depend only on
 * quotaInfo.
 */
package app.messaging;

public final class BlockedState extends BlockStateBase {
    public QuotaToastBody quotaInfo;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockedState)) {
            return false;
        }
        BlockedState blockedState = (BlockedState) other;
        return Preconditions2.areEqual(this.quotaInfo, blockedState.quotaInfo);
    }

    @Override
    public int hashCode() {
        // Calls quotaInfo.hashCode() directly, so hashing throws NullPointerException while
        // quotaInfo is null.
        return this.quotaInfo.hashCode();
    }

    @Override
    public String toString() {
        return MessagingUtils2.formatWithParen("Block(quotaInfo=", this.quotaInfo);
    }
}
