/*
 * Turns each montage composer outcome into an activity-result event dispatched on the composer
 * event bus. All four result callbacks call launchMontageResult. It packs the message, media list
 * and original resource that are present into an intent along with an end-trigger string, then
 * clears the fragment's pending media. The fragment must be a MontageComposerFragment, since it is
 * cast whenever pending media is cleared.
 */
package app.messaging;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.montage.composer.MontageComposerFragment;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.stickers.model.Sticker;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.composer.activity.event.ActivityResultEvent;

import java.util.List;

public final class MontageResultHandler implements MontageComposerCallbacks {
    public final MontageLaunchParams composerParams;
    public final ComposerContext2 eventBus;
    public final Fragment fragment;

    public MontageResultHandler(Fragment fragment, MontageLaunchParams composerParams, ComposerContext2 eventBus) {
        this.fragment = fragment;
        this.eventBus = eventBus;
        this.composerParams = composerParams;
    }

    /**
     * Null arguments are left out of the intent, so those extras are absent rather than null,
     * while the trigger is always set; for example, onMediaListRouted yields only
     * extra_media_items and the route trigger.
     */
    private final void launchMontageResult(Message message, MediaResource mediaResource, String str, List list) {
        Intent newIntent = MessagingHelpers2.newIntent();
        if (message != null) {
            newIntent.putExtra("message", message);
        }
        if (list != null) {
            // The list is copied into a new ArrayList because putParcelableArrayListExtra takes an
            // ArrayList.
            newIntent.putParcelableArrayListExtra("extra_media_items", Lists2.newArrayList(list));
        }
        newIntent.putExtra("montage_composition_end_trigger", str);
        if (mediaResource != null) {
            newIntent.putExtra("ShareType.montage_original_media_resource", mediaResource);
        }
        EventBus.dispatch(this.eventBus, ActivityResultEvent.create(newIntent, 7376, -1));
        MontageComposerFragment montageComposerFragment = (MontageComposerFragment) this.fragment;
        // Pending media is reset only after dispatch, so the result is posted before the fragment
        // state changes.
        montageComposerFragment.pendingMedia = null;
        montageComposerFragment.clearPending();
    }

    @Override
    public void onDismiss() {
        ((MontageComposerFragment) this.fragment).pendingMedia = null;
    }

    @Override
    public void onSendMessage(Bundle bundle, Message message, NavigationTrigger navigationTrigger) {
        Preconditions2.checkNotNull(message);
        launchMontageResult(message, null, "montage_composition_end_trigger_send", null);
    }

    @Override
    public void onMediaListRouted(List list) {
        Preconditions2.checkNotNull(list);
        launchMontageResult(null, null, "ShareType.montage_composition_end_trigger_route", list);
    }

    @Override
    public void onMediaListSent(List list) {
        Preconditions2.checkNotNull(list);
        // Uses the same send trigger as onSendMessage; only the payload differs.
        launchMontageResult(null, null, "montage_composition_end_trigger_send", list);
    }

    @Override
    public void onInsertMedia(Bundle bundle, Message message, MediaResource mediaResource) {
        Preconditions2.checkNotNullArgument(message);
        // Uses the route trigger shared with onMediaListRouted, and is the only path that adds the
        // original media resource.
        launchMontageResult(message, mediaResource, "ShareType.montage_composition_end_trigger_route", null);
    }

    @Override
    public boolean isStickerAllowed() {
        return false;
    }

    @Override
    public void onStickerSelected(Sticker sticker) {
    }
}
