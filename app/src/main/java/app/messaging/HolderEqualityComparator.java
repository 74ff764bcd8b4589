/*
 * Compares two values for equality in a shape chosen by kind: it unwraps the key of an
 * EqualityHolder on the second side, on both sides, on the first side, or on neither, then passes
 * the pair to Preconditions2.areEqual and returns the answer as a boxed Boolean.
 */
package app.messaging;

public final class HolderEqualityComparator extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects the shape: 0 and 1 unwrap the second argument, 2 and 3 compare both as given, 4 and
     * 5 unwrap both, and 6 and 7 unwrap the first; each pair runs identical code.
     */
    public final int kind;

    public HolderEqualityComparator(int i) {
        super(2);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.kind){
            case 0:
                // An argument that is not an EqualityHolder fails the cast with ClassCastException
                // before any comparison is made.
                EqualityHolder holder = (EqualityHolder) obj2;
                Preconditions2.checkSecondNotNull(holder);
                return Boolean.valueOf(Preconditions2.areEqual(obj, holder.key));
            case 1:
                EqualityHolder holder2 = (EqualityHolder) obj2;
                Preconditions2.checkSecondNotNull(holder2);
                return Boolean.valueOf(Preconditions2.areEqual(obj, holder2.key));
            case 2:
            case 3:
                return Boolean.valueOf(Preconditions2.areEqual(obj, obj2));
            case 4:
                // For example, with kind 4 and two distinct holders whose keys are equal, only the
                // keys are compared, so TRUE is returned.
                EqualityHolder eqobject = (EqualityHolder) obj; 
                EqualityHolder holder3 = (EqualityHolder) obj2;
                Preconditions2.checkNotNull(eqobject);
                Preconditions2.checkSecondNotNull(holder3);
                return Boolean.valueOf(Preconditions2.areEqual(eqobject.key, holder3.key));
            case 5:
                EqualityHolder eqobject2 = (EqualityHolder) obj;
                EqualityHolder holder4 = (EqualityHolder) obj2;
                Preconditions2.checkNotNull(eqobject2);
                Preconditions2.checkSecondNotNull(holder4);
                return Boolean.valueOf(Preconditions2.areEqual(eqobject2.key, holder4.key));
            case 6:
                EqualityHolder holder5 = (EqualityHolder) obj;
                Preconditions2.checkNotNull(holder5);
                return Boolean.valueOf(Preconditions2.areEqual(holder5.key, obj2));
            case 7:
                EqualityHolder holder6 = (EqualityHolder) obj;
                Preconditions2.checkNotNull(holder6);
                return Boolean.valueOf(Preconditions2.areEqual(holder6.key, obj2));
        }
        // Any kind outside 0 to 7 returns null instead of a Boolean.
        return null;
    }
}
