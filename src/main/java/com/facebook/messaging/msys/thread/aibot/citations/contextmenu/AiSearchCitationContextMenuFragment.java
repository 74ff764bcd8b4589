/*
 * Context menu for an AI search citation, with no header and no footer. createMenuParams takes the
 * title and URL for the cited source from the AISearchSource argument. buildMenuItems always
 * offers an open item and adds a copy item only when the source's query does not start with a
 * prefix read from mobile config. The actions of both items come from argument providers on this
 * fragment.
 */
package com.facebook.messaging.msys.thread.aibot.citations.contextmenu;

import app.messaging.ExperimentConfig;
import app.messaging.FragmentArgument;
import app.messaging.IconProvider2;
import app.messaging.IconType;
import app.messaging.IterationGuard;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MenuItem;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.RuntimeHelpers;
import app.messaging.SearchCitationMenuParams;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SpacingFactory;
import app.messaging.ThreadViewHelper;

import com.facebook.xapp.messaging.contextmenu.fragment.AbstractContextMenuFragment;
import com.facebook.xapp.messaging.threadview.model.xma.citations.AISearchSource;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class AiSearchCitationContextMenuFragment extends AbstractContextMenuFragment {
   public final LazyValue4 contextLazy = FragmentArgument.createLazyArg(LazyMode.DEFAULT, this, 6);
   public final LazyValue4 searchSourceLazy = LazyFactory2.lazy(FragmentArgument.createArgProvider(this, 10));
   public final ServiceLocator7 interactor = ServiceLocator8.get(83867);
   public final ServiceLocator7 dataStore = ThreadViewHelper.getMessagingProvider();
   public final LazyValue4 sessionLazy = FragmentArgument.createLazyArg(LazyMode.DEFAULT, this, 7);

   @Override
   public int getFooterCount() {
      return 0;
   }

   @Override
   public SearchCitationMenuParams createMenuParams() {
      final String title = ((AISearchSource) this.searchSourceLazy.getValue()).sourceTitle;
      String url = ((AISearchSource) this.searchSourceLazy.getValue()).sourceUrl;
      String safeUrl = url;
      // A null source URL becomes an empty string so params.url is never null; a source with a
      // title but no URL gives url "".
      if (url == null) {
         safeUrl = "";
      }

      // Unlike the URL, the title has no fallback and is checked for null.
      Preconditions2.checkNotNull(title);
      final SearchCitationMenuParams params = new SearchCitationMenuParams();
      params.title = title;
      params.url = safeUrl;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return params;
   }

   @Override
   public boolean shouldShowHeader() {
      return false;
   }

   @Override
   public List buildMenuItems() {
      final String openLabel = this.requireContext().getString(2132032919);
      // One icon provider is read once and used for both the open and copy icons.
      final Provider4 iconProvider = this.dataStore.provider;
      final Integer openIcon = SpacingFactory.resolveIcon(IconType.OPEN_IN, (IconProvider2) iconProvider.get());
      final MenuItem openItem = new MenuItem(null, null, null, null, openIcon, openLabel, null, FragmentArgument.createArgProvider(this, 9));
      // The list is an ArrayList so the copy item can be added after the open item.
      final ArrayList menuItems = IterationGuard.toArrayList(new MenuItem[]{openItem});
      this.sessionLazy.getValue();
      final ExperimentConfig config = MobileConfigProvider.getConfig();
      final String query = ((AISearchSource) this.searchSourceLazy.getValue()).query;
      // The prefix comes from mobile config; for example, with prefix "abc" a query "abcdef" gives
      // only the open item, while "xyz" gives open then copy.
      final String excludedPrefix = RuntimeHelpers.getString(config, 72903337523085575L);
      // The query must be non-null before startsWith is called on it.
      Preconditions2.checkNotNullAt(query, 0);
      if (query.startsWith(excludedPrefix)) {
         return menuItems;
      } else {
         final String copyLabel = this.requireContext().getString(2132021771);
         final Integer copyIcon = SpacingFactory.resolveIcon(IconType.COPY, (IconProvider2) iconProvider.get());
         menuItems.add(new MenuItem(null, null, null, null, copyIcon, copyLabel, null, FragmentArgument.createArgProvider(this, 8)));
         return menuItems;
      }
   }
}
