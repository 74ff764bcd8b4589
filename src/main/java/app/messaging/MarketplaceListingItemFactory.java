/*
 * Builds the folder entry for a single marketplace listing. It puts the listing's id, name and
 * price into a nav-bar data object and adds that to secondary data built from empty entries. It
 * then fills a folder builder for the MARKETPLACE folder with a fixed folder thread key, an
 * identifier derived from the listing id and a client filter for the same listing. The result
 * wraps that builder.
 */
package app.messaging;

import com.facebook.messaging.marketplace.folder.listingnavbar.MarketplaceListingNavBarData;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadlist.clientfilter.ThreadListClientFilter;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableMap;

import redex.$StoreFenceHelper;

public abstract class MarketplaceListingItemFactory {
    public static final FolderEntryParams createMarketplaceListingItem(String listingName, String listingPrice, long listingId) {
        ParcelableSecondaryData emptyData = ParcelableSecondaryData.EMPTY;
        // The builder starts from the entries of the empty secondary data, so the nav-bar data is
        // the only item added.
        ImmutableMap dataMap = emptyData.entries;
        SecondaryDataBuilder2 builder = new SecondaryDataBuilder2(dataMap);
        MarketplaceListingNavBarData navBarData = new MarketplaceListingNavBarData();
        navBarData.listingId = listingId;
        navBarData.name = listingName;
        navBarData.location = listingPrice;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        builder.add(navBarData);
        ParcelableSecondaryData builtData = builder.build();

        FolderEntryBuilder folderBuilder = new FolderEntryBuilder();
        ThreadFolder threadFolder = ThreadFolder.MARKETPLACE;
        folderBuilder.setFolder(threadFolder);
        folderBuilder.name = listingName;
        folderBuilder.isVisible = true;
        folderBuilder.isHidden = false;
        // This empty value is temporary; the built data overwrites it below, and that is what the
        // entry ends up holding.
        folderBuilder.secondaryData = emptyData;
        // Every listing entry gets the same folder thread key; they differ by identifier and
        // client filter.
        ThreadKey folderThreadKey = ThreadKey.fromFolderId(-12L);
        folderBuilder.threadKey = folderThreadKey;
        // The prefix and the listing id are combined to form the entry's identifier.
        String identifier = StringUtils2.concatStringLong("marketplace_listing_", listingId);
        folderBuilder.identifier = identifier;
        ThreadListClientFilter.MarketplaceListing clientFilter = new ThreadListClientFilter.MarketplaceListing();
        // The filter carries the same listing id as the nav-bar data, so both point at the same
        // listing.
        clientFilter.listingId = listingId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        folderBuilder.clientFilter = clientFilter;
        folderBuilder.secondaryData = builtData;
        return new FolderEntryParams(folderBuilder);
    }
}
