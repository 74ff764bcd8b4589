/*
 * Function reference to the LongStringRecordB constructor over a long and a String. The unboxed
 * long goes to id and the non-null string to value of a fresh record, which invoke returns.
 */
package app.messaging;

import redex.$StoreFenceHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongStringRecordFactoryB extends FunctionReferenceImpl implements Function2 {
    public static final LongStringRecordFactoryB INSTANCE = new LongStringRecordFactoryB();

    public LongStringRecordFactoryB() {
        super(2, LongStringRecordB.class, "<init>", "<init>(JLjava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        long asLong = CollectionFactory.asLong(obj);
        String str = (String) obj2;
        Preconditions2.checkSecondParameterNotNull(str);
        LongStringRecordB longStringRecordB = new LongStringRecordB();
        longStringRecordB.id = asLong;
        longStringRecordB.value = str;
        // Volatile write placed after both field stores, ordering them before the record leaves
        // this method.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return longStringRecordB;
    }
}
