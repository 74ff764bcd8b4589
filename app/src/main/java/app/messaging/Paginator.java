/*
 * Loads more pages, pages newer and older messages through Function1 callbacks, and reports a
 * boxed page size that can be null; both message-paging methods carry Kotlin deprecation pointing
 * to their replacements.
 */
package app.messaging;

import kotlin.ReplaceWith;
import kotlin.jvm.functions.Function1;

public interface Paginator {

  void onLoadMore();

  Integer getPageSize();

  @kotlin.Deprecated(message = "Use paginateNewerMessages() instead", replaceWith = @ReplaceWith(expression = "paginateNewerMessages(callback)", imports = {}))
  void paginateNewer(Function1 callback);

  @kotlin.Deprecated(message = "Use paginateOlderMessages() instead", replaceWith = @ReplaceWith(expression = "paginateOlderMessages(callback)", imports = {}))
  void paginateOlder(Function1 callback);

}
