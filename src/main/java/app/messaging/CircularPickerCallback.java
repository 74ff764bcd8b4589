/*
 * Handles effect readiness for a circular art picker. On success it either queues a deferred load
 * for the focused item or just notifies the sender of the selected id, then loads the preview into
 * the tagged item view. On failure it only loads the preview. The picker view supplies the
 * secondary loader and the focused item view. The tag view is cast to ArtItemView2 on every call,
 * so it must be that type.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.composer.art.circularpicker.CircularArtPickerView;
import com.facebook.messaging.montage.model.art.BaseItem;
import com.facebook.messaging.montage.model.art.CompositionInfo;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.orca.sheul.R;

public final class CircularPickerCallback implements EffectErrorListener {
    public final EffectItemSender presenter;
    public final CircularArtPickerView pickerView;
    public final View tag;
    public final FbUserSession session;
    public final CompositionInfo compositionInfo;

    public CircularPickerCallback(
            View tag,
            FbUserSession fbUserSession,
            EffectItemSender effectItemSender,
            CircularArtPickerView circularArtPickerView,
            CompositionInfo compositionInfo) {
        this.pickerView = circularArtPickerView;
        this.presenter = effectItemSender;
        this.tag = tag;
        this.session = fbUserSession;
        this.compositionInfo = compositionInfo;
    }

    @Override
    public void onEffectSelected(EffectItem effectItem) {
        Checks.checkNotNull(effectItem);
        CircularArtPickerView circularArtPickerView = pickerView;
        // Without a secondary loader there is nothing to load into, so the sender is only told the
        // selected id.
        if (circularArtPickerView.secondaryDataLoader != null) {
            long id = effectItem.getId();
            View view = circularArtPickerView.focusedItemView;
            BaseItem baseItem;
            if (view != null) {
                // The item bound to the focused view is read from a view tag; a view with no such
                // tag yields null.
                baseItem = (BaseItem) view.getTag(R.id.id_0x7f0b0c56);
            } else {
                baseItem = null;
            }
            // The deferred load runs only when the selected effect is the focused one. The value
            // -1 stands for no focused item, so a missing focus never matches unless the effect id
            // is itself -1. Example: focused id 42 and effect id 42 schedule DeferredEffectAction
            // kind 2, while effect id 7 just notifies "7".
            if (id == (baseItem != null ? baseItem.getId() : -1L))
                presenter.schedule(
                        new DeferredEffectAction(2, circularArtPickerView, compositionInfo, effectItem),
                        effectItem
                );
            else
                presenter.notifySelected(String.valueOf(effectItem.getId()));
        } else
            presenter.notifySelected(String.valueOf(effectItem.getId()));
        // The preview is loaded in every success case, after the loader decision.
        CircularArtPickerView.loadEffectPreview(
                session,
                (ArtItemView2)tag,
                circularArtPickerView,
                effectItem
        );
    }

    @Override
    public void onEffectFailed(EffectItem effectItem, Throwable th) {
        Checks.checkNotNull(effectItem);
        CircularArtPickerView circularArtPickerView = pickerView;
        CircularArtPickerView.loadEffectPreview(
                session,
                (ArtItemView2)tag,
                circularArtPickerView,
                effectItem
        );
    }
}
