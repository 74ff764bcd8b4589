/*
 * Builds a BooleanFlagHolder2 from an untyped name and flag. It gives callers one shared
 * two-argument function object, and its metadata points at the holder's (String, boolean)
 * constructor.
 */
package app.messaging;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Constructor reference to {@link BooleanFlagHolder2}.
 */
public final class BooleanFlagHolderCtorRef extends FunctionReferenceImpl implements SuspendFunction2 {

    public static final BooleanFlagHolderCtorRef INSTANCE = new BooleanFlagHolderCtorRef();

    public BooleanFlagHolderCtorRef() {
        super(2, BooleanFlagHolder2.class, "<init>", "<init>(Ljava/lang/String;Z)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        String name = (String) p1;
        boolean enabled = CollectionFactory.toBoolean(p2);
        // Only the name is null-checked, because the flag has already been converted to a
        // primitive.
        Preconditions2.requireNotNull(name);
        BooleanFlagHolder2 booleanFlagHolder2 = new BooleanFlagHolder2();
        booleanFlagHolder2.name = name;
        booleanFlagHolder2.enabled = enabled;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return booleanFlagHolder2;
    }
}
