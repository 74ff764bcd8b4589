/*
 * Serves as one four-argument function reference for two targets, chosen by kind: nonzero runs a
 * mention-click action, zero runs card-entry logging against the bound ArenaLogger. The
 * constructor describes the chosen target's owner, name and JVM signature, and invoke casts its
 * untyped arguments to match. The mention path executes an ArenaLoggingTask for the clicked user
 * and then runs the optional callback; the card path runs the callback first and logs only on
 * success.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.arenamarket.logging.MsgrArenaLoggingContext;
import com.facebook.user.model.UserKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ArenaFunctionReference extends FunctionReferenceImpl implements Function4 {
    public final int kind;

    @NeverInline
    public ArenaFunctionReference(Object obj, int i) {
        // Any nonzero i selects the mention target, so every kind other than 0 behaves the same.
        super(4, obj, i != 0 ? MentionClickHandler.class : ArenaLogger.class, i != 0 ? "onMentionClickAction" : "logCardEntry", i != 0 ? "onMentionClickAction(Lcom/facebook/auth/usersession/FbUserSession;Landroid/content/Context;Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V" : "logCardEntry(Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Lkotlin/jvm/functions/Function0;)Z", 0);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        if (this.kind != 0) {
            FbUserSession fbUserSession = (FbUserSession) obj;
            Context context = (Context) obj2;
            String str = (String) obj3;
            Function0 function0 = (Function0) obj4;
            KotlinRuntimeHelpers.checkAllNotNull(fbUserSession, context, str);
            ArenaLoggingHelper loggingHelper = ArenaLoggingHelper.create(context, fbUserSession, 66);
            // The third argument is a user id string turned into a UserKey before the task is
            // built.
            UserKey userKey = UserKeys.fromUserId(str);
            ((BusinessDisclosureManager) ServiceLocator5.get(82518)).forUser(context, fbUserSession, userKey).execute(new ArenaLoggingTask(loggingHelper, userKey, 6));
            // The callback is optional here and runs after the task has been handed to execute.
            if (function0 != null) {
                function0.invoke();
            }
            return Unit.INSTANCE;
        } else {
            String str2 = (String) obj;
            Number number = (Number) obj2;
            String str3 = (String) obj3;
            Function0 function02 = (Function0) obj4;
            KotlinStdHelpers.checkNotNull3(str2, str3, function02);
            ArenaLogger arenaLogger = (ArenaLogger) this.receiver;
            ArenaSurface surface = ArenaSurface.XMA;
            MsgrArenaLoggingContext loggingContext = new MsgrArenaLoggingContext(surface, str2);
            ArenaLogEvent logEvent = ArenaLogEvent.XMA_CTA_STATUS_ENTRY;
            Map map;
            // A null index gives an empty parameter map; an index of 2 gives a single entry
            // mapping CTA_INDEX to "2".
            if (number != null) {
                int intValue = number.intValue();
                map = MapHelpers.singletonMap(ArenaParamKeys.CTA_INDEX, String.valueOf(intValue));
                if (map == null) {
                    map = MapFactory.emptyMap();
                }
            } else {
                map = MapFactory.emptyMap();
            }
            // The xmaId is captured before the callback runs so the comparison afterwards can tell
            // whether the callback changed it.
            String previousXmaId = arenaLogger.xmaId;
            Boolean result = (Boolean) function02.invoke();
            // The entry is logged only when the callback returned true and xmaId differs from its
            // earlier value; the Boolean is unboxed, so the callback must return a non-null value.
            if (result && !Preconditions2.areEqual(arenaLogger.xmaId, previousXmaId)) {
                arenaLogger.logInteraction(null, ArenaStage.MSGR_THREAD, logEvent, loggingContext, LazyMode.FIRST, null, null, null, str3, map);
            }
            return result;
        }
    }
}
