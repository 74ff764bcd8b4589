/*
 * Loads the thread actions for a menu and publishes them into a state holder. When the row has a
 * thread summary with a thread key, it builds member-actions data from the summary, thread type
 * and secondary data. It then asks a data provider for live data filtered and sorted by a
 * resolver, and observes it with a dispatch observer that receives the state, the live data and
 * the row. Otherwise it sets a new holder with count 2 at once.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

import redex.$StoreFenceHelper;

public final class ThreadActionsMenuRenderRunnable implements Runnable {
   public static final String __redex_internal_original_name = "ThreadActionsMenuListComponent$render$1$1";
   public final MenuItemFactory rowData;
   public final MenuComponentContext componentContext;
   public final MutableStateHolder callback;

   public ThreadActionsMenuRenderRunnable(MenuComponentContext componentContext, MutableStateHolder callback, MenuItemFactory rowData) {
      super();
      this.rowData = rowData;
      this.componentContext = componentContext;
      this.callback = callback;
   }

   @Override
   public final void run() {
      MenuItemFactory row = this.rowData;
      MenuComponentContext context = this.componentContext;
      FbUserSession session = row.session;
      User user = row.user;
      ThreadSummary summary = row.summary;
      ThreadType threadType = row.threadType;
      ParcelableSecondaryData secondaryData = row.secondaryData;
      MutableStateHolder state = this.callback;
      // Both the summary and its key must be present; if either is null, the run falls through to
      // the fallback holder below.
      if (summary != null && summary.threadKey != null) {
         long lastActivityTime = MessagingUtils.getLastActivityTime(summary);
         ThreadActionsDataProvider provider = MessagingUiHelpers.getThreadActionsDataProvider(session);
         MemberActionsData actionsData = new MemberActionsData(null, null, summary, threadType, secondaryData);
         Context androidContext = context.scopedContext.androidContext;
         long userId = AppointmentEventHelper.getUserIdLong(user);
         // Checked before the resolver is used, so a scoped context without an Android context
         // fails here rather than inside the provider.
         Checks.checkNotNull(androidContext);
         ThreadActionsResolver resolver = MessagingHelpers.getThreadActionsResolver();
         long sortKey = resolver.getSortKey(actionsData);
         LiveData liveData = provider.getLiveData(androidContext, resolver.getFilter(actionsData), sortKey, userId, lastActivityTime);
         // observeForever registers the observer with no lifecycle owner, so it stays attached
         // until something removes it; it is handed the live data it watches.
         liveData.observeForever(new CaseDispatchObserver(11, state, liveData, row));
         return;
      }

      MemberActionsHolder holder = new MemberActionsHolder();
      // No live data is involved on this path, so the state gets its value immediately.
      holder.count = 2;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      state.setValue(holder);
   }
}
