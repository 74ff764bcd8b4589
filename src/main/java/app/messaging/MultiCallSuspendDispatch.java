/*
 * Resumes one of eight suspend calls, chosen by caseIndex, on a receiver set at construction.
 * invokeSuspend records the resumed value and sets the label's sign bit once before the switch, so
 * every branch sees the same stored result when it re-enters its target with this object as the
 * continuation. resetSaved clears nine saved slots and records a state number separately from
 * label.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.datasource.archive.MsgrQuicksnapArchiveSplitDataSource;
import com.facebook.messaging.search.repository.local.persistance.ContactsDao;
import com.meta.hatch.discovery.HatchVmWakeClient;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/* One continuation class shared by several suspend calls; caseIndex picks the call being resumed. */
public final class MultiCallSuspendDispatch extends ContinuationImpl {
    public final int caseIndex;
    /**
     * Final and set only by the sole constructor, so every branch can cast it; a wrong type for
     * the chosen case fails with ClassCastException.
     */
    public final Object receiver;
    /**
     * Written by resetSaved; label is a separate field that resetSaved leaves alone.
     */
    public int savedState;
    public int savedValue;
    public int label;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object savedFourth;
    public Object savedFifth;
    public Object savedSixth;
    public Object savedSeventh;
    public Object savedEighth;
    public Object savedNinth;
    public Object result;

    public MultiCallSuspendDispatch(final Object receiver, final Continuation continuation, final int caseIndex) {
        super(continuation);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    /* The sign bit of the label marks the call as being resumed. */
    public static void storeResult(final Object result, final MultiCallSuspendDispatch dispatch) {
        dispatch.result = result;
        dispatch.label |= Integer.MIN_VALUE;
    }

    /**
     * Nulls all nine object slots and stores state in savedState only, so label, and any sign bit
     * in it, keeps its value.
     */
    public static void resetSaved(final MultiCallSuspendDispatch dispatch, final int state) {
        dispatch.savedFirst = null;
        dispatch.savedSecond = null;
        dispatch.savedThird = null;
        dispatch.savedFourth = null;
        dispatch.savedFifth = null;
        dispatch.savedSixth = null;
        dispatch.savedSeventh = null;
        dispatch.savedEighth = null;
        dispatch.savedNinth = null;
        dispatch.savedState = state;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int caseIndex = this.caseIndex;
        // Runs before the switch for every caseIndex, so the stored result and sign bit are in
        // place before any target is re-entered.
        storeResult(o, this);
        switch (caseIndex) {
            case 0: {
                return ((StatefulEmitter) this.receiver).emit(null, this);
            }
            case 1: {
                return ((MsgrQuicksnapArchiveSplitDataSource) this.receiver).fetchArchiveDetails(null, null, null, this);
            }
            case 2: {
                return ContactsSyncer.replaceContacts((ContactsDao) this.receiver, null, this);
            }
            case 3: {
                return ((ThreadStateCollector) this.receiver).handleRateLimit(null, this);
            }
            case 4: {
                return ((ValueCollector) this.receiver).emit(null, this);
            }
            case 5: {
                return ((HatchVmWakeClient) this.receiver).invokeRemote(null, null, this, 0);
            }
            case 6: {
                return ((HatchPermissionsSettingsRepository) this.receiver).fetchSettings(null, this);
            }
            // Any caseIndex from 7 upward, or below 0, calls updateSettings; case 6 calls
            // fetchSettings on the same repository type.
            default: {
                return ((HatchPermissionsSettingsRepository) this.receiver).updateSettings(null, this);
            }
        }
    }
}
