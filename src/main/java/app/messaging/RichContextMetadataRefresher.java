/*
 * Forwards a list to the metadata loader's fetcher for a refresh, passing a fixed string from
 * StringTable11 as the first argument.
 */
package app.messaging;

import com.facebook.messaging.threadlist.unread.data.plugins.dataloader.RichContextMetadataLoader;

import java.util.List;

public final class RichContextMetadataRefresher {
  public final RichContextMetadataLoader loader;

  public RichContextMetadataRefresher(RichContextMetadataLoader loader) {
    this.loader = loader;
  }

  public void refresh(List list) {
    loader.fetcher.fetch(StringTable11.getString(2685), list);
  }
}
