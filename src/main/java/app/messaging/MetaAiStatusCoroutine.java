/*
 * Runs one of two suspend lambdas, picked by variant. Variant 0 loads Meta AI state, falls back to
 * the default welcome text when none is returned, builds bot or plain text and launches the
 * callback with a WelcomeState on the main dispatcher. Variant 1 resolves the current user, builds
 * two MutationFlow wrappers over the mutation engine, combines them with the self-status flow and
 * a StatusCollector, and collects the result; a null user ends it at once. The fields change
 * meaning by variant, so each branch casts them the way its constructor stored them.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.msys.thread.aibot.repository.MetaAiRepository;
import com.facebook.messaging.muteng.common.MutationEngine;
import com.facebook.presence.status.data.selfstatuses.handler.MultiStatusMutationHandler;
import com.facebook.presence.status.data.selfstatuses.repository.SelfStatusesRepositoryImpl;
import com.facebook.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Variant 0 builds the Meta AI welcome text and hands it to a callback on the main dispatcher;
 * variant 1 collects the combined self-status mutation flows of the current user.
 */
public final class MetaAiStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Resume point of the state machine: 1 after the first suspending call, and 2 after collection
	 * in variant 1.
	 */
	public int label;
	/**
	 * Variant 0's coroutine scope from create, used when the callback is launched.
	 */
	public Object scope;
	public final int variant;
	public final Object receiver;
	/**
	 * Variant 0's session, which serves both as the FbUserSession for text building and as the
	 * ServiceLocator4 for repository lookups.
	 */
	public Object session;
	/**
	 * Holds the Context in variant 0 and the coroutine scope in variant 1.
	 */
	public Object contextOrScope;
	public Object textSource;
	/**
	 * Holds the callback in variant 0 and the Context in variant 1.
	 */
	public final Object callbackOrContext;

	public MetaAiStatusCoroutine(Context context, FbUserSession session, NuxTextHelper textHelper, StatusTextSource textSource, Continuation delegate, Function1 callback)
	{
		super(2, delegate);
		this.variant = 0;
		this.receiver = textHelper;
		this.session = session;
		this.contextOrScope = context;
		this.textSource = textSource;
		this.callbackOrContext = callback;
	}

	public MetaAiStatusCoroutine(Context context, MultiStatusMutationHandler handler, Continuation delegate)
	{
		super(2, delegate);
		this.variant = 1;
		this.receiver = handler;
		this.callbackOrContext = context;
	}

	@Override
	public final Continuation create(Object p0, Continuation p1)
	{
		if (variant != 0) {
			MultiStatusMutationHandler handler = (MultiStatusMutationHandler) receiver;
			Context context = (Context) callbackOrContext;
			MetaAiStatusCoroutine coroutine = new MetaAiStatusCoroutine(context, handler, p1);
			coroutine.contextOrScope = p0;
			return coroutine;
		}
		NuxTextHelper textHelper = (NuxTextHelper) receiver;
		FbUserSession userSession = (FbUserSession) session;
		Context context = (Context) contextOrScope;
		StatusTextSource source = (StatusTextSource) textSource;
		Function1 function = (Function1) callbackOrContext;
		MetaAiStatusCoroutine coroutine = new MetaAiStatusCoroutine(context, userSession, textHelper, source, p1, function);
		coroutine.scope = p0;
		return coroutine;
	}

	@Override
	public Object invoke(Object p1, Object p2)
	{
		return ((MetaAiStatusCoroutine) CommonHelpers.createCoroutine(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object p1)
	{
		Object result = p1;
		if (variant != 0) {
			CoroutineScopeRef coroutineScope = (CoroutineScopeRef) contextOrScope;
			CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
			int state = label;
			if (state != 0) {
				// Resuming at label 2 means the collection has finished, so the lambda completes
				// with Unit.
				if (state != 1) {
					ResultUnwrapper2.unwrap(p1);
					return Unit.INSTANCE;
				}
				ResultUnwrapper2.unwrap(p1);
			} else {
				ResultUnwrapper2.unwrap(p1);
				MultiStatusMutationHandler handler = (MultiStatusMutationHandler) receiver;
				Context context = (Context) callbackOrContext;
				Preconditions2.checkNotNull(context);
				contextOrScope = coroutineScope;
				label = 1;
				// Label is set to 1 first, so a suspended lookup resumes here with the user in p1.
				result = MultiStatusMutationHandler.getCurrentUser(context, handler, this);
				if (result == suspended) {
					return suspended;
				}
			}
			User user = (User) result;
			// Without a current user nothing is combined or collected.
			if (user != null) {
				MultiStatusMutationHandler handler = (MultiStatusMutationHandler) receiver;
				Context context = (Context) callbackOrContext;
				Preconditions2.checkNotNull(context);
				MutationEngine engine = (MutationEngine) ServiceLocator7.get(handler.mutationEngineProvider);
				Preconditions2.checkNotNullResult(engine);
				SuspendTaskContinuation2 engineTask = new SuspendTaskContinuation2(engine, null);
				FlowWrapper engineFlow = new FlowWrapper(engineTask);
				// The two MutationFlow wrappers share the context, handler and scope. They differ
				// in their source and last argument: 0 for the engine task and 1 for the task
				// bound to the session's userId.
				MutationFlow mutationFlow = new MutationFlow(context, handler, coroutineScope, engineFlow, 0);
				MutationEngine sessionEngine = (MutationEngine) ServiceLocator7.get(handler.mutationEngineProvider);
				String userId = ((FbUserSessionImpl) handler.userSession).userId;
				Preconditions2.checkNotNullResult(sessionEngine);
				HatchChatSuspendLambda2 sessionTask = new HatchChatSuspendLambda2(sessionEngine, userId, null);
				FlowWrapper sessionFlow = new FlowWrapper(sessionTask);
				MutationFlow sessionMutationFlow = new MutationFlow(context, handler, coroutineScope, sessionFlow, 1);
				FlowCollector4 statusFlow = ((SelfStatusesRepositoryImpl) ServiceLocator7.get(handler.selfStatusesProvider)).statusFlow;
				CombinedFlow combined = FlowCombiner.combine(new StatusCollector(handler, user, null), mutationFlow, sessionMutationFlow, statusFlow);
				// These fields are not read after label 2, so they are cleared before the
				// collection suspends.
				contextOrScope = null;
				session = null;
				textSource = null;
				scope = null;
				label = 2;
				if (Collectors2.collect(this, combined) == suspended) {
					return suspended;
				}
			}
			return Unit.INSTANCE;
		}
		CoroutineScopeRef coroutineScope = (CoroutineScopeRef) scope;
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		int state = label;
		if (state != 0) {
			// Variant 0 suspends at only one point, so any label other than 0 or 1 is an invalid
			// resume.
			if (state != 1) {
				throw CommonHelpers.illegalResumeState();
			}
			ResultUnwrapper2.unwrap(p1);
		} else {
			ResultUnwrapper2.unwrap(p1);
			// 197122 is the service id of MetaAiRepository
			MetaAiRepository repository = (MetaAiRepository) ServiceLocator4.getService((ServiceLocator4) session, 197122);
			scope = coroutineScope;
			label = 1;
			// Loads state with false as the flag; a suspended call resumes at label 1 with the
			// AiStateResult in p1.
			result = repository.loadState(false, this);
			if (result == suspended) {
				return suspended;
			}
		}
		AiStateResult stateResult = (AiStateResult) result;
		AiBotInfo botInfo = stateResult.botInfo;
		WelcomeText welcomeText = stateResult.welcomeText;
		// A missing welcome text is replaced by the default once NuxTextHelper has prepared its
		// defaults.
		if (welcomeText == null) {
			NuxTextHelper textHelper = (NuxTextHelper) receiver;
			Preconditions2.checkNotNullResult(session);
			NuxTextHelper.prepareDefaults(textHelper);
			welcomeText = WelcomeTexts.defaultText();
		}
		NuxTextHelper textHelper = (NuxTextHelper) receiver;
		CharSequence text;
		// Bot info selects the bot text builder; without it, plain text is built from the same
		// context, session and source.
		if (botInfo != null) {
			FbUserSession userSession = (FbUserSession) session;
			text = NuxTextHelper.buildBotText((Context) contextOrScope, userSession, textHelper, (StatusTextSource) textSource, botInfo, welcomeText);
		} else {
			FbUserSession userSession = (FbUserSession) session;
			text = textHelper.buildPlainText((Context) contextOrScope, userSession, (StatusTextSource) textSource, welcomeText);
		}
		boolean enabled = stateResult.isEnabled;
		ServiceLocator4 userScope = (ServiceLocator4) session;
		Preconditions2.checkNotNullAt(userScope, 0);
		// The active-bot flag is read from the repository again at this point instead of being
		// taken from the loaded state.
		boolean hasActiveBot = ((MetaAiRepository) ServiceLocator4.getService(userScope, 197122)).activeBot != null;
		WelcomeState welcomeState = new WelcomeState(welcomeText, text, enabled, hasActiveBot);
		// The callback runs on the main dispatcher in the captured scope; this lambda returns Unit
		// without waiting for it.
		CoroutineLauncher2.launch(DispatcherProvider.main(), CallbackLambda.create(callbackOrContext, welcomeState, null, 0), coroutineScope);
		return Unit.INSTANCE;
	}
}
