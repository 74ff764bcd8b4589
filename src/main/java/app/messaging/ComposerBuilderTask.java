/*
 * Builds one of two composer-related results depending on kind, reading ten captured objects whose
 * types change with the branch. When kind is nonzero, invoke casts the captured values into a
 * ReplyCountPillSpec with the reply-count click type and an empty subscriber set, and returns that
 * spec. When kind is 0, it asks the captured AiBotEducationUi to show its education on the
 * thread-details surface, wires the payload and extra values into three callbacks, and returns
 * Unit.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import androidx.fragment.app.FragmentManager;

public final class ComposerBuilderTask extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 0 shows the education UI, and any other value builds the pill
     * spec.
     */
    public final int kind;

    /**
     * Each captured field is typed Object and cast differently per branch; for example context
     * becomes a MigColorScheme when kind is nonzero but a Context when kind is 0, so a caller must
     * pass values that match the kind it chooses.
     */
    public final Object handle;
    public final Object context;

    public final Object session;
    public final Object sharedState;

    public final Object listener;
    public final Object payload;
    public final Object extra;
    public final Object extraHolder;
    public final Object threadKey;


    public ComposerBuilderTask(int kind, Object context, Object sharedState, Object session, Object handle, Object threadKey, Object listener, Object payload, Object extraHolder, Object extra) {
        super(0);
        this.kind = kind;
        this.handle = handle;
        this.context = context;
        this.session = session;
        this.sharedState = sharedState;
        this.threadKey = threadKey;
        this.listener = listener;
        this.payload = payload;
        this.extra = extra;
        this.extraHolder = extraHolder;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            MigColorScheme scheme = (MigColorScheme) context;
            Function1 labelProvider = (Function1) listener;
            Function0 firstAction = (Function0) session;
            Function1 secondAction = (Function1) sharedState;
            Function1 thirdAction = (Function1) payload;
            Enableable enableable = (Enableable) handle;
            Function1 fourthAction = (Function1) threadKey;
            PillConfig config = (PillConfig) extra;
            Function0 fifthAction = (Function0) extraHolder;
            // Only scheme, labelProvider, firstAction and secondAction go through this four-way
            // check, and fourthAction and fifthAction go through the next two; thirdAction,
            // enableable and config are stored without a check here.
            TraceUtils.checkFourNotNull(scheme, labelProvider, firstAction, secondAction);
            Preconditions2.checkArgNotNull(fourthAction);
            Preconditions2.checkNotNullFn(fifthAction);
            ReplyCountPillSpec spec = new ReplyCountPillSpec();
            spec.colorScheme = scheme;
            spec.labelProvider = labelProvider;
            spec.firstAction = firstAction;
            spec.secondAction = secondAction;
            spec.thirdAction = thirdAction;
            spec.enableable = enableable;
            spec.fourthAction = fourthAction;
            spec.config = config;
            spec.fifthAction = fifthAction;
            spec.clickType = ClickHandlerTypes.REPLY_COUNT_PILL;
            // Collections.newSetFromMap requires an empty map and throws IllegalArgumentException
            // otherwise; the resulting set starts empty and follows the backing map's behaviour.
            spec.subscribers = Collections.newSetFromMap(CoroutineUtils.newMap());
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return spec;
        }
        AiBotEducationUi educationUi = (AiBotEducationUi) handle;
        Context ctx = (Context) context;
        FbUserSession userSession = (FbUserSession) session;
        FragmentManager fragmentManager = (FragmentManager) sharedState;
        Object payloadValue = payload;
        Object extraValue = extra;
        Object holderValue = extraHolder;
        // The same payload and extra values feed the dismiss callback and the two indexed
        // callbacks, so all three see the same captured objects.
        EducationCallback onDismiss = new EducationCallback(9, holderValue, payloadValue, extraValue);
        IndexedCallback extraCallback = new IndexedCallback(extraValue, 73);
        IndexedCallback payloadCallback = new IndexedCallback(payloadValue, 74);
        ThreadKey key = (ThreadKey) threadKey;
        // The listener field is used as the ThreadSummaryMode here; one argument is passed as null
        // and the trailing flag as false.
        educationUi.showEducation(ctx, fragmentManager, AgentSurface.THREAD_DETAILS, userSession, key, (ThreadSummaryMode) listener, null, extraCallback, payloadCallback, onDismiss, false);
        return Unit.INSTANCE;
    }
}
