/*
 * Shows a bottom sheet for starting a new call. showNewCallSheet is the entry point: if the
 * fragment manager has saved its state or been destroyed, it does nothing and returns false.
 * Otherwise it packs the video flag, the entry-point name and an optional peer id into the
 * arguments, shows the fragment and starts its loader. onCreate reads the peer id back and builds
 * a PickerTracker around a DataStore from callProvider. onSheetCancelled, createContentComponent
 * and onDismiss all need that tracker and throw if onCreate has not run. Cancel and dismiss both
 * record a NEW_CALL event for the peer when one was given.
 */
package com.facebook.messaging.callstab.components;

import app.messaging.ActionHandle;
import app.messaging.BottomSheetConfig4;
import app.messaging.CallFeatureGate;
import app.messaging.CallSectionType;
import app.messaging.CallbackDispatcher9;
import app.messaging.CollectionFactory;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import app.messaging.ContactLoader;
import app.messaging.DataStore;
import app.messaging.ExceptionFactory;
import app.messaging.FragmentServiceLocator;
import app.messaging.HalfScreenBottomSheetConfig;
import app.messaging.LazyMode;
import app.messaging.MessageType2;
import app.messaging.NewCallComponent;
import app.messaging.PeerInfo;
import app.messaging.PickerTracker;
import app.messaging.Preconditions2;
import app.messaging.ReceiverAction;
import app.messaging.RectFactory;
import app.messaging.ReflectiveCallbackFunction;
import app.messaging.SearchConfig;
import app.messaging.SearchSource;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.SessionIds;
import app.messaging.StringTable12;
import app.messaging.TraceLogger2;
import app.messaging.TypefaceRunnableFactory;
import app.messaging.ViewLogger;
import app.messaging.ViewState;

import androidx.fragment.app.FragmentManager;

import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class NewCallBottomSheetFragment extends MigBottomSheetDialogFragment {
   /**
    * Assigned only in onCreate. Each reader throws through throwUninitializedProperty while it is
    * still null.
    */
   public PickerTracker userFlowTracker;
   /**
    * Keeps NEW_CANCEL to at most one log per fragment, even if cancellation is reported more than
    * once.
    */
   public boolean cancelLogged;
   public final String sessionId = SessionIds.create();
   public final ContactLoader pickerState;
   /**
    * Obtained in the constructor from whatever fbUserSession holds at that moment. It is resolved
    * into the DataStore only later, in onCreate.
    */
   public final ServiceLocator7 callProvider;

   public NewCallBottomSheetFragment() {
      super(0);
      ViewLogger viewLogger = new ViewLogger(LazyMode.DEFAULT);
      ContactLoader loader = new ContactLoader();
      loader.sourceType = LazyMode.NEW_CALL;
      loader.viewLogger = viewLogger;
      this.pickerState = loader;
      this.callProvider = ServiceLocator4.getProvider(this.fbUserSession, 148462);
   }

   /**
    * Reads back the constant name that showNewCallSheet stored under "entry_point". With no
    * arguments or no such key it falls back to QUICK_ACTIONS_BAR. For example, a sheet opened with
    * entryPoint X stores X.name(), and this returns X again.
    */
   public static final CallSectionType getEntryPoint(NewCallBottomSheetFragment fragment) {
      Bundle arguments = fragment.getArguments();
      CallSectionType entryPoint;
      if(arguments != null) {
         String entryPointName = arguments.getString("entry_point");
         if(entryPointName != null) {
            entryPoint = CallSectionType.valueOf(entryPointName);
            if(entryPoint != null) {
               return entryPoint;
            }
         }
      }

      entryPoint = CallSectionType.QUICK_ACTIONS_BAR;
      return entryPoint;
   }

   /**
    * Returns false without creating a fragment when the manager's state is saved or the manager is
    * destroyed. Showing a fragment after state save is rejected by the AndroidX fragment manager.
    */
   public static final boolean showNewCallSheet(FragmentManager fragmentManager, CallSectionType entryPoint, PeerInfo peerInfo, boolean isVideo) {
      boolean shown = false;
      if(!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
         NewCallBottomSheetFragment fragment = new NewCallBottomSheetFragment();
         Bundle arguments = CollectionFactory.createBundle();
         arguments.putBoolean("initial_is_video", isVideo);
         arguments.putString("entry_point", entryPoint.name());
         // The peer id is written only when peerInfo is given. onCreate tests for the key itself,
         // so a missing key means "no peer".
         if(peerInfo != null) {
            arguments.putLong(StringTable12.lookupString(80), peerInfo.peerId);
         }

         fragment.setArguments(arguments);
         // The fragment is given its arguments first, so getEntryPoint and onCreate can read them
         // once it is attached.
         fragment.A1J(fragmentManager, "NewCallBottomSheet");
         // The loader starts loading right after the show call, before the content component
         // exists.
         fragment.pickerState.load();
         shown = true;
      }

      return shown;
   }

   @Override
   public BottomSheetConfig4 createBottomSheetConfig() {
      HalfScreenBottomSheetConfig config = new HalfScreenBottomSheetConfig(0);
      // Same two-thirds height as the favorites sheet.
      config.heightRatio = 0.6666667F;
      return config;
   }

   @Override
   public void onSheetCancelled() {
      PickerTracker tracker = this.userFlowTracker;
      // Fails loudly if cancellation arrives before onCreate has built the tracker.
      if(tracker == null) {
         Preconditions2.throwUninitializedProperty("userFlowTracker");
         throw ExceptionFactory.createAndThrow();
      } else {
         PeerInfo peer = tracker.peer;
         // The NEW_CALL event is recorded only when the sheet was opened for a specific peer.
         if(peer != null) {
            tracker.store.recordEvent(peer, LazyMode.NEW_CALL);
         }

         // The flag is set before logging, so a second cancellation skips the log.
         if(!this.cancelLogged) {
            this.cancelLogged = true;
            SearchSource searchSource = (SearchSource)FragmentServiceLocator.getServiceById(this, 148461);
            MessageType2 messageType = MessageType2.NEW_CANCEL;
            String sessionId = this.sessionId;
            searchSource.logInteraction(getEntryPoint(this), messageType, sessionId, 0L, 0L);
         }
      }
   }

   @Override
   public boolean shouldExpandFully() {
      // Asks the base sheet to open fully expanded.
      return true;
   }

   @Override
   public Component2 createContentComponent(ComponentContext componentContext) {
      Preconditions2.checkNotNullWithIndex(componentContext, 0);
      FbUserSession userSession = this.fbUserSession;
      MigColorScheme colorScheme = this.getColorScheme();
      Bundle arguments = this.getArguments();
      // Defaults to audio when there are no arguments or no "initial_is_video" entry.
      boolean isVideo = false;
      if(arguments != null) {
         isVideo = arguments.getBoolean("initial_is_video", false);
      }

      SearchSource searchSource = (SearchSource)ServiceLocator4.getService(userSession, 148461);
      CallSectionType entryPoint = getEntryPoint(this);
      PickerTracker tracker = this.userFlowTracker;
      if(tracker == null) {
         Preconditions2.throwUninitializedProperty("userFlowTracker");
         throw ExceptionFactory.createAndThrow();
      } else {
         ReceiverAction trackerAction = RectFactory.create(tracker, 5);
         ContactLoader loader = this.pickerState;
         ReceiverAction viewAction = RectFactory.create(loader, 6);
         ReflectiveCallbackFunction onPick = new ReflectiveCallbackFunction(loader, 4);
         CallbackDispatcher9 dispatcher = new CallbackDispatcher9(loader, 1);
         SearchConfig searchConfig = null;
         // As in the favorites sheet, the search config is fetched only when the feature gate is
         // on for this session.
         if(((CallFeatureGate)ServiceLocator6.getService(147491)).isEnabledForUser(userSession)) {
            searchConfig = (SearchConfig)ServiceLocator4.getService(userSession, 148469);
         }

         String sessionId = this.sessionId;
         // The runnable captures the search source, the resolved entry point and this fragment.
         // The component receives it as its runnable.
         TypefaceRunnableFactory runnable = TypefaceRunnableFactory.createRunnable(searchSource, entryPoint, this, 13);
         ActionHandle onOpen = ActionHandle.create(this, 9);
         ActionHandle onClose = ActionHandle.create(this, 10);
         // The color scheme and session id are checked here. The user session is not checked.
         Preconditions2.checkNotNullWithIndex(colorScheme, 0);
         Preconditions2.checkNotNullString(sessionId);
         NewCallComponent component = new NewCallComponent();
         component.colorScheme = colorScheme;
         component.userSession = userSession;
         component.isVideo = isVideo;
         component.runnable = runnable;
         component.trackerAction = trackerAction;
         component.onOpen = onOpen;
         component.onClose = onClose;
         component.searchConfig = searchConfig;
         component.searchSource = searchSource;
         component.sessionId = sessionId;
         component.entryPoint = entryPoint;
         component.viewAction = viewAction;
         component.onPick = onPick;
         component.dispatcher = dispatcher;
         return component;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      int traceId = TraceLogger2.startTrace(-487626837);
      super.onCreate(savedInstanceState);
      // The DataStore comes from the provider captured in the constructor. It is checked for null
      // only after the arguments have been read.
      DataStore store = (DataStore)ServiceLocator7.get(this.callProvider);
      Bundle arguments = this.getArguments();
      PeerInfo peer = null;
      if(arguments != null) {
         String peerIdKey = StringTable12.lookupString(80);
         // containsKey separates "no peer" from a peer id of 0, because getLong returns 0 for a
         // missing key.
         if(arguments.containsKey(peerIdKey)) {
            long peerId = arguments.getLong(peerIdKey);
            peer = new PeerInfo();
            peer.peerId = peerId;
         }
      }

      Preconditions2.checkNotNullObject(store);
      PickerTracker tracker = new PickerTracker();
      tracker.store = store;
      tracker.peer = peer;
      this.userFlowTracker = tracker;
      TraceLogger2.endTrace(-444385886, traceId);
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      Preconditions2.checkNotNullObject(dialog);
      PickerTracker tracker = this.userFlowTracker;
      // Dismissal also needs the tracker, so dismissing before onCreate throws.
      if(tracker == null) {
         Preconditions2.throwUninitializedProperty("userFlowTracker");
         throw ExceptionFactory.createAndThrow();
      } else {
         PeerInfo peer = tracker.peer;
         // The NEW_CALL event is recorded before super.onDismiss runs. The view_disappear log
         // follows afterwards.
         if(peer != null) {
            tracker.store.recordEvent(peer, LazyMode.NEW_CALL);
         }

         super.onDismiss(dialog);
         ContactLoader loader = this.pickerState;
         ViewState viewState = loader.viewState;
         if(viewState != null) {
            ViewLogger.logViewEvent(viewState, loader.viewLogger, "view_disappear", (short)4);
         }
      }
   }
}
