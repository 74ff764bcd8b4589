/*
 * Callback that receives the result of one row action in the close friends feed view model. The
 * row key, context holder, action id, intent version and originating item are captured at
 * construction. invoke either marks the captured context completed under the view model's lock, or
 * passes the result and the captured values to the view model's static result handler.
 */
package app.messaging;

import com.facebook.messaging.closefriendsfeed.viewmodel.CloseFriendsFeedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Handles the result of a row action: a completed result marks the row's context as
// completed if it is still current; any other result goes to the view model.
public final class CloseFriendsRowHandler extends LambdaBase implements Function1 {
  public final CloseFriendsFeedViewModel this$0;
  public final String $rowKey;
  public final TimeTextFlagHolder $context;
  public final String $actionId;
  public final long $intentVersion;
  public final ComposerEvent2 $item;

  public CloseFriendsRowHandler(ComposerEvent2 item, TimeTextFlagHolder context, CloseFriendsFeedViewModel viewModel, String rowKey, String actionId, long intentVersion) {
    super(1);
    this.this$0 = viewModel;
    this.$rowKey = rowKey;
    this.$context = context;
    this.$actionId = actionId;
    this.$intentVersion = intentVersion;
    this.$item = item;
  }

  @Override
  public Object invoke(Object o) {
    RowActionResult result = (RowActionResult) o;
    Preconditions2.checkParameterNotNull(result);
    if (result instanceof CompletedRowAction && ((CompletedRowAction) result).finished) {
      CloseFriendsFeedViewModel viewModel = this$0;
      String rowKey = $rowKey;
      TimeTextFlagHolder context = $context;
      // The lock guards the row context map. The identity check leaves a context alone if it was
      // replaced under the same row key after this action started.
      synchronized (viewModel.rowContextLock) {
        if (viewModel.rowContexts.get(rowKey) == context) {
          context.completed = true;
        }
      }
    } else {
      CloseFriendsFeedViewModel viewModel = this$0;
      String rowKey = $rowKey;
      String actionId = $actionId;
      long intentVersion = $intentVersion;
      // The row key is passed a second time only when the item is a CardEvent. For any other item
      // that argument is null.
      CloseFriendsFeedViewModel.handleActionResult(result, viewModel, LazyMode.ORDINAL_0, rowKey, actionId, !($item instanceof CardEvent) ? null : rowKey, intentVersion);
    }
    return Unit.INSTANCE;
  }
}
