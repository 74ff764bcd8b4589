/*
 * Renders an avatar-creation screen into a fragment's LithoView from one emitted state value and
 * then may show an error dialog. The `variant` field picks one of two screens. A nonzero variant
 * builds an AvatarRenderComponent from an AvatarRenderState on an AvatarRenderFragment. Zero
 * builds a BotHeaderComponent from a BotHeaderState on a UgcEnhancedCreationAvatarFragment and,
 * when the state is disabled, also logs two events and checks whether the avatar is complete.
 * `create` copies the captured host and dimensions into a fresh instance and stores the state in
 * `L$0`. `invoke` then runs `invokeSuspend`, which reads that state and never suspends.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.os.BaseBundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.Unit;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;

public final class AvatarScreenRenderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State value given to `create` as its first argument; `invokeSuspend` casts it to
     * AvatarRenderState or BotHeaderState depending on `variant`, so it must be set before the
     * body runs.
     */
    public Object L$0;
    /**
     * Zero selects the UgcEnhancedCreationAvatarFragment branch and any other value selects the
     * AvatarRenderFragment branch.
     */
    public final int variant;
    /**
     * Fragment the screen is drawn into; its runtime type must match the branch `variant` selects,
     * or the cast in `invokeSuspend` throws ClassCastException.
     */
    public final Object host;
    /**
     * Width and height both feed the formatted size text and are copied onto the component's width
     * and height.
     */
    public final int widthPx;
    public final int heightPx;

    /**
     * Arguments arrive as host, continuation, width, height, variant, which is not the order the
     * fields are declared in; arity 2 matches the two-argument Function2 this implements.
     */
    public AvatarScreenRenderCoroutine(Object obj, Continuation continuation, int i, int i2, int i3) {
        super(2, continuation);
        this.variant = i3;
        this.host = obj;
        this.widthPx = i;
        this.heightPx = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i;
        int z = this.variant;
        Object obj2 = this.host;
        int i2 = this.widthPx;
        int i3 = this.heightPx;
        // Collapses any nonzero variant to 1, so variant 5 produces a copy with variant 1; both
        // take the same branch because `invokeSuspend` only tests against zero.
        if (z != 0) {
            i = 1;
        } else {
            i = 0;
        }
        AvatarScreenRenderCoroutine avatarScreenRenderCoroutine = new AvatarScreenRenderCoroutine(obj2, continuation, i2, i3, i);
        // The state goes into the new copy and this instance stays unchanged, so each call to
        // `create` yields its own instance holding its own state.
        avatarScreenRenderCoroutine.L$0 = obj;
        return avatarScreenRenderCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The object returned by `checkCoroutine` for these two arguments is cast back to this
        // class and run with Unit as its resume value.
        return ((AvatarScreenRenderCoroutine) CoroutineUtils.checkCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.variant != 0) {
            Object obj2 = this.L$0;
            ResultUnwrapper2.unwrapResult(obj);
            AvatarRenderFragment avatarRenderFragment = (AvatarRenderFragment) this.host;
            int i = this.widthPx;
            int i2 = this.heightPx;
            AvatarRenderState avatarRenderState = (AvatarRenderState) obj2;
            LithoView lithoView = avatarRenderFragment.lithoView;
            // Without a LithoView nothing is rendered, but the error-message check after this
            // block still runs.
            if (lithoView != null) {
                LazyValue sessionHolder = avatarRenderFragment.sessionHolder;
                FbUserSession session = DrawableFactory.getSession(sessionHolder);
                MigColorScheme colorScheme = ColorSchemeHelpers.getColorScheme(avatarRenderFragment.colorScheme);
                CreationPresenter presenter = avatarRenderFragment.presenter;
                // Presenter and context are both required; either one being null aborts the render
                // with a "Required value was null." exception.
                if (presenter == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                Context context = avatarRenderFragment.getContext();
                if (context == null) {
                    throw CollectionFactory.createIllegalState("Required value was null.");
                }
                // Formats a string resource with the two boxed dimensions as its arguments; width
                // 512 and height 512 are passed as the two format values.
                String sizeText = UiFactory.formatString(context, IteratorUtil.boxInt(i), IteratorUtil.boxInt(i2), 2132018546);
                boolean enabled = avatarRenderState.enabled;
                String creationType = AiBotCreationViewModel.getCreationType(avatarRenderFragment.viewModelHolder);
                String displayText = avatarRenderState.displayText;
                // A null display text becomes the empty string, so the component never receives
                // null here.
                String text = displayText == null ? "" : displayText;
                CreationParams creationParams = avatarRenderFragment.creationParams;
                boolean ageGatingEnabled = SessionFlags.isAgeGatingEnabled(sessionHolder);
                LazyProvider provider = avatarRenderFragment.providerHolder.provider;
                // The two gatekeeper flags are read by constant key, each through a fresh session
                // lookup from the provider and session holder.
                boolean primaryFlagEnabled = CoroutineUtils.getBoolean(ProviderFactory.getGatekeepers(SpacingFactory.getSession(provider, sessionHolder)), 72340486354835473L);
                boolean secondaryFlagEnabled = CoroutineUtils.getBoolean(ProviderFactory.getGatekeepers(SpacingFactory.getSession(provider, sessionHolder)), 72340486355490843L);
                boolean aiGroupEligible = AiBotChecker.isAiGroupEligible(SpacingFactory.getSession(provider, sessionHolder));
                ActionDispatcher dispatcher = DrawableFactory.createDispatcher(avatarRenderFragment, 12);
                AvatarRenderComponent component = new AvatarRenderComponent();
                component.session = session;
                component.colorScheme = colorScheme;
                component.presenter = presenter;
                component.sizeText = sizeText;
                component.enabled = enabled;
                component.state = avatarRenderState;
                component.creationType = creationType;
                component.width = i;
                component.height = i2;
                component.displayText = text;
                component.creationParams = creationParams;
                component.ageGatingEnabled = ageGatingEnabled;
                component.primaryFlagEnabled = primaryFlagEnabled;
                component.secondaryFlagEnabled = secondaryFlagEnabled;
                component.aiGroupEligible = aiGroupEligible;
                component.dispatcher = dispatcher;
                // The volatile write orders all the field stores above before the populated
                // component is passed on.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                lithoView.A14(component);
            }
            String errorMessage = avatarRenderState.errorMessage;
            // The dialog depends only on the state's error message, not on whether a LithoView
            // existed; a null context here throws instead.
            if (errorMessage != null) {
                String defaultString = ViewHelpers2.getDefaultString(avatarRenderFragment);
                ThemeService themeService = UiHelpers.getThemeService();
                Context context = avatarRenderFragment.getContext();
                if (context == null) {
                    throw CollectionFactory.createMissingValue();
                }
                DialogBuilder createBuilder = themeService.createBuilder(context);
                createBuilder.setMessage(errorMessage);
                String buttonText = ViewHelpers2.setTextAndGetString(createBuilder, avatarRenderFragment, defaultString);
                ComponentFactory2.showDialog(DismissListener.INSTANCE, createBuilder, buttonText);
            }
        } else {
            Object obj3 = this.L$0;
            ResultUnwrapper2.unwrapResult(obj);
            UgcEnhancedCreationAvatarFragment ugcEnhancedCreationAvatarFragment = (UgcEnhancedCreationAvatarFragment) this.host;
            int i3 = this.widthPx;
            int i4 = this.heightPx;
            BotHeaderState botHeaderState = (BotHeaderState) obj3;
            LithoView lithoView2 = ugcEnhancedCreationAvatarFragment.lithoView;
            // Builds the header component for the enhanced-creation screen; it needs more inputs
            // than the other branch, including a dark color scheme and fragment arguments.
            if (lithoView2 != null) {
                int componentId = BotHeaderComponent.COMPONENT_ID;
                LazyValue sessionHolder = ugcEnhancedCreationAvatarFragment.sessionHolder;
                FbUserSession session = DrawableFactory.getSession(sessionHolder);
                MigColorScheme colorScheme = ColorSchemeHelpers.getColorScheme(ugcEnhancedCreationAvatarFragment.colorScheme);
                MigColorScheme darkColorScheme = ugcEnhancedCreationAvatarFragment.darkColorScheme;
                // The dark color scheme must be assigned before this runs; if it is unset, an
                // uninitialized-property error naming "darkColorScheme" is thrown.
                if (darkColorScheme == null) {
                    Preconditions2.throwUninitializedProperty("darkColorScheme");
                    throw ThrowHelper.createAndThrow();
                }
                CreationPresenter presenter = ugcEnhancedCreationAvatarFragment.presenter;
                if (presenter == null) {
                    throw CollectionFactory.createMissingValue();
                }
                boolean enabled = botHeaderState.enabled;
                String avatarUri = botHeaderState.avatarUri;
                String avatarDescription = botHeaderState.avatarDescription;
                Context context = ugcEnhancedCreationAvatarFragment.getContext();
                if (context == null) {
                    throw CollectionFactory.createMissingValue();
                }
                // Uses the same resource as the other branch, but formats it through
                // Context.getString with a boxed argument array.
                String sizeText = context.getString(2132018546, ArrayHelpers.boxArgs(i3, i4));
                BaseBundle arguments = ugcEnhancedCreationAvatarFragment.getArguments();
                // The persona id is null when the fragment has no arguments or the bundle lacks
                // that key.
                String personaId = arguments != null ? arguments.getString("UgcEnhancedCreationAvatarFragment.persona_id")
                        : null;
                String creationType = AiBotCreationViewModel.getCreationType(ugcEnhancedCreationAvatarFragment.viewModelHolder);
                LazyProvider provider = ugcEnhancedCreationAvatarFragment.providerHolder.provider;
                boolean primaryFlagEnabled = CoroutineUtils.getBoolean(ProviderFactory.getGatekeepers(SpacingFactory.getSession(provider, sessionHolder)), 72340486354835473L);
                boolean secondaryFlagEnabled = CoroutineUtils.getBoolean(ProviderFactory.getGatekeepers(SpacingFactory.getSession(provider, sessionHolder)), 72340486355490843L);
                boolean enhancedCreationEnabled = AiBotChecker.isEnhancedCreationEnabled(SpacingFactory.getSession(provider, sessionHolder));
                provider.get();
                // Unlike the neighbouring flags, this one takes its session straight from the
                // session holder's value, after `provider.get()` has been called.
                boolean tertiaryFlagEnabled = CoroutineUtils.getBoolean(ProviderFactory.getGatekeepers(sessionHolder.getValue()), 72340486355163158L);
                boolean aiGroupEligible = AiBotChecker.isAiGroupEligible(SpacingFactory.getSession(provider, sessionHolder));
                AvatarDelegate delegate = ugcEnhancedCreationAvatarFragment.delegate;
                ActionDispatcher dispatcher = DrawableFactory.createDispatcher(ugcEnhancedCreationAvatarFragment, 7);
                BotHeaderComponent component = new BotHeaderComponent();
                component.session = session;
                component.colorScheme = colorScheme;
                component.darkColorScheme = darkColorScheme;
                component.presenter = presenter;
                component.enabled = enabled;
                component.avatarUri = avatarUri;
                component.avatarDescription = avatarDescription;
                component.sizeText = sizeText;
                component.personaId = personaId;
                component.creationType = creationType;
                component.width = i3;
                component.height = i4;
                component.primaryFlagEnabled = primaryFlagEnabled;
                component.secondaryFlagEnabled = secondaryFlagEnabled;
                component.enhancedCreationEnabled = enhancedCreationEnabled;
                component.tertiaryFlagEnabled = tertiaryFlagEnabled;
                component.aiGroupEligible = aiGroupEligible;
                component.delegate = delegate;
                component.dispatcher = dispatcher;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                lithoView2.A14(component);
            }
            // Only a disabled header state logs the two "shown" events and checks the avatar for
            // completeness.
            if (!botHeaderState.enabled) {
                LazyProvider loggingProvider = ugcEnhancedCreationAvatarFragment.loggingProviderHolder.provider;
                loggingProvider.get();
                LazyValue sessionHolder = ugcEnhancedCreationAvatarFragment.sessionHolder;
                FbUserSession session = DrawableFactory.getSession(sessionHolder);
                LazyValue viewModelHolder = ugcEnhancedCreationAvatarFragment.viewModelHolder;
                CreationEntryPoint entryPoint = AiBotCreationViewModel.getEntryPoint(viewModelHolder);
                String loggingSessionId = AiBotCreationViewModel.getLoggingSessionId(viewModelHolder);
                String creationType = AiBotCreationViewModel.getCreationType(viewModelHolder);
                EventLogger logger = CreationLoggers.create(session, creationType);
                // Each event is written only when its logger reports itself enabled; otherwise
                // that event is silently dropped.
                if (EventLoggers.isEnabled(logger)) {
                    ViewHelpers2.logEvent(logger, entryPoint, creationType, "enhanced_creation_avatar_screen_create_new_image_shown", loggingSessionId);
                }
                // The second event resolves its session through the logging provider rather than
                // directly from the session holder, so each event builds its own logger.
                FbUserSession session1 = SpacingFactory.getSession(loggingProvider, sessionHolder);
                CreationEntryPoint entryPoint1 = AiBotCreationViewModel.getEntryPoint(viewModelHolder);
                String loggingSessionId1 = AiBotCreationViewModel.getLoggingSessionId(viewModelHolder);
                String creationType1 = AiBotCreationViewModel.getCreationType(viewModelHolder);
                EventLogger logger1 = CreationLoggers.create(session1, creationType1);
                if (EventLoggers.isEnabled(logger1)) {
                    ViewHelpers2.logEvent(logger1, entryPoint1, creationType1, "enhanced_creation_avatar_screen_edit_image_shown", loggingSessionId1);
                }
                String avatarId = botHeaderState.avatarId;
                String avatarUri;
                // Shows an error dialog when the avatar is incomplete or an error was reported
                if (avatarId == null || avatarId.length() == 0 || (avatarUri = botHeaderState.avatarUri) == null || avatarUri.length() == 0 || botHeaderState.errorMessage != null) {
                    // Without a reported error message, the dialog shows a fallback string
                    // resource instead; for example, an empty avatar id with no error displays
                    // that fallback text.
                    String defaultString = ViewHelpers2Kt.getDefaultString(ugcEnhancedCreationAvatarFragment);
                    String errorMessage = botHeaderState.errorMessage;
                    UgcEnhancedCreationAvatarFragment.showErrorDialog(ugcEnhancedCreationAvatarFragment, defaultString, errorMessage == null ? ProviderFactory.getString(ViewUtils.getResources(ugcEnhancedCreationAvatarFragment), 2132023279) : errorMessage);
                }
            }
        }
        // Both branches fall through here, so the coroutine always completes in a single step.
        return Unit.INSTANCE;
    }
}
