/*
 * Runs one of two deferred jobs, chosen by kind. Any nonzero kind collects the positive numeric
 * ids from the captured Cue list, joins them and submits them to the mailbox with $missing. It
 * then maps that future's result through ResultMapper with $missing, $idx and $selfCheck. Kind 0
 * removes the entry keyed by $missing from ObjectMapHolder's map only if it is still the very
 * object held in $onSuccess, and then may fire the holder's callback.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BatchTask extends LambdaBase implements Function0 {

    public final int kind;
    public final long $idx;
    public final long $missing;
    public final Object $onSuccess;
    public final boolean $selfCheck;
    public final Object this$0;

    public BatchTask(Object obj, Object obj2, int i, long j, long j2, boolean z) {
        super(0);
        this.kind = i;
        this.this$0 = obj;
        this.$missing = j;
        this.$idx = j2;
        this.$onSuccess = obj2;
        this.$selfCheck = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every kind other than 0 takes this branch, which casts this$0 to SocialInboxRepository
        // and $onSuccess to a list of Cue.
        if (this.kind != 0) {
            UserSessionWfHolderD userSessionWfHolderD = (UserSessionWfHolderD) ServiceLocator7.get(((SocialInboxRepository) this.this$0).sessionKey);
            List list = (List) this.$onSuccess;
            ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Number number = ((Cue) it.next()).numericId;
                // Null and non-positive ids are dropped, so ids [5, null, 0, 7] yield [5, 7].
                if (number != null && number.longValue() > 0) {
                    arrayListNewArrayList.add(number);
                }
            }
            long j = this.$missing;
            boolean z = this.$selfCheck;
            long j2 = this.$idx;
            RepoContext repoContext = (RepoContext) ServiceLocator7.get(userSessionWfHolderD.wf);
            // An empty id list falls back to the literal "," rather than to an empty string.
            String strJoin = arrayListNewArrayList.isEmpty() ? "," : ListUtils.join(",", ",", ",", arrayListNewArrayList);
            Preconditions2.requireValid(strJoin, 0);
            MailboxSession2 mailboxSession2 = (MailboxSession2) ServiceLocator7.get(repoContext.sessionProvider);
            MailboxApiHandle mailboxApiHandleApiHandle = CoroutineUtils.getApiHandle(mailboxSession2, 0);
            MailboxFutureImpl mailboxFutureImplCreate = CancellableTask.create(mailboxApiHandleApiHandle);
            RuntimeHelpers.cancelIfNotDoneWith(mailboxFutureImplCreate, mailboxApiHandleApiHandle, new SubmitWork(mailboxSession2, mailboxFutureImplCreate, strJoin, 10, j), false);
            FutureChain futureChainWrap = FutureHelper.wrap(mailboxFutureImplCreate);
            return FutureResultWrapper.transform(new ResultMapper(userSessionWfHolderD, j, j2, z), futureChainWrap, DirectExecutor.INSTANCE);
        }
        ObjectMapHolder objectMapHolder = (ObjectMapHolder) this.this$0;
        long j3 = this.$missing;
        boolean shouldNotify = this.$selfCheck;
        synchronized (objectMapHolder.lock) {
            Map entries = objectMapHolder.entries;
            // This is a reference comparison, so a different object stored under the same key is
            // left in place and the callback is suppressed.
            if (entries.get(Long.valueOf(j3)) != this.$onSuccess) {
                shouldNotify = false;
            } else {
                entries.remove(Long.valueOf(j3));
            }
        }
        // The callback runs outside the lock, and only when $selfCheck was true and this task
        // removed its own entry.
        if (shouldNotify) {
            objectMapHolder.callback.invoke(Long.valueOf(j3), Long.valueOf(this.$idx));
        }
        return Unit.INSTANCE;
    }
}
