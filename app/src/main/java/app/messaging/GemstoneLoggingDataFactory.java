/*
 * Builds a GemstoneLoggingData for the MESSAGE_THREAD_VIEW surface from two newly generated
 * session ids, one stored in A00 and one in A03, with A01 left null. Each id goes through
 * ArgChecks.checkNonEmpty before it is stored.
 */
package app.messaging;

import com.facebook.sharedinterfaces.gemstone.logging.GemstoneLoggingData;

import redex.$StoreFenceHelper;

public abstract class GemstoneLoggingDataFactory {

    public static final GemstoneLoggingData createLoggingData() {
        String datingSessionId = ProviderFactory.generateSessionId();
        String subSurfaceSessionId = ProviderFactory.generateSessionId();
        GemstoneLoggingData data = new GemstoneLoggingData();
        ArgChecks.checkNonEmpty(datingSessionId, "datingSessionId");
        data.A00 = datingSessionId;
        data.A01 = null;
        data.A02 = "MESSAGE_THREAD_VIEW";
        ArgChecks.checkNonEmpty(subSurfaceSessionId, "subSurfaceSessionId");
        data.A03 = subSurfaceSessionId;
        // A00 and A02 are required; a null in either throws the exception CollectionFactory builds
        // with "Required value was null.".
        if (data.A00 == null) {
            throw CollectionFactory.throwIllegalStateWithMessage("Required value was null.");
        }
        if (data.A02 == null) {
            throw CollectionFactory.throwIllegalStateWithMessage("Required value was null.");
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return data;
    }
}
