/*
 * Maps a session and a thread id given as text to a flow for that thread's folder: numeric text is
 * turned into a thread key whose live data becomes a wrapped flow, other text to a flow of one
 * null value.
 */
package app.messaging;

import androidx.lifecycle.FlowLiveDataConversions;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.threading.chats.data.MetaAiFolderGraphQLRepositoryKt;
import com.facebook.messaging.model.threadkey.ThreadKey;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FolderIdForThreadFunction extends FunctionReferenceImpl implements SuspendFunction2 {
    public static final FolderIdForThreadFunction INSTANCE = new FolderIdForThreadFunction();

    public FolderIdForThreadFunction() {
        super(2, MetaAiFolderGraphQLRepositoryKt.class, "folderIdForThreadFromSptk", "folderIdForThreadFromSptk(Lcom/facebook/auth/usersession/FbUserSession;Ljava/lang/String;)Lkotlinx/coroutines/flow/Flow;", 1);
    }

    @Override
    public Object invoke(Object userSession, Object threadKeyText) {
        FbUserSession session = (FbUserSession) userSession;
        String text = (String) threadKeyText;
        // Both inputs are checked through Preconditions2 before any parsing.
        Preconditions2.checkParameterNotNull(session);
        Preconditions2.checkNotNull(text);
        // For example, "12345" gives the number 12345, while text that does not yield a number
        // gives null and falls through to the single-null flow.
        Number number = LongParser.parseLongOrNull(text);
        if (number != null) {
            // The parsed value becomes a ThreadKey via fromMetaAiNonCanonicalId, and that key with
            // the session picks the live data source.
            ThreadKey key = ThreadKey.fromMetaAiNonCanonicalId(number.longValue());
            FlowCollector4 flow = FlowLiveDataConversions.asFlow(MessagingHelpers.getThreadLiveDataSource().liveDataFor(session, key));
            Preconditions2.checkParameterNotNull(flow);
            // The flow is wrapped twice, with FlowWrapper2 mode 1 and then mode 2, before
            // wrapWithDefaults is applied to the outer wrapper.
            FlowWrapper2 wrapper = new FlowWrapper2(flow, 1);
            return ThreadSettingsHelpers.wrapWithDefaults(new FlowWrapper2(wrapper, 2));
        }
        // Callers get a flow whose value is null rather than an exception when the text cannot be
        // parsed.
        return new SingleValueFlow2(null);
    }
}
