package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

/**
 * Holds a primary state and an optional secondary state, starting from
 * InitialPrimaryState.INSTANCE with no secondary.
 */
public final class OptionalPair2 extends DataClassSuper {
    public PrimaryState primaryValue;
    public SidechatNullState secondaryValue;

    public OptionalPair2() {
        super(0);
        this.primaryValue = InitialPrimaryState.INSTANCE;
        this.secondaryValue = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionalPair2)) {
            return false;
        }
        z = Preconditions2.areEqual(this.primaryValue, ((OptionalPair2) obj).primaryValue);
        if (!z) {
            return false;
        }
        if (!Preconditions2.areEqual(this.secondaryValue, ((OptionalPair2) obj).secondaryValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // primaryValue must be non-null because its hashCode() is called directly; secondaryValue
        // goes through StringFormatter3.hashCodeOrZero.
        return StringFormatter3.hashCodeOrZero(this.secondaryValue) + (this.primaryValue.hashCode() * 31);
    }

    /**
     * This overload leaves primaryValue null, so calling hashCode on such an instance throws
     * NullPointerException until primaryValue is set.
     */
    public OptionalPair2(int i) {
        super(0);
    }
}
