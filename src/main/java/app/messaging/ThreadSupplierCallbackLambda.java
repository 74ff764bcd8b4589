/*
 * A single Function1 type whose caseIndex selects one of ten small callbacks for backup failures,
 * trace posting, thread-list pagination and change notices, subtab key lookup, JSON field reads
 * and two-argument forwarding. The owner field is cast to the class each case needs. The two
 * pagination cases clear the supplier's paginating flag before notifying its thread repository,
 * and the two text cases pass their string through as the change reason. Cases 6 and 7 return a
 * value, and all the others return Unit.
 */
package app.messaging;

import com.encryptedbackups.statemanager.model.EBGraphQLException;
import com.facebook.messaging.inbox.units.StaticUnitConfig;
import com.facebook.messaging.modularsync.plugins.inbox.devitemsupplier.ModularSyncDevThreadListItemSupplierImplementation;
import com.facebook.messaging.modularsync.plugins.inbox.itemsupplier.ModularSyncThreadListItemSupplierImplementation;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ThreadSupplierCallbackLambda extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final Object owner;

    @NeverInline
    public ThreadSupplierCallbackLambda(Object owner, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        InboxConfig repository;
        String source;
        String text;
        InboxConfig repository2;
        String source2;
        switch (caseIndex) {
            case 0:
                {
                    String message = (String) o;
                    Preconditions2.checkNotNullAt(message, 0);
                    // The message is wrapped in an EBGraphQLException whose boolean argument is
                    // false, and that exception is passed to the owner's failure handler.
                    BackupCallback.notifyFailure((BackupCallback) owner, new EBGraphQLException(message, false));
                    break;
                }
            case 1:
                {
                    Runnable runnable = (Runnable) o;
                    Preconditions2.checkNotNull(runnable);
                    ((ProviderHandle) ServiceLocator7.getLazyValue(((TraceController) owner).provider)).post(runnable);
                    break;
                }
            case 2:
                {
                    PaginationResult result = (PaginationResult) o;
                    Preconditions2.checkNotNullAt(result, 0);
                    ModularSyncDevThreadListItemSupplierImplementation implementation = (ModularSyncDevThreadListItemSupplierImplementation) owner;
                    StaticUnitConfig config = ModularSyncDevThreadListItemSupplierImplementation.UNIT_CONFIG;
                    // The flag is cleared before the result is checked, so a failed page still
                    // allows the next pagination attempt.
                    implementation.paginating.set(false);
                    // A failed page only logs a warning that includes hasMore. The repository is
                    // still notified afterwards with the fixed reason "MSYS db change".
                    if (!result.succeeded) {
                        Logger7.logger.w("ModularSyncDevThreadListItemSupplier",
                                Strings2.concatStringBoolean("paginateOlderThreads failed, hasMore=", result.hasMore));
                    }
                    repository = implementation.threadRepository;
                    source = "MODULAR_SYNC_DEV";
                    repository.notifyChanged(source, "MSYS db change");
                    break;
                }
            case 3:
                {
                    text = (String) o;
                    Preconditions2.checkNotNull(text);
                    ModularSyncDevThreadListItemSupplierImplementation implementation = (ModularSyncDevThreadListItemSupplierImplementation) owner;
                    StaticUnitConfig config = ModularSyncDevThreadListItemSupplierImplementation.UNIT_CONFIG;
                    repository2 = implementation.threadRepository;
                    source2 = "MODULAR_SYNC_DEV";
                    // The incoming text becomes the change reason, and the source name is the same
                    // one the paginated case uses.
                    repository2.notifyChanged(source2, text);
                    break;
                }
            case 4:
                {
                    PaginationResult result = (PaginationResult) o;
                    Preconditions2.checkNotNullAt(result, 0);
                    ModularSyncThreadListItemSupplierImplementation implementation = (ModularSyncThreadListItemSupplierImplementation) owner;
                    StaticUnitConfig config = ModularSyncThreadListItemSupplierImplementation.UNIT_CONFIG;
                    // Mirrors case 2 for the non-dev supplier: the flag is cleared, failures are
                    // logged, and the source name is different.
                    implementation.paginating.set(false);
                    if (!result.succeeded) {
                        Logger7.logger.w("ModularSyncThreadListItemSupplier",
                                Strings2.concatStringBoolean("paginateOlderThreads failed, hasMore=", result.hasMore));
                    }
                    repository = implementation.threadRepository;
                    source = "MODULAR_SYNC_THREAD_LIST";
                    repository.notifyChanged(source, "MSYS db change");
                    break;
                }
            case 5:
                {
                    text = (String) o;
                    Preconditions2.checkNotNull(text);
                    ModularSyncThreadListItemSupplierImplementation implementation = (ModularSyncThreadListItemSupplierImplementation) owner;
                    StaticUnitConfig config = ModularSyncThreadListItemSupplierImplementation.UNIT_CONFIG;
                    repository2 = implementation.threadRepository;
                    source2 = "MODULAR_SYNC_THREAD_LIST";
                    repository2.notifyChanged(source2, text);
                    break;
                }
            case 6:
                {
                    Preconditions2.checkNotNull(o);
                    SubtabGroup group = (SubtabGroup) owner;
                    GroupKey key = SubtabGroup.EMPTY_KEY;
                    Collection collection = group.entries.values();
                    boolean found = false;
                    // Returns true as soon as any entry's key map contains the argument. An empty
                    // value collection returns false without iterating.
                    if (collection == null || !collection.isEmpty()) {
                        Iterator iterator = collection.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return found;
                            }
                        } while (!((GroupEntry) iterator.next()).keyMap.containsKey(o));
                        found = true;
                    }
                    return found;
                }
            case 7:
                {
                    String key = (String) o;
                    Preconditions2.checkNotNull(key);
                    // JSONObject.opt returns null for a missing key instead of throwing.
                    return ((JSONObject) owner).opt(key);
                }
            case 8:
                {
                    IntegerStrings pair = (IntegerStrings) o;
                    Preconditions2.checkNotNull(pair);
                    ((SuspendFunction2) owner).invoke(pair.first, pair.second);
                    break;
                }
            default:
                {
                    IntegerStrings pair = (IntegerStrings) o;
                    Preconditions2.checkNotNull(pair);
                    ((SuspendFunction2) owner).invoke(pair.first, pair.second);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
