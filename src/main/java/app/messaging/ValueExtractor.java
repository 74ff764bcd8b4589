package app.messaging;

import android.net.Uri;

import com.facebook.privatesharing.receiver.replybar.fbreels.model.ChainingEntry;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stateless Function1 in which kind picks one extractor. Any throwable, including checked ones
 * from Future.get, leaves invoke unwrapped.
 */
public final class ValueExtractor extends LambdaBase implements Function1 {
    // Selects which lambda body runs in invoke().
    public final int kind;

    @NeverInline
    public ValueExtractor(int i) {
        super(1);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    // True only while running and once at least threshold has passed since both
                    // the last start and the last resume. Example: start 1000, resume 4000, now
                    // 5000 gives min(4000, 1000) = 1000, so a threshold of 1500 yields false.
                    long threshold = CollectionFactory.toLong(obj);
                    Feature2 feature2 = (Feature2) ServiceLocator6.getInstance(131141);
                    return Boolean.valueOf(feature2.isRunning() && Math.min(Feature2.getClock(feature2).now() - feature2.lastStartTime, Feature2.getClock(feature2).now() - feature2.lastResumeTime) >= threshold);
                case 1:
                    MutationItem mutationItem = (MutationItem) obj;
                    Preconditions2.checkNotNull(mutationItem);
                    MutationError mutationError = mutationItem.error;
                    // The error part is appended only when an error exists; otherwise the suffix
                    // is empty.
                    String errorSuffix = mutationError != null ? StringHelpers.concat(" err=", mutationError.getDescription()) : "";
                    return StringHelpers.concatAll(mutationItem.operation.getName(), " id=", mutationItem.id, " state=", mutationItem.state, errorSuffix);
                case 2:
                    ChainingEntry chainingEntry = (ChainingEntry) obj;
                    Preconditions2.checkNotNull(chainingEntry);
                    return chainingEntry.entryId;
                case 3:
                    ChainingEntry chainingEntry2 = (ChainingEntry) obj;
                    Preconditions2.checkNotNull(chainingEntry2);
                    return chainingEntry2.entryValue;
                case 4:
                    ChainingEntry chainingEntry3 = (ChainingEntry) obj;
                    Preconditions2.checkNotNull(chainingEntry3);
                    // URL parts are percent-encoded before being returned.
                    String encoded = Uri.encode(chainingEntry3.firstUrlPart);
                    Preconditions2.checkValueNotNull(encoded);
                    return encoded;
                case 5:
                    ChainingEntry chainingEntry4 = (ChainingEntry) obj;
                    Preconditions2.checkNotNull(chainingEntry4);
                    String encoded2 = Uri.encode(chainingEntry4.secondUrlPart);
                    Preconditions2.checkValueNotNull(encoded2);
                    return encoded2;
                case 6:
                    Future future = (Future) obj;
                    Preconditions2.checkNotNull(future);
                    // Blocks until the future completes. ExecutionException or
                    // InterruptedException escapes as-is through the catch below.
                    Object obj2 = future.get();
                    Preconditions2.checkValueNotNull(obj2);
                    return obj2;
                case 7:
                    Future future2 = (Future) obj;
                    Preconditions2.checkNotNull(future2);
                    Object obj3 = future2.get();
                    Preconditions2.checkValueNotNull(obj3);
                    return obj3;
                case 8:
                    List list = (List) obj;
                    Preconditions2.checkNotNull(list);
                    AbstractCollection collection = ListCopier2.createArrayList(list);
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // Known request types are rebuilt around a copied entry or snapshot, and
                        // other types are added unchanged. Input order is kept, and a null delta
                        // stays null.
                        ThreadStoreRequest request = (ThreadStoreRequest) it.next();
                        if (request instanceof UpsertThreadRequest) {
                            UpsertThreadRequest upsertThreadRequest = (UpsertThreadRequest) request;
                            ThreadEntry5 threadEntry5 = upsertThreadRequest.delta;
                            request = new UpsertThreadRequest(threadEntry5 != null ? ApplicatorWrapper.copyEntry(threadEntry5) : null, upsertThreadRequest.fromCache);
                        } else if (request instanceof ThreadEntryRequest) {
                            request = new ThreadEntryRequest(ApplicatorWrapper.copyEntry(((ThreadEntryRequest) request).entry));
                        } else if (request instanceof ReplaceThreadSnapshotParams) {
                            request = new ReplaceThreadSnapshotParams(ApplicatorWrapper.copySnapshot(((ReplaceThreadSnapshotParams) request).snapshot));
                        }
                        collection.add(request);
                    }
                    return collection;
                case 9:
                    AttachmentProto attachmentProto = (AttachmentProto) obj;
                    Preconditions2.checkNotNull(attachmentProto);
                    return attachmentProto.getId();
                case 10:
                    AttachmentProto attachmentProto2 = (AttachmentProto) obj;
                    Preconditions2.checkNotNull(attachmentProto2);
                    return attachmentProto2.getTimestampText();
                case 11:
                    String str2 = (String) obj;
                    Preconditions2.checkNotNull(str2);
                    return NumberParsing.parseFloatOrNull(str2);
                case 12:
                    String str3 = (String) obj;
                    Preconditions2.checkNotNull(str3);
                    return LongParser.toLongOrNull(str3);
                case 13:
                    TitleProvider titleProvider = (TitleProvider) obj;
                    Preconditions2.checkNotNull(titleProvider);
                    return ExecutorFactory.create(titleProvider);
                case 14:
                    SnapshotSource snapshotSource = (SnapshotSource) obj;
                    Preconditions2.checkNotNull(snapshotSource);
                    return snapshotSource.getTAG();
                case 15:
                    return Unit.INSTANCE;
                // Kind 15 returns Unit; any kind above 15 returns null.
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from Future.get) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
