/*
 * Builds an IntegrityRecord from four untyped arguments. The first becomes the only URL in a new
 * list, and the second and third set the session id and tracking codes in fresh logging data. The
 * fourth becomes the mode through ArgHelpers.toInt, which also receives the first argument.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecordFactory extends FunctionReferenceImpl implements Function4 {
    public static final RecordFactory INSTANCE = new RecordFactory();

    public RecordFactory() {
        super(4, IntegrityRecord.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;I)V", 0);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The first argument goes into urls without a cast, so it is not type-checked there.
        String iabSessionId = (String) p2;
        String trackingCodes = (String) p3;
        int mode = ArgHelpers.toInt(p4, p1);
        IntegrityRecord record = new IntegrityRecord();
        record.mode = mode;
        ArrayList urls = CollectionFactory.newArrayList();
        record.urls = urls;
        record.entries = CollectionFactory.newCollection();
        IntegrityLogData data = new IntegrityLogData();
        record.loggingData = data;
        urls.add(p1);
        data.trackingCodes = trackingCodes;
        data.iabSessionId = iabSessionId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return record;
    }
}
