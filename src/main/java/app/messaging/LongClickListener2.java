/*
 * One long-press listener with two behaviours chosen by type. A non-zero type treats target as a
 * ComposerPresenter. If it has pending state, the content controller either submits a callable
 * built from its source and adds a StateCallback on its executor, or refreshes when a future
 * already exists. Type zero treats target as a MediaThumbnailState. It reports the press to the
 * grid adapter's selection listener only under strict selection conditions.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Handles long presses for the composer and the media thumbnails, depending
 * on the listener type.
 */
public final class LongClickListener2 implements View.OnLongClickListener {

  public final int type;
  /**
   * Cast according to type, so a mismatched pairing throws ClassCastException at the first long
   * press.
   */
  public final Object target;

  public LongClickListener2(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final boolean onLongClick(View view) {

    if (this.type != 0) {
      ComposerPresenter presenter =
        (ComposerPresenter) this.target;

      ComposerOptions options = ComposerPresenter.DECODE_OPTIONS;
      PendingState pending = presenter.pending;

      if (pending == null) {
        // With nothing pending, the press goes unconsumed.
        return false;
      }

      ContentController controller = pending.content.controller;

      FbUserSession session = pending.session;
      // A non-null future means a request already exists, so only a refresh is done.
      if (controller.future == null) {

        ListenableFuture future = GraphQlUtil.submitCallable(
          ChildBuilder.build(controller.source),
          new EffectFutureCallback(session, controller, 13)
        );

        StateCallback callback = new StateCallback(controller, 12);
        FutureCallbacks.addCallback(controller.executor, callback, future);
      } else {
        ContentController.refresh(controller);
      }

      return true;
    }

    MediaThumbnailState thumbnailState =
      (MediaThumbnailState) this.target;

    CallerContext context = MediaThumbnailState.CALLER_CONTEXT;
    ThumbnailPickerState pickerState = thumbnailState.pickerState;
    if (pickerState == null) {
      return false;
    }

    MediaResource resource = thumbnailState.mediaResource;
    if (resource == null) {
      // A thumbnail with picker state but no media resource throws instead of returning.
      throw CollectionUtils2.newNullStateException("Required value was null.");
    }

    SelectionKey selectionKey =
      MediaThumbnailState.selectionKeyOf(thumbnailState);

    MediaItemViewHolder itemHolder = pickerState.itemHolder;

    PickerDisplayState displayState =
      itemHolder.displayState;
    if (displayState == null) {
      throw CollectionUtils2.newNullStateException("Required value was null.");
    }

    boolean enabled = displayState.enabled;
    boolean externalIdEmpty = CollectionUtils2.isNullOrEmpty(resource.externalMediaId);

    AdapterHolder adapterHolder = itemHolder.holder;

    // The press is declined for a disabled item, an item with no external media id, or when no
    // adapter is attached.
    if (adapterHolder == null || !enabled || externalIdEmpty) {
      return false;
    }

    MediaPickerWithFoldersGridAdapter adapter =
      adapterHolder.value;

    List list = adapter.selectedResources;
    // Allowed only when nothing is selected or this resource is the sole selection. With [A]
    // selected, pressing A passes; with [A, B] selected, it fails.
    if (!list.isEmpty() && (list.size() != 1 || !list.contains(resource))) {
      return false;
    }

    SelectionCallbacks listener = adapter.selectionListener;
    if (listener != null) {
      // The press is consumed even when no selection listener is set.
      listener.onLongPress(selectionKey, resource);
    }

    return true;
  }
}
