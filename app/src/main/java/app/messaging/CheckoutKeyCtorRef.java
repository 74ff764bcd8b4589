/*
 * Builds a CheckoutKey from two untyped String arguments, name then token. It gives callers one
 * shared two-argument function object, and its metadata points at the (String, String)
 * constructor.
 */
package app.messaging;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Constructor reference to {@link CheckoutKey}.
 */
public final class CheckoutKeyCtorRef extends FunctionReferenceImpl implements SuspendFunction2 {

    public static final CheckoutKeyCtorRef INSTANCE = new CheckoutKeyCtorRef();

    public CheckoutKeyCtorRef() {
        super(2, CheckoutKey.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        String name = (String) p1;
        String token = (String) p2;
        // Both arguments go through the null checks before the key is allocated.
        Preconditions2.requireNotNull(name);
        Preconditions2.requireNotNullArg(token);
        CheckoutKey checkoutKey = new CheckoutKey();
        checkoutKey.name = name;
        checkoutKey.token = token;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return checkoutKey;
    }
}
