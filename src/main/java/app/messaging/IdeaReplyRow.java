/*
 * Renders one idea card in a reply list for the given index. The card is marked selected when its
 * ideaId equals selectedId, and only that matching item is tagged with selectedKey under "reply".
 * Two callbacks are remembered in the composition. One is a click action attached to the modifier,
 * which captures animatable, the item, onReply, selectedId and the index. The other is the
 * idea-click lambda built from the item, logger and onIdeaClick. Each is recreated only when one
 * of its inputs changes, and the whole item is skipped when the change flags allow.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class IdeaReplyRow implements Function4 {
    public final List items;
    public final String selectedId;
    public final String selectedKey;
    public final AnimatableValue animatable;
    public final Function0 onReply;
    public final HatchIdeaImageLoader imageLoader;
    public final AnalyticsLogger logger;
    public final Function1 onIdeaClick;

    public IdeaReplyRow(AnimatableValue animatable, AnalyticsLogger logger, HatchIdeaImageLoader imageLoader,
            String selectedId, String selectedKey, List items, Function0 onReply, Function1 onIdeaClick) {
        this.items = items;
        this.selectedId = selectedId;
        this.selectedKey = selectedKey;
        this.animatable = animatable;
        this.onReply = onReply;
        this.imageLoader = imageLoader;
        this.logger = logger;
        this.onIdeaClick = onIdeaClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = CommonHelpers.unboxInt(obj2);
        Composer composer = (Composer) obj3;
        int flags = CommonHelpers.unboxInt(obj4);
        // Change flags for the item scope and the index parameter.
        int changed;
        // Merges the composer's view of obj and index into the caller's flags, but only where the
        // caller left those bits clear.
        if ((flags & 6) == 0) {
            changed = flags | ChangeFlags.objectFlag(composer, obj);
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= ChangeFlags.intFlag(composer, index);
        }
        boolean fallback = false;
        if (ComposeOps.shouldExecute(composer, changed, IntOps.differs(changed & 0x93, 146))) {
            IdeaReplyItem ideaReplyItem = (IdeaReplyItem) this.items.get(index);
            composer.startReplaceGroup(595989413);
            String ideaId = ideaReplyItem.id;
            String selectedId = this.selectedId;
            boolean isSelected = Checks.areEqual(ideaId, selectedId);
            Modifier.Companion modifier = Modifier.Companion;
            String selectedKey = this.selectedKey;
            // The tag key is non-null only for items whose id equals selectedId. Every other item
            // passes null.
            Modifier tagged = MessageComposables.tagged(composer, modifier,
                    !Checks.areEqual(ideaId, selectedId) ? null : selectedKey, "reply");
            AnimatableValue animatable = this.animatable;
            // Combines changes to the item, selectedId, animatable and the index. The index counts
            // as changed when its bits under 0x30 equal 32, or when (changed & 0x70) ^ 0x30
            // exceeds 32 and the composer reports a new index. fallback only supplies the false
            // default.
            boolean changedItem = ChangeChecks.changedPairOr(composer, ideaReplyItem, selectedId,
                    composer.changedInstance(animatable)
                            | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(index) || (changed & 0x30) == 32
                                    ? true
                                    : fallback));
            Function0 onReply = this.onReply;
            // onReply is added to the keys, so a new reply callback also rebuilds the click
            // action.
            boolean changedClick = ComposeOps.changedOr(composer, onReply, changedItem);
            SlotComposer composerImpl = (SlotComposer) composer;
            Object onClick = SlotComposer.rememberedValue(composerImpl);
            if (changedClick || onClick == ComposerEmpty.EMPTY) {
                // A new action is stored with updateRememberedValue, so later compositions find it
                // as the remembered value until a key changes.
                onClick = new ReplyClickAction(animatable, ideaReplyItem, onReply, selectedId, index, 1);
                SlotComposer.updateRememberedValue(composerImpl, onClick);
            }
            Modifier clickable = ModifierCallbacks.attach(tagged, onClick);
            HatchIdeaImageLoader imageLoader = this.imageLoader;
            AnalyticsLogger logger = this.logger;
            boolean changedLogger = ChangeFlags.changedEither(composer, logger, ideaReplyItem);
            Function1 onIdeaClick = this.onIdeaClick;
            boolean changedIdeaClick = ComposeOps.changedOr(composer, onIdeaClick, changedLogger);
            Object rememberedIdeaClick = SlotComposer.rememberedValue(composerImpl);
            // The idea-click lambda is rebuilt when logger, the item or onIdeaClick changes.
            // isSelected drives the card's selected look.
            IdeaOnboardingComposables.ideaCard(composer, clickable, ideaReplyItem, imageLoader,
                    (Function0) (changedIdeaClick || rememberedIdeaClick == ComposerEmpty.EMPTY
                            ? TripleLambdas.remember(composerImpl, ideaReplyItem, logger, onIdeaClick, 101)
                            : rememberedIdeaClick),
                    512, 0, isSelected);
            SlotComposer.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
