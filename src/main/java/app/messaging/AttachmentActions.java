/*
 * Handles attachment, media, share, text and compose actions. File handlers take a
 * HatchAttachmentFile, media handlers an ImmutableList and share an AvatarSharePresentationData,
 * each followed by an int flags value; text and compose actions take their own trailing values.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import com.meta.hatch.model.AvatarSharePresentationData;
import com.meta.hatch.model.HatchAttachmentFile;

import kotlin.jvm.functions.Function0;

/**
 * Every handler takes ComposerContext2 first and Modifier second.
 */
public abstract interface AttachmentActions {

    public abstract void onAttachmentClick(ComposerContext2 composer, Modifier modifier2, HatchAttachmentFile file, int flags);
    public abstract void onAttachmentLongClick(ComposerContext2 composer, Modifier modifier2, HatchAttachmentFile file, int flags);
    public abstract void onAttachmentOpen(ComposerContext2 composer, Modifier modifier2, HatchAttachmentFile file, int flags);
    /**
     * The widest handler: a LongCombiner, key and value strings, two Function0 callbacks, an int
     * and three booleans follow the modifier.
     */
    public abstract void onComposeAction(ComposerContext2 composer, Modifier modifier2, LongCombiner data, String key, String value, Function0 callback1, Function0 callback2, int flags1, boolean flags2, boolean flags3, boolean flags4);
    public abstract void onMediaClick(ComposerContext2 composer, Modifier modifier2, ImmutableList state, int flags);
    public abstract void onMediaOpen(ComposerContext2 composer, Modifier modifier2, ImmutableList state, int flags);
    public abstract void onShareClick(ComposerContext2 composer, Modifier modifier2, AvatarSharePresentationData data, int flags);
    /**
     * Its trailing int and boolean are named value and code, not flags.
     */
    public abstract void onTextClick(ComposerContext2 composer, Modifier modifier2, String key, int value, boolean code);
}
