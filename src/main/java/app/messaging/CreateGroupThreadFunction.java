/*
 * Builds or acts on group threads depending on kind, which the constructor used fixes. Kind 0
 * turns a GroupCreationResult into a locally created inbox ThreadSummary named threadName, with
 * one participant for each User in the payload list. Kind 1 takes an ActionContext and dispatches
 * the stored ThreadKey through the stored ContextHolder9, with a callback that carries threadName
 * and that holder, then returns Unit.
 */
package app.messaging;

import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreateGroupThreadFunction extends LambdaBase implements Function1 {
    public final int kind;
    public final Object payload;
    public final Object source;
    public final String threadName;

    @Override
    public Object invoke(Object obj) {
        if (this.kind != 0) {
            ActionContext actionContext = (ActionContext) obj;
            Checks.checkNotNull(actionContext);
            Object obj2 = this.source;
            ThreadKey threadKey = (ThreadKey) this.payload;
            String str = this.threadName;
            ThreadActionCallback callback = new ThreadActionCallback(str, obj2, 18);
            ContextHolder9.dispatch(threadKey, actionContext, ConsentKeys.lookup(47), callback);
            return Unit.INSTANCE;
        }
        GroupCreationResult result = (GroupCreationResult) obj;
        Number number = result.groupId;
        // A missing group id or an unsuccessful result aborts with an exception instead of
        // building a thread without a key.
        if (number == null || !result.success) {
            throw ExceptionFactory.create("Create group has failed for ACT");
        }
        // The thread key is derived from the numeric group id, so the summary points at the newly
        // created group.
        ThreadKey fromAdvancedCryptoGroupId = ThreadKey.fromAdvancedCryptoGroupId(number.longValue());
        List<User> list = (List) this.payload;
        String str2 = this.threadName;
        ThreadSummaryBuilder builder = new ThreadSummaryBuilder();
        builder.setThreadKey(fromAdvancedCryptoGroupId);
        builder.folder = ThreadFolder.INBOX;
        builder.isGroupThread = true;
        builder.isLocallyCreated = true;
        builder.name = str2;
        AbstractCollection participants = ListCopier2.newArrayList(list);
        // Each User is wrapped in a ParticipantInfo and then a ThreadParticipant, so participants
        // are added in the order of the payload list.
        for (User user : list) {
            ThreadParticipantBuilder threadParticipantBuilder = new ThreadParticipantBuilder();
            threadParticipantBuilder.participantInfo = new ParticipantInfo(user);
            participants.add(new ThreadParticipant(threadParticipantBuilder));
        }
        builder.participants = ImmutableList.copyOf(participants);
        return new ThreadSummary(builder);
    }

    @NeverInline
    public CreateGroupThreadFunction(GroupCreator groupCreator, String str, List list) {
        super(1);
        this.kind = 0;
        this.source = groupCreator;
        this.payload = list;
        this.threadName = str;
    }

    public CreateGroupThreadFunction(ThreadKey threadKey, ContextHolder9 contextHolder) {
        super(1);
        this.kind = 1;
        // For kind 1 the name comes from the string table rather than from the caller.
        this.threadName = StringTable12.lookupString(9);
        this.source = contextHolder;
        this.payload = threadKey;
    }
}
