/*
 * Fans the inbox item-view binder's fragment lifecycle events out to its plugins. The constructor
 * builds an ItemViewBinderSpec through GateState.createSpec and keeps it in a holder, and both
 * lifecycle methods reach the shared ItemViewBinderImplementation through that holder. Each method
 * opens one spec-level trace section. Then, for every plugin that passes its enabled check, it
 * bumps the shared GateState.callCounter, opens a plugin-level section, calls into the plugin and
 * closes that section. The spec section is closed in a finally block. Pause reaches five plugins
 * in a fixed order; resume reaches only the filter segmented control.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.nativepagereply.plugins.filters.filtersegmentedcontrolviewbinder.FilterSegmentedControlViewBinderImplementation;
import com.facebook.systrace.Systrace;

import java.util.concurrent.atomic.AtomicInteger;

public final class ItemViewBinderHost {
   /**
    * Set once in the constructor; both lifecycle methods read the implementation from its spec.
    */
   public final ItemViewBinderSpecHolder binderHolder;

   public ItemViewBinderHost(Context context, ResultHandler4 resultHandler, FragmentManager fragmentManager, LifecycleOwner lifecycleOwner, FbUserSession session, CallerContext callerContext, ComponentRegistry2 componentRegistry, ContentViewManager2 contentViewManager, ItemViewCallbacks itemViewCallbacks, ItemViewListener itemViewListener, ThreadViewListener2 threadViewListener, ThreadRowContext inboxSource, EventLogger15 eventLogger, String surfaceName) {
      // Only these three arguments are checked up front; the others go into the argument array as
      // given.
      Preconditions2.checkNotNullParameter(componentRegistry, 4);
      Preconditions2.checkNotNullParameter(fragmentManager, 8);
      Preconditions2.checkNotNullParameter(lifecycleOwner, 9);
      // "All" is the only registry name ItemViewBinderSpec accepts. The argument array is
      // positional, so adding or moving a dependency means keeping this order in line with what
      // createSpec hands to the spec. The LithoContext is built here from the same Context.
      ItemViewBinderSpec spec = (ItemViewBinderSpec) GateState.createSpec(
         "com_facebook_messaging_inbox_plugins_interfaces_itemviewbinder_ItemViewBinderInterfaceSpec",
         "All",
         new Object[]{context, new LithoContext(context, null, null), callerContext, surfaceName, inboxSource, componentRegistry, session, itemViewListener, itemViewCallbacks, fragmentManager, lifecycleOwner, contentViewManager, eventLogger, resultHandler, threadViewListener, null}
      );
      this.binderHolder = new ItemViewBinderSpecHolder(spec);
   }

   // Forwards the pause to every enabled plugin, tracing each call separately
   public final void onFragmentPause() {
      ItemViewBinderImplementation implementation = this.binderHolder.spec.implementation;
      // Shared static counter that gets one increment for the spec call plus one per enabled
      // plugin, so a pause with two plugins enabled adds 3.
      AtomicInteger callCounter = GateState.callCounter;
      callCounter.getAndIncrement();
      TraceSession traceSession = implementation.traceSession;
      // Opened before the try, so the finally at the end always has a section to close, even when
      // a plugin throws.
      traceSession.beginSpecMethod("messaging.inbox.itemviewbinder.ItemViewBinderInterfaceSpec", "onFragmentPause");
      try {
         // Every plugin block has the same shape: enabled check, count, open the plugin section,
         // call, then close it. A disabled plugin costs neither a count nor a trace section.
         if (ItemViewBinderImplementation.isThreadItemPluginEnabled(implementation)) {
            callCounter.getAndIncrement();
            traceSession.beginPluginMethod("messaging.threadlist.messengerui.itemviewbinder.threaditem.ThreadItemComponentPlugin", "onFragmentPause");
            try {
               ThreadListState threadListState = implementation.threadItemPlugin.threadListState;
               // When the thread list state is absent, this plugin is still counted and traced,
               // but nothing is paused.
               if (threadListState != null) {
                  ((Pausable) threadListState.pausableService.provider.get()).pause();
               }
            } catch (Throwable e) {
               // On failure the plugin section is closed and logged before the rethrow. Any
               // plugins later in the order then stay unpaused, and the error reaches the caller
               // only after the outer finally closes the spec section.
               MessagingUtils2.endTraceSection();
               Logger4.logAt(2);
               throw e;
            }
            // On success the plugin section is ended only when Systrace reports tracing for tag 4.
            if (Systrace.isTracing(4L)) {
               TraceSection.endSection(4L, 820237276);
            }
            Logger4.logAt(2);
         }

         if (ItemViewBinderImplementation.isMarketplaceFolderPluginEnabled(implementation)) {
            callCounter.getAndIncrement();
            traceSession.beginPluginMethod("messaging.marketplace.folder.itemviewbinder.MarketplaceFolderItemViewBinderImplementation", "onFragmentPause");
            try {
               ((Pausable) implementation.marketplaceFolderPlugin.pausableService.provider.get()).pause();
            } catch (Throwable e) {
               MessagingUtils2.endTraceSection();
               Logger4.logAt(2);
               throw e;
            }
            if (Systrace.isTracing(4L)) {
               TraceSection.endSection(4L, 820237276);
            }
            Logger4.logAt(2);
         }

         if (ItemViewBinderImplementation.isMessageRequestFolderPluginEnabled(implementation)) {
            callCounter.getAndIncrement();
            traceSession.beginPluginMethod("messaging.wellbeing.unknowncontact.messagerequests.inboxfolder.itemviewbinder.MessageRequestInboxFolderItemViewBinderImpl", "onFragmentPause");
            try {
               ((Pausable) implementation.messageRequestFolderPlugin.pausableService.provider.get()).pause();
            } catch (Throwable e) {
               MessagingUtils2.endTraceSection();
               Logger4.logAt(2);
               throw e;
            }
            if (Systrace.isTracing(4L)) {
               TraceSection.endSection(4L, 820237276);
            }
            Logger4.logAt(2);
         }

         // This plugin has no pausable service, so it pauses the listener held in its readiness
         // value. It closes its section through MessagingUtils2 on success as well as on failure.
         if (ItemViewBinderImplementation.isFilterSegmentedControlPluginEnabled(implementation)) {
            callCounter.getAndIncrement();
            traceSession.beginPluginMethod("messaging.nativepagereply.filters.filtersegmentedcontrolviewbinder.FilterSegmentedControlViewBinderImplementation", "onFragmentPause");
            try {
               ((FilterLifecycleListener) ValueHelpers.getValue(implementation.filterSegmentedControlPlugin.readiness)).pause();
            } catch (Throwable e) {
               MessagingUtils2.endTraceSection();
               Logger4.logAt(2);
               throw e;
            }
            MessagingUtils2.endTraceSection();
            Logger4.logAt(2);
         }

         // Last in the order, so it is skipped whenever any earlier plugin throws.
         if (ItemViewBinderImplementation.isSupportFolderPluginEnabled(implementation)) {
            callCounter.getAndIncrement();
            traceSession.beginPluginMethod("messaging.support.inboxfolder.itemviewbinder.SupportInboxFolderItemViewBinderImpl", "onFragmentPause");
            try {
               ((Pausable) implementation.supportFolderPlugin.pausableService.provider.get()).pause();
            } catch (Throwable e) {
               MessagingUtils2.endTraceSection();
               Logger4.logAt(2);
               throw e;
            }
            if (Systrace.isTracing(4L)) {
               TraceSection.endSection(4L, 820237276);
            }
            Logger4.logAt(2);
         }
      } finally {
         traceSession.endSection();
      }
   }

   public final void onFragmentResume() {
      ItemViewBinderImplementation implementation = this.binderHolder.spec.implementation;
      AtomicInteger callCounter = GateState.callCounter;
      callCounter.getAndIncrement();
      TraceSession traceSession = implementation.traceSession;
      traceSession.beginSpecMethod("messaging.inbox.itemviewbinder.ItemViewBinderInterfaceSpec", "onFragmentResume");
      try {
         // Resume only reaches the filter segmented control plugin.
         if (ItemViewBinderImplementation.isFilterSegmentedControlPluginEnabled(implementation)) {
            callCounter.getAndIncrement();
            traceSession.beginPluginMethod("messaging.nativepagereply.filters.filtersegmentedcontrolviewbinder.FilterSegmentedControlViewBinderImplementation", "onFragmentResume");
            try {
               // The listener is prepared first, and only then is the current filter selection
               // pushed back to the control.
               FilterSegmentedControlViewBinderImplementation filterPlugin = implementation.filterSegmentedControlPlugin;
               ((FilterLifecycleListener) ValueHelpers.getValue(filterPlugin.readiness)).prepare();
               LithoContext viewContext = filterPlugin.viewContext;
               // A selection is sent only when the current filter type is one of the plugin's
               // filter types. With types [A, B, C] and current type C, index 2 is sent; a type
               // outside the list sends nothing. The filter state is resolved a second time to get
               // the type used for the index.
               if (FilterSegmentedControlViewBinderImplementation.getFilterTypes(filterPlugin)
                     .contains(((FilterState2) ServiceLocator7.resolve(filterPlugin.filterStateProvider)).type)) {
                  ComponentHandle handle = filterPlugin.handle;
                  FilterType selectedType = ((FilterState2) ServiceLocator7.resolve(filterPlugin.filterStateProvider)).type;
                  SegmentSelectionUtils.notifySelection(
                     viewContext, handle, FilterSegmentedControlViewBinderImplementation.getFilterTypes(filterPlugin).indexOf(selectedType)
                  );
               }
            } finally {
               // Runs on success and on failure alike, whereas pause closes the section separately
               // on each path.
               MessagingUtils2.endTraceSection();
               Logger4.logAt(2);
            }
         }
      } finally {
         traceSession.endSection();
      }
   }
}
