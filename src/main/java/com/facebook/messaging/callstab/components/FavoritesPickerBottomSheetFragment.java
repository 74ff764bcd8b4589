/*
 * Shows a favorites picker as a bottom sheet that fills two-thirds of the screen height. The
 * constructor builds one ContactLoader tagged FAVORITES, with its own ViewLogger, and keeps it as
 * pickerState. createContentComponent hands a FavoritesPickerComponent callbacks bound to this
 * fragment and to that loader, plus the fragment's session id. Cancelling the sheet logs
 * FAVORITES_CANCEL under the same session id. Dismissing logs a view_disappear event only when the
 * loader holds a view state.
 */
package com.facebook.messaging.callstab.components;

import app.messaging.BottomSheetConfig4;
import app.messaging.CallFeatureGate;
import app.messaging.CallSectionType;
import app.messaging.CallbackDispatcher9;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.ContactLoader;
import app.messaging.FavoritesPickerComponent;
import app.messaging.FragmentServiceLocator;
import app.messaging.HalfScreenBottomSheetConfig;
import app.messaging.LazyMode;
import app.messaging.MessageType2;
import app.messaging.Preconditions2;
import app.messaging.ReceiverAction;
import app.messaging.RectFactory;
import app.messaging.ReflectiveCallbackFunction;
import app.messaging.Scheduler;
import app.messaging.SearchConfig;
import app.messaging.SearchSource;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;
import app.messaging.SessionIds;
import app.messaging.TraceLogger2;
import app.messaging.UiHelpers;
import app.messaging.ViewLogger;
import app.messaging.ViewState;

import X._1QC;

import android.content.DialogInterface;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class FavoritesPickerBottomSheetFragment extends MigBottomSheetDialogFragment {
   /**
    * Created once per fragment instance. The cancel log and the content component both read it, so
    * their events share one id.
    */
   public final String sessionId = SessionIds.create();
   /**
    * Built in the constructor, so it is never null. The same instance backs the cancel, onCancel
    * and dispatcher callbacks, and onDismiss reads its viewState.
    */
   public final ContactLoader pickerState;

   public FavoritesPickerBottomSheetFragment() {
      super(0);
      ViewLogger viewLogger = new ViewLogger(LazyMode.DEFAULT);
      ContactLoader loader = new ContactLoader();
      loader.sourceType = LazyMode.FAVORITES;
      loader.viewLogger = viewLogger;
      this.pickerState = loader;
   }

   @Override
   public BottomSheetConfig4 createBottomSheetConfig() {
      HalfScreenBottomSheetConfig config = new HalfScreenBottomSheetConfig(0);
      // 0.6666667 makes the sheet two-thirds of the screen height.
      config.heightRatio = 0.6666667F;
      return config;
   }

   /**
    * Logs with a null section type and zero for both numeric arguments. The only identifying value
    * is the session id.
    */
   @Override
   public void onSheetCancelled() {
      ((SearchSource)FragmentServiceLocator.getServiceById(this, 148461)).logInteraction((CallSectionType)null, MessageType2.FAVORITES_CANCEL, this.sessionId, 0L, 0L);
   }

   @Override
   public Component2 createContentComponent(ComponentContext componentContext) {
      MigColorScheme colorScheme = this.getColorScheme();
      FbUserSession userSession = this.fbUserSession;
      ReceiverAction dismissAction = RectFactory.create(this, 3);
      ReflectiveCallbackFunction onPick = new ReflectiveCallbackFunction(this, 2);
      ContactLoader loader = this.pickerState;
      ReceiverAction cancelAction = RectFactory.create(loader, 4);
      ReflectiveCallbackFunction onCancel = new ReflectiveCallbackFunction(loader, 3);
      CallbackDispatcher9 dispatcher = new CallbackDispatcher9(loader, 0);
      SearchSource searchSource = (SearchSource)ServiceLocator4.getService(userSession, 148461);
      String sessionId = this.sessionId;
      SearchConfig searchConfig;
      // The search config is fetched only when the feature gate is on for this user. Otherwise the
      // component receives null.
      if(((CallFeatureGate)ServiceLocator6.getService(147491)).isEnabledForUser(this.fbUserSession)) {
         searchConfig = (SearchConfig)FragmentServiceLocator.getServiceById(this, 148469);
      } else {
         searchConfig = null;
      }

      // Color scheme, user session and session id must be non-null before the component is built.
      // The search config may still be null here.
      UiHelpers.checkThreeNotNull(colorScheme, userSession, sessionId);
      FavoritesPickerComponent component = new FavoritesPickerComponent();
      component.colorScheme = colorScheme;
      component.userSession = userSession;
      component.dismissAction = dismissAction;
      component.onPick = onPick;
      component.sessionId = sessionId;
      component.searchSource = searchSource;
      component.searchConfig = searchConfig;
      component.cancelAction = cancelAction;
      component.onCancel = onCancel;
      component.dispatcher = dispatcher;
      return component;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Preconditions2.checkNotNullObject(dialog);
      super.onDismiss(dialog);
      ContactLoader loader = this.pickerState;
      ViewState viewState = loader.viewState;
      // A loader that never produced a view state gets no disappear event.
      if(viewState != null) {
         ViewLogger.logViewEvent(viewState, loader.viewLogger, "view_disappear", (short)4);
      }

   }

   @Override
   public void onResume() {
      // The trace brackets both super.onResume and the scheduling call, so both count toward the
      // traced time.
      int traceId = TraceLogger2.startTrace(881896830);
      super.onResume();
      Scheduler.scheduleWithDispatcher(ServiceLocator4.getProvider(this.fbUserSession, 197140), _1QC.A08(), 7);
      TraceLogger2.endTrace(493513628, traceId);
   }
}
