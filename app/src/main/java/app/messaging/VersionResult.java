package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

/**
 * Pairs a version number with a ResultReason and prints both.
 */
public final class VersionResult extends DataClassSuper {
    public ResultReason reason;
    public int version;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof VersionResult)
                && this.version == ((VersionResult) obj).version
                && this.reason == ((VersionResult) obj).reason) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: version 3 gives 93 plus the reason hash from StringFormatter3.hashCodeOrZero.
        return this.version * 31 + StringFormatter3.hashCodeOrZero(this.reason);
    }

    @Override
    public String toString() {
        int i = this.version;
        // The builder starts with the prefix and the version. appendWrapped then adds ", reason="
        // with the reason and returns the finished string.
        StringBuilder prefixedIntBuilder =
                CollectionFactory.prefixedIntBuilder(i, "VersionResult(version=");
        return MessagingUtils2.appendWrapped(
                this.reason, ", reason=", prefixedIntBuilder);
    }

    public VersionResult() {
        super(0);
    }
}
