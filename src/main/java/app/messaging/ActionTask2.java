/*
 * Wraps one deferred action as a no-argument function. Each instance stores a target object, a
 * string argument and a kind code, and invoke() switches on the kind, casts the target to the type
 * that branch expects and applies the argument to it. The branches add document-start scripts to a
 * WebView, set Compose state, pass the string to a callback, log analytics, advance an onboarding
 * step, start an import, navigate to a legal page, or build and return a permissions view model.
 * create() builds an instance and passes it to Composer.rememberValue before returning it.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import androidx.webkit.WebViewCompat;

import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.legal.HatchLegalWebPageScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ActionTask2 extends LambdaBase implements Function0 {
  /**
   * The kind is fixed at construction and picks the branch in invoke(). Each branch casts target
   * itself, so pairing a kind with a target of another type fails there with a ClassCastException.
   */
  public final int kind;
  public final Object target;
  public final String argument;

  /**
   * Parameters come in the order argument, target, kind, while create() takes the target before
   * the text; super(0) records an arity of zero, matching Function0.
   */
  public ActionTask2(String argument, Object target, int kind) {
    super(0);
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  public static ActionTask2 create(Composer composer, Object target, String text, int kind) {
    ActionTask2 lv = new ActionTask2(text, target, kind);
    Composer.rememberValue(composer, lv);
    return lv;
  }

  @Override
  public Object invoke() {
    Function1 updateAction;
    switch (this.kind) {
      // Kinds 0 and 2 differ only in the origin rules they pass. Both return the handle from
      // addDocumentStartJavaScript rather than Unit, so a caller can keep it and remove the script
      // later.
      case 0:
        // Injects the script at document start for the configured origins.
        return WebViewCompat.addDocumentStartJavaScript((WebView)this.target, this.argument, ScriptOrigins.ALLOWED);
      case 1:
        String str = this.argument;
        // Returns TRUE only when the argument is null or empty and the target reports
        // isShareable(). For example, argument "abc" gives FALSE at once without casting the
        // target, while "" with a shareable target gives TRUE.
        if ((str != null && str.length() != 0) || !((ShareTarget)this.target).isShareable()) {
          return Boolean.FALSE;
        }
        return Boolean.TRUE;
      case 2:
        // Injects the script at document start for every origin.
        return WebViewCompat.addDocumentStartJavaScript((WebView)this.target, this.argument, Collections.singleton("*"));
      case 3:
        Context context = (Context)this.target;
        Preconditions2.checkNotNull(context);
        EventBus3.post(context, this.argument);
        return Unit.INSTANCE;
      case 11:
        MutableState textState = (MutableState)this.target;
        String newText = this.argument;
        StateConfig stateConfig = StateConfigHolder.DEFAULT;
        textState.setValue(newText);
        return Unit.INSTANCE;
      // Kinds 15 and 17 both pass the argument to the onValue function held by the target.
      case 15:
      case 17:
        updateAction = ((ValueCallbacks)this.target).onValue;
        updateAction.invoke(this.argument);
        return Unit.INSTANCE;
      // A null current action makes this branch do nothing. The step is unlocked and an alarm is
      // armed, instead of launching, only when the action is not yet unlocked, its session key is
      // non-null and not yet started, and the onFinished flag reads true. Every other non-null
      // case calls launchSession with the argument.
      case 19:
        HatchOnboardingUiFlowViewModel viewModel = (HatchOnboardingUiFlowViewModel)this.target;
        String text = this.argument;
        Preconditions2.checkParameter(text, 0);
        MutableStateHolder stateFlow = viewModel.uiState;
        OnboardingStep currentStep = (OnboardingStep)stateFlow.getValue();
        StepAction action = currentStep.currentAction();
        if (action != null) {
          boolean autoFinished = RuntimeHelpers.readFlag(viewModel.onFinished);
          StepAction nextAction = currentStep.currentAction();
          if (nextAction != null && !currentStep.unlockedActions.contains(nextAction.stepId)) {
            String sessionKey = nextAction.sessionKey;
            if (sessionKey != null && !currentStep.startedSessions.contains(sessionKey) && autoFinished) {
              Object expected;
              OnboardingStep latest;
              ImmutableIdSet unlocked;
              // Marks the step as unlocked, retrying until the state update wins.
              do {
                // Each attempt rebuilds the copy from the state it has just read, so a change made
                // by another writer before compareAndSet is kept; the loop repeats only when
                // compareAndSet finds a different value.
                expected = stateFlow.getValue();
                latest = (OnboardingStep)expected;
                unlocked = latest.unlockedActions;
              } while (!stateFlow.compareAndSet(expected,
                  OnboardingStep.copy(null, null, latest, null, null, null, null, null, null, null,
                      ImmutableSets.toImmutableSet(ListUtils.plus(action.stepId, unlocked)), 8191, false, false, false, false)));
              // Returning here means the alarm path never reaches launchSession.
              SingleAlarmTimer2.initializeAlarm(viewModel, sessionKey, ViewModelKt.getViewModelScope(viewModel), 45);
              return Unit.INSTANCE;
            }
          }
          HatchOnboardingUiFlowViewModel.launchSession(action, currentStep, viewModel, text);
        }
        return Unit.INSTANCE;
      case 20:
        AnalyticsLogger.logEvent(AnalyticsEventName.ITEM_SELECTED, (AnalyticsLogger)this.target, ChoreographyUtil.to(ParamKey.ITEM_ID.value, this.argument));
        return Unit.INSTANCE;
      case 21:
        AttachState attachState = ViewStateFinder.find((View)this.target);
        if (attachState != null) {
          attachState.apply(this.argument);
        }
        return Unit.INSTANCE;
      case 22:
        AnalyticsReporter.logSelection(AnalyticsEventName.ITEM_SELECTED, (AnalyticsLogger)this.target, this.argument, null);
        return Unit.INSTANCE;
      case 23:
        String packageName = this.argument;
        HatchPermissionsSettingsRepository settingsRepository = (HatchPermissionsSettingsRepository)this.target;
        // Kinds 23 and 24 compute the starting flag with RuntimeHelpers.checkBoth from the package
        // name and repository, then fill the fields of a view model built with no arguments.
        boolean initialValue = RuntimeHelpers.checkBoth(packageName, settingsRepository);
        PermissionsSettingsViewModel settingsViewModel = new PermissionsSettingsViewModel();
        settingsViewModel.packageName = packageName;
        settingsViewModel.repository = settingsRepository;
        // Both fields point to one flow object, so reads through uiState see writes made through
        // mutableUiState.
        settingsViewModel.uiState = settingsViewModel.mutableUiState = BooleanFlowFactory.create(initialValue);
        // Store fence so the fields are visible before the view model is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return settingsViewModel;
      case 24:
        String packageName1 = this.argument;
        HatchPermissionsSettingsRepository recipientRepository = (HatchPermissionsSettingsRepository)this.target;
        boolean recipientFlag = RuntimeHelpers.checkBoth(packageName1, recipientRepository);
        HatchRecipientPermissionsViewModel recipientViewModel = new HatchRecipientPermissionsViewModel();
        recipientViewModel.packageName = packageName1;
        recipientViewModel.repository = recipientRepository;
        EmptyList emptyItems = EmptyList.INSTANCE;
        // The recipient state starts with an empty item list and the same flag in both boolean
        // positions.
        recipientViewModel.uiState = recipientViewModel.mutableUiState =
            StateFlowFactory.create(new RecipientPermissionsState(null, null, emptyItems, recipientFlag, recipientFlag));
        // Store fence so the fields are visible before the view model is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return recipientViewModel;
      case 25:
        ImportViewModel importViewModel = (ImportViewModel)this.target;
        String ownerPhoneE164 = this.argument;
        Preconditions2.checkValue(ownerPhoneE164);
        MutableStateHolder input = importViewModel.stateFlow;
        // Launches only when the text from trimToString is non-empty and isSubmitting is false. If
        // trimToString yields "", nothing starts, and no second launch happens while a submit is
        // marked in progress.
        String phoneInput = MessagingHelpers2.trimToString(((ImportUiState)input.getValue()).phoneText);
        if (phoneInput.length() != 0 && !((ImportUiState)input.getValue()).isSubmitting) {
          CoroutineScope scope = ViewModelKt.getViewModelScope(importViewModel);
          CoroutineLauncher2.launch(importViewModel.repository, new CoroutineTask(importViewModel, phoneInput, ownerPhoneE164, null, 6), scope);
        }
        return Unit.INSTANCE;
      case 26:
        ChatNavigator navigator = (ChatNavigator)this.target;
        // The page URL is table entry 1, and the argument becomes the page title.
        String url = StringTable.get(1);
        String str1 = this.argument;
        Preconditions2.checkArgument(str1);
        HatchLegalWebPageScreenKey hatchLegalWebPageScreenKey = new HatchLegalWebPageScreenKey();
        hatchLegalWebPageScreenKey.url = url;
        hatchLegalWebPageScreenKey.title = str1;
        ChatNavigator.navigate(hatchLegalWebPageScreenKey, navigator);
        return Unit.INSTANCE;
      // Unlisted kinds, including 4 to 10, call the target as a Function1 with the argument.
      default:
        updateAction = (Function1)this.target;
        updateAction.invoke(this.argument);
        return Unit.INSTANCE;
    }
  }
}
