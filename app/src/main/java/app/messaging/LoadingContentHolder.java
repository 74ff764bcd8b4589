/*
 * Keeps a fixed reference to one QuicksilverComponentLoadingContent, supplied by the caller and
 * never reassigned after construction.
 */
package app.messaging;

import com.facebook.quicksilver.views.loading.QuicksilverComponentLoadingContent;

public final class LoadingContentHolder {
  public final QuicksilverComponentLoadingContent content;

  public LoadingContentHolder(QuicksilverComponentLoadingContent content) {
    this.content = content;
  }
}
