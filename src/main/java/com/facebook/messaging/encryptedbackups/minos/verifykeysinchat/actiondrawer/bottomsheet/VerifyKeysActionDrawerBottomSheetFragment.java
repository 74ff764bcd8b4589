/*
 * Shows a bottom sheet built from the UserActions passed in its arguments, backed by a lazily
 * created VerifyKeysViewModel. onCreate loads the actions and message key into the view model,
 * opens a user flow and launches a VoiceEffectTask. onCreateView builds the LithoView, and
 * onViewCreated sizes the sheet from window insets and starts a coroutine scoped to the view.
 * bindContent renders the view model's current uiState into the LithoView using the colorScheme
 * and maxHeight this fragment keeps, and endUserFlow closes the flow that onCreate opened.
 */
package com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.actiondrawer.bottomsheet;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;

import app.messaging.AppointmentEventHelper;
import app.messaging.ActionState;
import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.BoundLambda;
import app.messaging.BundleExtras;
import app.messaging.RuntimeHelpers;
import app.messaging.MutableStateHolder;
import app.messaging.ClickHandlerFactory3;
import app.messaging.CoroutineFactory;
import app.messaging.CoroutineLauncher2;
import app.messaging.DismissCallback;
import app.messaging.DisplayUtil;
import app.messaging.ExceptionFactory;
import app.messaging.FlowHolder;
import app.messaging.InsetsDispatcher2;
import app.messaging.InsetsFinder;
import app.messaging.IntConstants;
import app.messaging.KClassRef;
import app.messaging.LayoutChangeListener;
import app.messaging.LazyValue4;
import app.messaging.LongParser;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import app.messaging.ScrollStateHandler;
import app.messaging.ServiceLocator7;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.TraceLogger2;
import app.messaging.UiFactory;
import app.messaging.VerifyKeysContentProps;
import app.messaging.VerifyKeysViewModel;
import app.messaging.VoiceEffectTask;
import app.messaging.ViewCompatHelper;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.messaging.ComponentContext;
import com.facebook.litho.LithoView;
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.model.UserAction;
import com.facebook.messaging.encryptedbackups.utils.lce.Lce$Content;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.reliability.UserFlowConfig;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class VerifyKeysActionDrawerBottomSheetFragment extends BaseMigBottomSheetDialogFragment {
   /**
    * Lazy handle to the VerifyKeysViewModel; every use goes through getValue.
    */
   public final LazyValue4 viewModel;
   /**
    * Set in onCreateView and cleared in onDestroyView; bindContent does nothing while it is null.
    */
   public LithoView lithoView;
   public ComponentContext componentContext;
   public MigColorScheme colorScheme;
   /**
    * Height limit in pixels handed to the content and recomputed by updateMaxHeight. It is 0 until
    * the first computation.
    */
   public int maxHeight;

   public VerifyKeysActionDrawerBottomSheetFragment() {
      // Builds the view-model lazy from an owner provider, an extras provider derived from that
      // owner and a store supplier, keyed by the VerifyKeysViewModel class. Nothing is created
      // until first access.
      ClickHandlerFactory3 action = ClickHandlerFactory3.createLazyProvider(this, 118);
      ClickHandlerFactory3 storeSupplier = ClickHandlerFactory3.createLazyProvider(this, 121);
      LazyValue4 ownerLazy = ClickHandlerFactory3.createLazyValue(
         IntConstants.DEFAULT_VALUE,
         action,
         119
      );
      KClassRef key = MessagingHelpers2.newClassKey(VerifyKeysViewModel.class);
      int extrasIndex = 120;
      ClickHandlerFactory3 extrasProvider = ClickHandlerFactory3.createLazyProvider(ownerLazy, extrasIndex);
      int lazyIndex = 108;
      this.viewModel = BoundLambda.createViewModelLazy(ownerLazy, extrasProvider, storeSupplier, key, lazyIndex);
   }

   public static final boolean updateMaxHeight(View view, WindowInsetsCompat windowInsets, VerifyKeysActionDrawerBottomSheetFragment fragment) {
      // With no WindowInsetsCompat, both insets count as 0 and the full screen height is used.
      Insets systemInsets = windowInsets != null ? windowInsets.getInsets(519) : null;
      int screenHeight = DisplayUtil.getScreenHeight(view.getContext());
      int insetTop = systemInsets != null ? systemInsets.top : 0;
      int insetBottom = systemInsets != null ? systemInsets.bottom : 0;
      int availableHeight = screenHeight - insetTop - insetBottom;
      float density = view.getResources().getDisplayMetrics().density;
      // At most 80% of the height left by the system insets, minus a 16dp margin.
      int maxHeight = (int)(availableHeight * 80 / 100.0F) - (int)(16.0F * density);
      // Example: a 2400px screen with insets of 100 top and 50 bottom leaves 2250, and 80% of that
      // gives 1800. At density 2.75 the 16dp margin is 44px, so maxHeight is 1756. A very small
      // window can go negative, hence the clamp to 0.
      maxHeight = Math.max(maxHeight, 0);
      boolean changed;
      // Returns true only when the stored height actually changed.
      if (maxHeight == fragment.maxHeight) {
         changed = false;
      } else {
         fragment.maxHeight = maxHeight;
         changed = true;
      }

      return changed;
   }

   public static final void bindContent(VerifyKeysActionDrawerBottomSheetFragment fragment) {
      LithoView view = fragment.lithoView;
      // Skips rendering when there is no view, that is, before onCreateView or after
      // onDestroyView.
      if (view != null) {
         // Takes a snapshot of the current uiState, so the render reflects only the state at call
         // time.
         ActionState state = (ActionState)((VerifyKeysViewModel)fragment.viewModel.getValue()).uiState.getValue();
         MigColorScheme scheme = fragment.colorScheme;
         // colorScheme is set in onCreateView; calling this earlier throws instead of rendering
         // without a scheme.
         if (scheme == null) {
            Preconditions2.throwUninitializedProperty("colorScheme");
            throw ExceptionFactory.createAndThrow();
         }
         DismissCallback dismissCallback = new DismissCallback(fragment);
         ScrollStateHandler scrollStateHandler = new ScrollStateHandler(fragment);
         int height = fragment.maxHeight;
         Preconditions2.checkNotNull(state);
         VerifyKeysContentProps props = new VerifyKeysContentProps();
         props.colorScheme = scheme;
         props.dismissCallback = dismissCallback;
         props.uiState = state;
         props.scrollStateHandler = scrollStateHandler;
         props.maxHeight = height;
         // All five props are filled from current fragment and view-model state before being
         // passed to the LithoView.
         view.A13(props);
      }
   }

   @Override
   public View onCreateView() {
      // colorScheme and componentContext must be set here before any bindContent call.
      this.colorScheme = RuntimeHelpers.colorScheme();
      Context context = this.requireContext();
      ComponentContext context1 = this.componentContext = new ComponentContext(context, null, null);
      return this.lithoView = new LithoView(context1, null);
   }

   @Override
   public BottomSheetConfig4 createSheetBehavior() {
      return new BottomSheetConfig3(0);
   }

   @Override
   public void endUserFlow() {
      // The flow id is cleared after the flow ends, so a second call, or a call when no flow was
      // started, does nothing.
      FlowHolder holder = (FlowHolder)ServiceLocator7.get(((VerifyKeysViewModel)this.viewModel.getValue()).flowState);
      Number number = holder.flowId;
      if (number != null) {
         long flowId = number.longValue();
         AppointmentEventHelper.getFlowLogger(holder.logger).flowEndSuccess(flowId);
         holder.flowId = null;
      }
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      Preconditions2.checkNotNullParameter(newConfig);
      super.onConfigurationChanged(newConfig);
      View view = this.getView();
      // getView returns null before the view exists or after it is destroyed, and then no listener
      // is added.
      if (view != null) {
         view.addOnLayoutChangeListener(
            new LayoutChangeListener(this, 2)
         );
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      int traceId = TraceLogger2.beginTrace(176539572);
      super.onCreate(savedInstanceState);
      // requireArguments throws when there are no arguments. A missing "userActions" entry leaves
      // the list null, and the view model's actions state is then left untouched.
      ArrayList<UserAction> userActions = BundleExtras.getParcelableArrayList(this.requireArguments(), UserAction.class, "userActions");
      LazyValue4 lazyViewModel = this.viewModel;
      VerifyKeysViewModel model = (VerifyKeysViewModel)lazyViewModel.getValue();
      if (userActions != null) {
         MutableStateFlow actions = model.actions;
         Lce$Content content = new Lce$Content();
         content.value = userActions;
         MutableStateHolder.dispatch(null, content, (MutableStateHolder)actions);
         // With exactly one action, that action is selected up front; with several, none is.
         if (userActions.size() == 1) {
            model.selectionHandler.select(userActions.get(0));
         }
      }

      ((VerifyKeysViewModel)lazyViewModel.getValue()).messagePk = this.requireArguments().getString("messagePk");
      model = (VerifyKeysViewModel)lazyViewModel.getValue();
      Number actionCount = null;
      if (userActions != null) {
         actionCount = userActions.size();
      }

      FlowHolder holder = (FlowHolder)ServiceLocator7.get(model.flowState);
      // Starts a flow only if none is open on the holder, so an existing flow is kept. The
      // ACTION_COUNT annotation is the list size, for example "3", or "0" when the list is
      // missing.
      if (holder.flowId == null) {
         long flowId = AppointmentEventHelper.getFlowLogger(holder.logger).generateNewFlowId(231350646);
         holder.flowId = flowId;
         AppointmentEventHelper.getFlowLogger(holder.logger).flowStartIfNotOngoing(flowId, new UserFlowConfig("CHAT_THREAD", false));
         AppointmentEventHelper.getFlowLogger(holder.logger)
            .flowAnnotate(flowId, "ACTION_COUNT",
               actionCount != null ? String.valueOf(actionCount.intValue()) : "0");
      }

      VerifyKeysViewModel loadModel = (VerifyKeysViewModel)lazyViewModel.getValue();
      String messagePk = loadModel.messagePk;
      // messagePk is converted to a Long only when present; an absent key gives a null messageId.
      Long messageId = messagePk != null ? LongParser.toLongOrNull(messagePk) : null;
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(loadModel);
      // The task runs in the view model's scope, so it is tied to the view model rather than to
      // this fragment's view.
      CoroutineLauncher2.launch(new VoiceEffectTask(loadModel, messageId, null), viewModelScope);
      // Closes the trace opened at the start of onCreate, using the same traceId.
      TraceLogger2.endTrace(1658632461, traceId);
   }

   @Override
   public void onDestroyView() {
      int traceId = TraceLogger2.beginTrace(-1031501106);
      // Cleared before super so that bindContent, which checks for null, stops touching the
      // destroyed view.
      this.lithoView = null;
      super.onDestroyView();
      TraceLogger2.endTrace(610643155, traceId);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Preconditions2.checkNotNullParameter(view);
      super.onViewCreated(view, savedInstanceState);
      // Computes the first maxHeight from the insets available now; the insets listener registered
      // next receives later insets.
      updateMaxHeight(view, InsetsFinder.getWindowInsets(view), this);
      ViewCompatHelper.setInsetsListener(view, new InsetsDispatcher2(this, 3));
      // The coroutine runs in the view lifecycle's scope, so it ends with the view rather than
      // with the fragment.
      CoroutineFactory.launchInScope(
         this,
         UiFactory.createLifecycleScope(this.getViewLifecycleOwner()),
         55
      );
   }
}
