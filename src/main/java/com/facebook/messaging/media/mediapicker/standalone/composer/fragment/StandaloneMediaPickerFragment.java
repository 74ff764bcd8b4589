/*
 * Shows the standalone media picker as a draggable bottom sheet and relays sheet changes, fragment
 * attachments and activity results to a composer event bus. onCreateView builds three LithoViews.
 * onViewCreated then reads the required thread key and capabilities and the optional permission
 * lists from the arguments, creates the ComposerContext2, and hands all of it to a
 * PickerSetupTask, whose built result is stored on the resolved SheetController. Most callbacks
 * post through EventBus to composerContext, which exists only after onViewCreated; some skip
 * posting while it is null, and others throw. onDestroyView and onDestroy release the views and
 * post a close logging event.
 */
package com.facebook.messaging.media.mediapicker.standalone.composer.fragment;

import app.messaging.BundleExtras;
import app.messaging.ParcelableCopier;
import app.messaging.BundleReader;
import app.messaging.ClickHandlerFactory;
import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import app.messaging.ComposerContext2;
import app.messaging.ComposerEventQueue;
import app.messaging.DrawableFactory;
import app.messaging.EmptyList2;
import app.messaging.EventBus;
import app.messaging.ExceptionFactory;
import app.messaging.KClassRef;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MapFactory2;
import app.messaging.MediaPickerSheetController;
import app.messaging.PickerBridge;
import app.messaging.PickerBuilder;
import app.messaging.PickerConfig;
import app.messaging.PickerSession;
import app.messaging.PickerSetupTask;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ProviderFactory2;
import app.messaging.SendTextExtras;
import app.messaging.ServiceLocator2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SessionUtils;
import app.messaging.SheetController;
import app.messaging.SheetLifecycle;
import app.messaging.SheetState;
import app.messaging.SpacingFactory;
import app.messaging.StringTable12;
import app.messaging.Strings2;
import app.messaging.SwitchFunction;
import app.messaging.TraceLogger2;
import app.messaging.ValueProvider;
import app.messaging.ViewInsetsHelper;
import app.messaging.WindowUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.expandablecomponent.dialogfragment.ExpandableBottomSheetDialogFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activity.event.ActivityResultEvent;
import com.facebook.xapp.messaging.composer.fragment.event.OnAttachFragmentEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryCloseLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryCollapsedLoggingEvent;
import com.facebook.xapp.messaging.composer.gallery.logging.event.GalleryExpandedLoggingEvent;
import com.facebook.xapp.messaging.composer.softinput.event.RequestHideSoftInput;
import com.facebook.xapp.messaging.composer.sticker.event.AfterSoftInputClosedEvent;
import com.facebook.xapp.messaging.composer.text.event.SendTextEvent;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.HashSet;

public final class StandaloneMediaPickerFragment extends ExpandableBottomSheetDialogFragment {
   /**
    * Resolved once in onViewCreated; the picker built there is stored in the resolved
    * SheetController's controller field.
    */
   public final ServiceLocator7 controllerProvider = ServiceLocator8.create(83826);
   /**
    * Lazily supplies the PickerSession that decides isHeaderVisible and is passed to the setup
    * task.
    */
   public final LazyValue4 featureGate;
   /**
    * Its dismissOnTouchOutside flag answers isTouchOutsideDismissable, and the same instance is
    * handed to PickerSetupTask.
    */
   public final SheetState sheetState;
   public int pickerState;
   /**
    * Null until onViewCreated builds it and never cleared afterwards; methods either skip posting
    * while it is null or report it missing and throw.
    */
   public ComposerContext2 composerContext;
   /**
    * A new set of three LithoViews is created on each onCreateView; onViewCreated places
    * bottomView into a container under gridView's root view.
    */
   public LithoView headerView;
   public LithoView bottomView;
   public boolean useNewLayout;
   public LithoView gridView;
   /**
    * Preloaded in onViewCreated before the picker builder is made.
    */
   public final ServiceLocator7 setupProvider;
   /**
    * The lazy MediaPickerSheetController, resumed in onViewCreated and onResume and paused in
    * onPause.
    */
   public final LazyValue4 lifecycleListener;
   /**
    * The lazy PickerBridge handed to PickerSetupTask.
    */
   public final LazyValue4 bridgeHolder;

   public StandaloneMediaPickerFragment() {
      // All three lazy values use LazyMode.MODE_DEFAULT; the two made by
      // SwitchFunction.wrapForInteger receive this fragment and an integer selector.
      this.featureGate = LazyFactory2.create(LazyMode.MODE_DEFAULT, ValueProvider.create(70));
      this.sheetState = new SheetState();
      this.setupProvider = ProviderFactory2.create(82022);
      this.lifecycleListener = SwitchFunction.wrapForInteger(LazyMode.MODE_DEFAULT, this, 145);
      this.bridgeHolder = SwitchFunction.wrapForInteger(LazyMode.MODE_DEFAULT, this, 148);
   }

   @Override
   public boolean isDraggable() {
      return true;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
      // The trace opened here is closed just before the superclass view is returned.
      int traceId = BundleReader.startInflateTrace(inflater, 1197242367);
      Context gridContext = this.requireContext();
      // Built before super.onCreateView runs; createHeaderView throws if it is called while
      // gridView is still null.
      this.gridView = new LithoView(gridContext, null);
      Context headerContext = this.requireContext();
      this.headerView = new LithoView(headerContext, null);
      Context bottomContext = this.requireContext();
      this.bottomView = new LithoView(bottomContext, null);
      View view = super.onCreateView(inflater, parent, savedInstanceState);
      TraceLogger2.endTrace(1560937021, traceId);
      return view;
   }

   @Override
   public View getContentView() {
      // The sheet's content slot gets the view held in headerView, while createHeaderView supplies
      // gridView.
      return this.headerView;
   }

   @Override
   public float getHeightRatio() {
      return 0.7F;
   }

   @Override
   public View createHeaderView(Context context) {
      LithoView view = this.gridView;
      if (view == null) {
         Preconditions2.reportMissing("gridView");
         throw ExceptionFactory.createAndThrow();
      }
      return view;
   }

   @Override
   public boolean isHeaderVisible() {
      // The header is shown exactly when the PickerSession reports itself enabled.
      return ((PickerSession)this.featureGate.getValue()).isEnabled();
   }

   @Override
   public boolean isTouchOutsideDismissable() {
      return this.sheetState.dismissOnTouchOutside;
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent intent) {
      super.onActivityResult(requestCode, resultCode, intent);
      // Result text is sent as a new message only when the intent holds the looked-up string
      // extra, the text is non-empty and composerContext exists; an empty string is dropped.
      if (intent != null) {
         String extraKey = StringTable12.lookupString(400);
         if (intent.hasExtra(extraKey)) {
            String text = intent.getStringExtra(extraKey);
            if (text != null && text.length() != 0 && this.composerContext != null) {
               // The SendTextEvent is stamped with System.nanoTime, tagged with the source
               // composer_text_tab, and given an empty list and an empty extras map.
               long nanoTime = System.nanoTime();
               SpannableStringBuilder builder = DrawableFactory.createSpannableBuilder(text);
               EmptyList2 emptyList = EmptyList2.EMPTY;
               SendTextExtras extras = MapFactory2.emptyMap();
               SendTextEvent event = new SendTextEvent(builder, "composer_text_tab", emptyList, extras, nanoTime);
               ComposerContext2 context = this.composerContext;
               if (context == null) {
                  Preconditions2.reportMissing("composerContext");
                  throw ExceptionFactory.createAndThrow();
               }
               EventBus.post(context, event);
            }
         }
      }

      // Apart from the text branch, every result, including one with a null intent, is forwarded
      // as an ActivityResultEvent when composerContext is set; while it is null the result is
      // dropped silently.
      ComposerContext2 context = this.composerContext;
      if (context != null) {
         EventBus.post(context, ActivityResultEvent.of(intent, requestCode, resultCode));
      }
   }

   @Override
   public void onAttachFragment(Fragment fragment) {
      // Fragments attached before onViewCreated sets composerContext are not reported.
      Preconditions2.checkNotNull(fragment);
      ComposerContext2 context = this.composerContext;
      if (context != null) {
         EventBus.post(context, new OnAttachFragmentEvent(fragment));
      }
   }

   @Override
   public void onSheetOpened() {
      ComposerContext2 context = this.composerContext;
      // Unlike onAttachFragment, the sheet callbacks require composerContext and throw if the
      // sheet opens or closes before onViewCreated.
      if (context == null) {
         Preconditions2.reportMissing("composerContext");
         throw ExceptionFactory.createAndThrow();
      }
      EventBus.post(context, GalleryCollapsedLoggingEvent.INSTANCE);
   }

   @Override
   public void onSheetClosed() {
      ComposerContext2 context = this.composerContext;
      if (context == null) {
         Preconditions2.reportMissing("composerContext");
         throw ExceptionFactory.createAndThrow();
      }
      // Opening posts the collapsed logging event and closing posts the expanded one; closing also
      // requests the soft-input hide before it posts the after-closed event.
      EventBus.post(context, RequestHideSoftInput.INSTANCE);
      context = this.composerContext;
      if (context == null) {
         Preconditions2.reportMissing("composerContext");
         throw ExceptionFactory.createAndThrow();
      }
      EventBus.post(context, AfterSoftInputClosedEvent.INSTANCE);
      context = this.composerContext;
      if (context == null) {
         Preconditions2.reportMissing("composerContext");
         throw ExceptionFactory.createAndThrow();
      }
      EventBus.post(context, GalleryExpandedLoggingEvent.INSTANCE);
   }

   @Override
   public boolean isHandleHidden() {
      return true;
   }

   @Override
   public boolean isBackgroundThemed() {
      return true;
   }

   @Override
   public void onDestroy() {
      int traceId = TraceLogger2.startTrace(-976014998);
      ComposerContext2 context = this.composerContext;
      if (context != null) {
         // The close logging event is posted only while composerContext exists, and before the
         // superclass destroy runs.
         Integer mode = LazyMode.MODE_DEFAULT;
         EventBus.post(context, new GalleryCloseLoggingEvent(mode));
      }

      // Only headerView and bottomView are nulled here; gridView keeps its reference.
      this.bottomView = null;
      this.headerView = null;
      super.onDestroy();
      TraceLogger2.endTrace(684360837, traceId);
   }

   @Override
   public void onDestroyView() {
      int traceId = TraceLogger2.startTrace(290111645);
      // The root view is released through SheetLifecycle only when it exists.
      View rootView = this.getView();
      if (rootView != null) {
         SheetLifecycle.releaseView(rootView);
      }

      // gridView is required and throws if missing, while headerView and bottomView are checked
      // for null because onDestroy clears them.
      LithoView view = this.gridView;
      if (view == null) {
         Preconditions2.reportMissing("gridView");
         throw ExceptionFactory.createAndThrow();
      }
      view.A15(null);
      LithoView header = this.headerView;
      if (header != null) {
         header.A15(null);
      }

      LithoView bottom = this.bottomView;
      if (bottom != null) {
         bottom.A15(null);
      }

      super.onDestroyView();
      TraceLogger2.endTrace(-1742687154, traceId);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // Every throwable from the body, including the checked reflection exceptions from
      // getDeclaredField and Field.get, leaves unchanged through rethrow, so the method needs no
      // throws clause.
      try {
         Preconditions2.checkNotNullAt(view, 0);
         super.onViewCreated(view, savedInstanceState);
         Dialog dialog = this.getBottomSheetDialog();
         if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
               // The navigation bar takes the color scheme's surface color; nothing is changed
               // when the dialog or its window is absent.
               WindowUtils.setNavigationBarColor(window, this.getColorScheme().getSurfaceColor());
               window.clearFlags(134217728);
            }
         }

         // The arguments are unparcelled through each class's CREATOR field, looked up by reflection
         Parcelable threadKeyParcelable = (Parcelable)BundleExtras.getParcelable(this.requireArguments(), Parcelable.class, "thread_key");
         // Field.get(null) reads the static CREATOR. A missing field throws NoSuchFieldException,
         // and a value that is not a Parcelable.Creator leads to the IllegalArgumentException
         // below.
         Object threadKeyCreatorField = ThreadKey.class.getDeclaredField("CREATOR").get(null);
         Parcelable.Creator threadKeyCreator;
         if (threadKeyCreatorField instanceof Parcelable.Creator) {
            threadKeyCreator = (Parcelable.Creator)threadKeyCreatorField;
         } else {
            threadKeyCreator = null;
         }
         if (threadKeyCreator == null) {
            throw Strings2.newIllegalArgument("Could not access CREATOR field in class ", KClassRef.of(ThreadKey.class));
         }
         Parcelable threadKeyValue = (Parcelable)ParcelableCopier.copy(threadKeyCreator, threadKeyParcelable, ThreadKey.class);
         // thread_key is required; a null result from ParcelableCopier.copy ends creation here.
         if (threadKeyValue == null) {
            throw CollectionFactory.newNullPointer("Required value was null.");
         }
         ThreadKey threadKey = (ThreadKey)threadKeyValue;
         // capabilities is required in the same way as thread_key; if its CREATOR is not a
         // Parcelable.Creator, control falls through to the IllegalArgumentException at the end of
         // the try block.
         Parcelable capabilitiesParcelable = (Parcelable)BundleExtras.getParcelable(this.requireArguments(), Parcelable.class, "capabilities");
         Object capabilitiesCreatorField = Capabilities.class.getDeclaredField("CREATOR").get(null);
         if (capabilitiesCreatorField instanceof Parcelable.Creator) {
            Parcelable.Creator capabilitiesCreator = (Parcelable.Creator)capabilitiesCreatorField;
            if (capabilitiesCreator != null) {
               Parcelable capabilitiesValue = (Parcelable)ParcelableCopier.copy(capabilitiesCreator, capabilitiesParcelable, Capabilities.class);
               if (capabilitiesValue == null) {
                  throw CollectionFactory.newNullPointer("Required value was null.");
               }
               Capabilities capabilities = (Capabilities)capabilitiesValue;
               // An absent permission list defaults to an empty one, so both ImmutableLists are
               // never null; for example, no granted list yields an empty grantedPermissions.
               Collection missingList = this.requireArguments()
                     .getStringArrayList("standalone_media_picker_layout_missing_permissions");
               ImmutableList missingPermissions = ImmutableList.copyOf(missingList == null ? EmptyList2.EMPTY : missingList);
               Collection grantedList = this.requireArguments()
                     .getStringArrayList("standalone_media_picker_layout_granted_permissions");
               ImmutableList grantedPermissions = ImmutableList.copyOf(grantedList == null ? EmptyList2.EMPTY : grantedList);
               // The picker starts with an empty, mutable selection set, which goes into
               // PickerConfig with both permission lists.
               HashSet selection = CollectionFactory.newHashSet();
               ImmutableList.of();
               ImmutableList.of();
               PickerConfig config = new PickerConfig(null, grantedPermissions, missingPermissions, null, null, selection);
               // The lifecycle listener is resumed here during view setup, before onResume also
               // resumes it.
               SheetLifecycle.resumeListener((MediaPickerSheetController)this.lifecycleListener.getValue());
               SheetLifecycle.setupView(view, false);
               FbUserSession session = SessionUtils.getUserSession(this);
               Context composerContextBase = this.requireContext();
               // composerContext is created here, which enables every later event post; the
               // builder and the setup task receive this same instance.
               this.composerContext = new ComposerContext2(composerContextBase);
               ComposerEventQueue eventQueue = new ComposerEventQueue();
               ServiceLocator7.preload(this.setupProvider);
               // The layout choice is read from the session's provider using a feature id, and the
               // result is kept in useNewLayout.
               this.useNewLayout = CoroutineUtils.isFeatureEnabled(ProviderFactory.getProvider(session, 0), 72340842837122002L);
               // The header, footer and click actions are built from this fragment with integer
               // selectors and passed into PickerSetupTask.
               SwitchFunction headerAction = SwitchFunction.of(this, 146);
               ClickHandlerFactory clickHandler = ClickHandlerFactory.of(this, 10);
               SwitchFunction footerAction = SwitchFunction.of(this, 147);
               ViewInsetsHelper.applyInsets(view, this, 1);
               SheetController controller = (SheetController)ServiceLocator7.resolve(this.controllerProvider);
               Context context = this.requireContext();
               ComposerContext2 composer = this.composerContext;
               if (composer == null) {
                  Preconditions2.reportMissing("composerContext");
                  throw ExceptionFactory.createAndThrow();
               }
               LithoView grid = this.gridView;
               if (grid == null) {
                  Preconditions2.reportMissing("gridView");
                  throw ExceptionFactory.createAndThrow();
               }
               LithoView header = this.headerView;
               LithoView bottom = this.bottomView;
               PickerSession pickerSession = (PickerSession)this.featureGate.getValue();
               SheetState state = this.sheetState;
               PickerBridge bridge = (PickerBridge)this.bridgeHolder.getValue();
               // The lazy session, sheet state and bridge are checked non-null, with positional
               // indexes, before they are passed on.
               Preconditions2.checkNotNullAt(pickerSession, 15);
               Preconditions2.checkNotNullAt(state, 16);
               Preconditions2.checkNotNullAt(bridge, 17);
               ServiceLocator2.warmUp(229434);
               // The builder is made from the session and the composer context. The task carries
               // the views, thread key, capabilities, event queue and config, and the result of
               // build becomes the controller's picker.
               PickerBuilder builder = SpacingFactory.createBuilder(session, composer);
               builder.setTask(new PickerSetupTask(context, savedInstanceState, this, session, grid, header, bottom, bridge, state, threadKey,
                     capabilities, eventQueue, pickerSession, config, headerAction, footerAction, clickHandler));
               controller.controller = builder.build(context);
               // When bottomView exists, it is added to the container found by id in gridView's
               // root view and then given layout parameters and a new visibility. With no
               // bottomView, the method returns right after building the picker.
               View bottomContainerView = this.bottomView;
               if (bottomContainerView != null) {
                  View gridRoot = this.gridView;
                  if (gridRoot == null) {
                     Preconditions2.reportMissing("gridView");
                     throw ExceptionFactory.createAndThrow();
                  }
                  // A missing container skips only the addView; the layout parameters and
                  // visibility are still applied.
                  ViewGroup container = (ViewGroup)gridRoot.getRootView().findViewById(R.id.id_0x7f0b0702);
                  if (container != null) {
                     container.addView(bottomContainerView);
                  }
                  bottomContainerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2, 80));
                  View hiddenBottom = this.bottomView;
                  if (hiddenBottom != null) {
                     hiddenBottom.setVisibility(4);
                     return;
                  }
               }
               return;
            }
         }
         // Reached only when the capabilities CREATOR field is not a Parcelable.Creator.
         throw Strings2.newIllegalArgument("Could not access CREATOR field in class ", KClassRef.of(Capabilities.class));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public void onResume() {
      int traceId = TraceLogger2.startTrace(1882685412);
      super.onResume();
      // Paired with pauseListener in onPause, and each callback opens and closes its own trace.
      SheetLifecycle.resumeListener((MediaPickerSheetController)this.lifecycleListener.getValue());
      TraceLogger2.endTrace(866523852, traceId);
   }

   @Override
   public void onPause() {
      int traceId = TraceLogger2.startTrace(856408268);
      super.onPause();
      MediaPickerSheetController listener = (MediaPickerSheetController)this.lifecycleListener.getValue();
      SheetLifecycle.pauseListener(listener);
      TraceLogger2.endTrace(-2098884774, traceId);
   }

   // Rethrows any throwable, checked ones included, without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Generics erase the cast, so the original throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw rethrow(thrown).
      throw (T) thrown;
   }
}
