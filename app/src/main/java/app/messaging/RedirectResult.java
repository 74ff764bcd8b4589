package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

/**
 * Outcome of a redirect: a fallback flag and an optional ResultReason.
 */
public final class RedirectResult extends DataClassSuper {
    public boolean isFallback;
    public ResultReason reason;

    public RedirectResult() {
        super(0);
        // The no-argument constructor starts as a fallback with no reason.
        this.isFallback = true;
        this.reason = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        // reason is compared by reference with ==, while the flag is compared by value.
        if (!(obj instanceof RedirectResult) || this.isFallback != ((RedirectResult) obj).isFallback
                || this.reason != ((RedirectResult) obj).reason) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The flag hash is scaled by 31 and the reason hash from StringFormatter3.hashCodeOrZero
        // is added.
        return BooleanHashHelper.boolHash(this.isFallback) * 31
                + StringFormatter3.hashCodeOrZero(this.reason);
    }

    @Override
    public String toString() {
        boolean z = this.isFallback;
        StringBuilder sb = new StringBuilder("RedirectResult(isFallback=");
        sb.append(z);
        return MessagingUtils2.appendWrapped(
                this.reason, ", reason=", sb);
    }

    /**
     * This overload leaves isFallback at Java's default of false, unlike the no-argument
     * constructor, which sets it to true.
     */
    public RedirectResult(int i) {
        super(0);
    }
}
