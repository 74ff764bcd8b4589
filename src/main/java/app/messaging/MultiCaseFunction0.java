/*
 * Packs twenty-one small suppliers into one zero-argument function chosen by kind. Kinds 3 to 7
 * read experiment values, keep a fixed default when reading throws, and bound the result; kinds 11
 * to 16 build thread-list log strings led by the supplier's folder key; the other numbered kinds
 * read or clear fields on the target or run a stored callback. Any kind outside 0 to 19 opens and
 * configures an SQLite database described by a DatabaseConfig, creates its schema when needed, and
 * returns it open.
 */
package app.messaging;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.messaging.msys.threadlist.plugins.core.itemsupplier.ThreadListItemSupplierImplementation;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiCaseFunction0 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object target;

    @NeverInline
    public MultiCaseFunction0(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // Turns the target's userCount into a pixel dimension for a new modifier.
                return ModifierFactory.createModifier(BaseModifier.INSTANCE, Dimension2.ofPixels(CommonUtils.toFloat(((ContendPolicyWrapper) this.target).userCount)));
            case 1: {
                // A null list yields the shared empty list; otherwise a new ArrayList is filled
                // from it, so the returned list is never the target's own list object.
                List items = ((ContendPolicyWrapper) this.target).items;
                if (items != null) {
                    ArrayList copy = new ArrayList<>();
                    ListUtils.copyInto(items, copy);
                    return copy;
                }
                return EmptyLists.EMPTY;
            }
            case 2: {
                StateManager stateManager = ((SocialListingMessagesActivity) this.target).stateManager;
                boolean z = false;
                // True only when the state manager has neither saved its state nor a pending save;
                // an already saved state returns false at once.
                if (!stateManager.isStateSaved()) {
                    if (!stateManager.pendingStateSaved) {
                        z = true;
                    }
                    return Boolean.valueOf(z);
                }
                return false;
            }
            case 3: {
                float ratio = 0.85f;
                try {
                    // Defaults to 0.85 and is clamped to 0.5 to 0.95, so a configured 0.99 comes
                    // back as 0.95; any exception while reading keeps 0.85.
                    ratio = RangeUtils.clamp((float) ValueUtils.getDouble(ExperimentConfig.getConfig(((ExperimentSettings) this.target).experimentParams), 73184030824857703L), 0.5f, 0.95f);
                } catch (Exception e) {
                    // keep the default ratio
                }
                return Float.valueOf(ratio);
            }
            case 4: {
                float factor = 1.1f;
                try {
                    // Same pattern with default 1.1 and bounds 1.0 to 1.5, so a configured 0.8
                    // becomes 1.0.
                    factor = RangeUtils.clamp((float) ValueUtils.getDouble(ExperimentConfig.getConfig(((ExperimentSettings) this.target).experimentParams), 73184030824923240L), 1.0f, 1.5f);
                } catch (Exception e2) {
                    // keep the default factor
                }
                return Float.valueOf(factor);
            }
            case 5: {
                boolean enabled = false;
                try {
                    // Stays false if reading the config throws.
                    enabled = ValueUtils.getBoolean(ExperimentConfig.getConfig(((ExperimentSettings) this.target).experimentParams), 72339605895384085L);
                } catch (Exception e3) {
                    // keep the feature disabled
                }
                return Boolean.valueOf(enabled);
            }
            case 6: {
                // Unlike kinds 3 and 4, out-of-range values are discarded rather than clamped: 0
                // or 1500 both leave the limit at 100, while 250 is used as is.
                float limit = 100.0f;
                try {
                    float configured = (float) ValueUtils.getDouble(ExperimentConfig.getConfig(((ExperimentSettings) this.target).experimentParams), 73184030824726629L);
                    // only accept values in (0, 1000]
                    if (configured > 0.0f && configured <= 1000.0f) {
                        limit = configured;
                    }
                } catch (Exception e4) {
                    // keep the default limit
                }
                return Float.valueOf(limit);
            }
            case 7: {
                float seconds = 60.0f;
                try {
                    // Read as a float and clamped to 0 to 60; the default 60 is the top of that
                    // range, so a configured 90 also yields 60.
                    seconds = RangeUtils.clamp(ValueUtils.getFloat(ExperimentConfig.getConfig(((ExperimentSettings) this.target).experimentParams), 72621080871567848L), 0.0f, 60.0f);
                } catch (Exception e5) {
                    // keep the default duration
                }
                return Float.valueOf(seconds);
            }
            case 8:
                return Dismissable.requireThreadKey((Dismissable) this.target);
            case 9:
                final Fragment this_viewLifecycleOwnerLiveData = (Fragment) this.target;
                // Fragment.getViewLifecycleOwner throws IllegalStateException when the fragment
                // has no view, so this kind must only run while the view exists.
                return this_viewLifecycleOwnerLiveData.getViewLifecycleOwner();
            case 10: {
                LifecycleHolder holder = (LifecycleHolder) this.target;
                // Both references are dropped together so the holder keeps neither the owner nor
                // its listener.
                holder.lifecycleOwner = null;
                holder.lifecycleListener = null;
                return Unit.INSTANCE;
            }
            case 11: {
                ThreadListItemSupplierImplementation threadListItemSupplierImplementation = (ThreadListItemSupplierImplementation) this.target;
                StaticUnitConfig config = ThreadListItemSupplierImplementation.STATIC_UNIT_CONFIG;
                return StringConcat.concatInt(threadListItemSupplierImplementation.folderKey, " load more local limit=", threadListItemSupplierImplementation.loadMoreThreshold);
            }
            case 12: {
                ThreadListItemSupplierImplementation threadListItemSupplierImplementation2 = (ThreadListItemSupplierImplementation) this.target;
                StaticUnitConfig config = ThreadListItemSupplierImplementation.STATIC_UNIT_CONFIG;
                return StringConcat.concat(threadListItemSupplierImplementation2.folderKey, " onSubscribe");
            }
            case 13: {
                ThreadListItemSupplierImplementation threadListItemSupplierImplementation3 = (ThreadListItemSupplierImplementation) this.target;
                // The skip count comes from the lazily provided prefetch state.
                return StringConcat.concatValue(threadListItemSupplierImplementation3.folderKey, " prefetch not issued skip=", ((PrefetchState) LazyProviders.get(threadListItemSupplierImplementation3.prefetchState$delegate)).skipCount);
            }
            case 14: {
                ThreadListItemSupplierImplementation threadListItemSupplierImplementation4 = (ThreadListItemSupplierImplementation) this.target;
                StaticUnitConfig config = ThreadListItemSupplierImplementation.STATIC_UNIT_CONFIG;
                return StringConcat.concat(threadListItemSupplierImplementation4.folderKey, " onUnsubscribe");
            }
            case 15: {
                ThreadListItemSupplierImplementation threadListItemSupplierImplementation5 = (ThreadListItemSupplierImplementation) this.target;
                StaticUnitConfig config = ThreadListItemSupplierImplementation.STATIC_UNIT_CONFIG;
                return StringConcat.concat(threadListItemSupplierImplementation5.folderKey, " refreshOnUserRequest");
            }
            case 16: {
                ThreadListItemSupplierImplementation threadListItemSupplierImplementation6 = (ThreadListItemSupplierImplementation) this.target;
                StaticUnitConfig config = ThreadListItemSupplierImplementation.STATIC_UNIT_CONFIG;
                return StringConcat.concatBoolean(threadListItemSupplierImplementation6.folderKey, " remote range changed visible=", threadListItemSupplierImplementation6.isActive);
            }
            case 17: {
                ActionOptions actionOptions = (ActionOptions) this.target;
                // Visibility is set to false only when it is currently on.
                if (ActionOptions.isVisible(actionOptions)) {
                    ActionOptions.setVisible(actionOptions, false);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                FragmentResultBridge fragmentResultBridge = ((ActionOptions) this.target).bridge;
                // An unset bridge raises the uninitialized-property error for
                // visibilityLifecycleAdapter; the throw after it ends the branch in case that
                // helper returns.
                if (fragmentResultBridge == null) {
                    NullChecks.throwUninitialized("visibilityLifecycleAdapter");
                    throw ThrowHelper.createAndThrow();
                }
                return fragmentResultBridge.listener;
            }
            case 19: {
                Function0 function0 = ((CallbackHolder) this.target).callback;
                // A null callback is skipped; the callback's own result is discarded and Unit is
                // returned.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }
        // Reached by every kind from 20 up and by negative kinds, since the switch has no default.
        final DatabaseConfig this$07 = (DatabaseConfig) this.target;
        File file = this$07.file;
        // The parent directory is created first, because opening the database fails when its
        // directory is missing.
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // CorruptionHandler is passed as the DatabaseErrorHandler that SQLite uses if it reports
        // corruption on this database.
        SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(file.getPath(), null, CorruptionHandler.INSTANCE);
        try {
            // Write-ahead logging is switched on before any other statement, and
            // synchronous=NORMAL is set right after it.
            database.enableWriteAheadLogging();
            SqlMarkers.mark(-1988183835);
            database.execSQL("PRAGMA synchronous=NORMAL");
            SqlMarkers.mark(2131323796);
            // create the schema once, then stamp the version
            if (database.getVersion() != 1) {
                SqlMarkers.mark(-1542090108);
                // Any version other than 1 runs these statements, a new file at version 0
                // included; IF NOT EXISTS leaves existing tables as they are, and setVersion(1)
                // makes later opens skip this block.
                database.execSQL("CREATE TABLE IF NOT EXISTS metadata (store_id TEXT NOT NULL, key TEXT NOT NULL, eviction_priority INTEGER, eviction_time INTEGER, metadata TEXT, unmapped_params TEXT, PRIMARY KEY (store_id, key)) WITHOUT ROWID");
                SqlMarkers.mark(1050530472);
                SqlMarkers.mark(1674691583);
                database.execSQL("CREATE TABLE IF NOT EXISTS store_status (store_id TEXT NOT NULL PRIMARY KEY, migrated INTEGER NOT NULL DEFAULT 0, attempts INTEGER NOT NULL DEFAULT 0) WITHOUT ROWID");
                SqlMarkers.mark(1013809844);
                database.setVersion(1);
            }
            long walAutoCheckpoint = this$07.walAutoCheckpoint;
            if (walAutoCheckpoint > 0L) {
                DatabaseUtils.longForQuery(database, StringConcat.concatLong("PRAGMA wal_autocheckpoint=", walAutoCheckpoint), null);
            }
            long journalSizeLimit = this$07.journalSizeLimit;
            // Same rule for the journal size limit: only a positive value is applied.
            if (journalSizeLimit > 0L) {
                DatabaseUtils.longForQuery(database, StringConcat.concatLong("PRAGMA journal_size_limit=", journalSizeLimit), null);
            }
            // On success the caller receives the open database and is responsible for closing it.
            return database;
        } catch (Exception ex) {
            // Any Exception during setup closes the handle before rethrowing, so a failed setup
            // does not leave the database open.
            database.close();
            throw ex;
        }
    }
}
