/*
 * Function reference to the LongStringRecord constructor taking a long and a String. invoke
 * unboxes the first argument with CollectionFactory.asLong, requires a non-null string and returns
 * a new record holding both.
 */
package app.messaging;

import redex.$StoreFenceHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongStringRecordFactory extends FunctionReferenceImpl implements Function2 {
    public static final LongStringRecordFactory INSTANCE = new LongStringRecordFactory();

    public LongStringRecordFactory() {
        super(2, LongStringRecord.class, "<init>", "<init>(JLjava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        long asLong = CollectionFactory.asLong(obj);
        String str = (String) obj2;
        Preconditions2.checkSecondParameterNotNull(str);
        LongStringRecord longStringRecord = new LongStringRecord();
        longStringRecord.first = asLong;
        longStringRecord.second = str;
        // Volatile write after the two field stores, so those stores come before it in memory
        // order when the record is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return longStringRecord;
    }
}
