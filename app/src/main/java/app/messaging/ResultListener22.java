/*
 * Follows a selection: told when it starts, when it finishes with a root object and the list of
 * selected trees, or when it errors.
 */
package app.messaging;

import java.util.List;

public interface ResultListener22 {

  /**
   * Callback after selection is complete.
   *
   * @param  root  the selected root.
   */
  void onResult(Object root, List selectedTrees);

  /**
   * Callback when the selection is started.
   */
  void onStart();

  /**
   * Callback when an error occurs during selection.
   *
   * @param  e  the exception that was thrown.
   */
  void onError(Throwable e);
}
