/*
 * Builds the experiments content URI from the app's package name, plus a metainfo URI under it.
 */
package app.messaging;

import android.net.Uri;

import redex.$StoreFenceHelper;

public final class ExperimentsUri {
  public final ExperimentsMetaInfo metaInfo;
  /** Base URI for the experiments content provider. */
  public final Uri baseUri;
  public final String authority = StringUtils2.concat(
      AppContextProvider.get().getPackageName(),
      ".experiments");

  public ExperimentsUri() {
    Uri uri = UriParser.parse(
        StringUtils2.concat(
            "content://",
            this.authority));
    this.baseUri = uri;
    ExperimentsMetaInfo info = new ExperimentsMetaInfo();
    info.uri = Uri.withAppendedPath(uri, "metainfo");
    // Orders the store to info.uri before metaInfo is published through the field.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    this.metaInfo = info;
  }
}
