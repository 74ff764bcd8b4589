/*
 * Completes a callback with a value derived from the incoming object, with switching_field
 * choosing the behaviour. 0 rewrites a MediaUrlInfo's two URLs, 1 records a server state name, and
 * any other value reports whether a successful result is non-empty text.
 */
package app.messaging;

public final class ManagerCompletionCallback implements ValueSink {
  public final int switching_field;
  public final Object target;


  public ManagerCompletionCallback(final Object obj, final int i) {
    this.switching_field = i;
    this.target = obj;
  }

  @Override
  public void accept(final Object obj) {
    BackupCallback callback;
    Object info;
    // Case 0 and the default case complete the BackupCallback target after the switch; case 1
    // returns early and completes nothing.
    switch (this.switching_field) {
      case 0: {
        MediaUrlInfo e = (MediaUrlInfo) obj;
        String label = null;
        String url;
        String fallbackUrl;
        String rawUrl;
        // Appends _nc_zrf=1 with & when the URL already holds a ?, and with ? otherwise. E.g. a/b
        // becomes a/b?_nc_zrf=1 and a?x=1 becomes a?x=1&_nc_zrf=1; a null info or URL stays null.
        if (e != null && (rawUrl = e.url) != null) {
          StringBuilder builder = CollectionFactory.newStringBuilder();
          builder.append(rawUrl);
          url = CollectionFactory.appendToString(StringChecks.contains(rawUrl, "?") ? "&_nc_zrf=1" : "?_nc_zrf=1", builder);
        } else {
          url = null;
        }
        String rawFallbackUrl;
        if (e != null && (rawFallbackUrl = e.fallbackUrl) != null) {
          StringBuilder builder = CollectionFactory.newStringBuilder();
          builder.append(rawFallbackUrl);
          fallbackUrl = CollectionFactory.appendToString(StringChecks.contains(rawFallbackUrl, "?") ? "&_nc_zrf=1" : "?_nc_zrf=1", builder);
        } else {
          fallbackUrl = null;
        }
        callback = (BackupCallback) this.target;
        Long startOffset = null;
        Long endOffset = null;
        String tag = null;
        boolean enabled = false;
        // A null input still completes the callback, with an info whose fields are all null and
        // enabled false.
        if (e != null) {
          startOffset = e.startOffset;
          endOffset = e.endOffset;
          tag = e.tag;
          label = e.label;
          enabled = e.enabled;
        }
        info = new MediaUrlInfo(startOffset, endOffset, url, fallbackUrl, tag, label, enabled);
        break;
      }
      case 1: {
        Result2 k = (Result2) obj;
        if (k instanceof SuccessResult5) {
          ((ItemQuery) this.target).setServerState(((NuxServerState) ((SuccessResult5) k).value).name());
          return;
        }
        return;
      }
      default: {
        Result2 k2 = (Result2) obj;
        callback = (BackupCallback) this.target;
        // Failures and empty success values both report false.
        boolean z = k2 instanceof SuccessResult5 && ((CharSequence) ((SuccessResult5) k2).value).length() > 0;
        info = Boolean.valueOf(z);
        break;
      }
    }
    callback.complete(info);
  }
}
