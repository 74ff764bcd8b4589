/*
 * Handles the result of the marketplace subfilter bottom sheet. It maps the returned filter name
 * to a FilterType from MarketplaceMessageStates and stores it in the repository for the session.
 * It then logs the change as a surface exit, a filter change and a filter-selection event, and
 * finally tells the subfilter config's listener. A result with no name, or with a name that
 * matches no entry, changes nothing.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inboxsubtabs.plugins.subtabs.marketplacesubfilter.InboxSubtabsMarketplaceSubfilterItemViewBinderImplementation;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import java.util.Iterator;
import java.util.List;

public final class MarketplaceSubfilterResultListener implements ResultCallback7 {
   public final InboxSubtabsMarketplaceSubfilterItemViewBinderImplementation implementation;

   public MarketplaceSubfilterResultListener(InboxSubtabsMarketplaceSubfilterItemViewBinderImplementation implementation) {
      this.implementation = implementation;
   }

   @Override
   public final void onFilterResult(String requestKey, Bundle result) {
      // The result bundle must be non-null; the request key is never read.
      Preconditions2.checkNotNull(result);
      MigBottomSheetCompanion sheetConfig = MigBottomSheetDialogFragment.companion;
      // A missing key yields null, and the whole result is then ignored.
      String filterName = result.getString("marketplace_subfilter_result_filter");
      if (filterName != null) {
         List filterTypes = MarketplaceMessageStates.marketplaceMessageStates;
         Iterator iterator = filterTypes.iterator();
         Object match;

         // Finds the filter whose enum name was returned by the bottom sheet
         do {
            // Running out of entries leaves match null, so a name that matches no constant skips
            // every write and log below.
            if (!iterator.hasNext()) {
               match = null;
               break;
            }

            match = iterator.next();
         } while (!((FilterType) match).name().equals(filterName));

         FilterType filterType = (FilterType) match;
         if (filterType != null) {
            InboxSubtabsMarketplaceSubfilterItemViewBinderImplementation implementation = this.implementation;
            // The repository receives the filter before any event is logged.
            MarketplaceFilterRepository repository = (MarketplaceFilterRepository) ServiceLocator7.resolve(implementation.contextProvider);
            FbUserSession session = implementation.userSession;
            repository.setFilter(session, filterType);
            // Both loggers come from the same provider's get. The surface is left before the
            // filter change is logged.
            ValueProvider loggerProvider = implementation.sessionProvider.provider;
            ((SurfaceLogger) loggerProvider.get()).leaveSurface("thread_type_filter_changed");
            ((FilterChangeLogger) loggerProvider.get()).logFilterChange(session, filterType);
            ServiceLocator7.ensureOpen(implementation.userScopedProvider);
            // The logged position is the filter's place in the states list, so the third entry
            // logs 2.
            int index = filterTypes.indexOf(filterType);
            ActionSource2 actionSource = ActionSource2.INBOX_FILTER;
            FilterButtonKind buttonKind = ThreadFilterEvents.filterToButtonKind(filterType);
            Long position = ValueHelpers.boxLong(index);
            ThreadFilterEvents.logFilterSelection(
               null,
               buttonKind,
               ImpressionSurface.INBOX_TAB,
               actionSource,
               ImpressionType.SINGLE_CLICK,
               session,
               filterType,
               position,
               null,
               null,
               null,
               null
            );
            // The listener must already be set through setCallback. Otherwise this throws, even
            // though the filter has already been stored and logged.
            ListListener2 listener = implementation.subfilterConfig.listener;
            if (listener == null) {
               throw CollectionFactory.illegalStateWith("setCallback() was not called.");
            }

            listener.onFilterSelected(filterType);
         }
      }
   }
}
