/*
 * Opens the emoji pong sticker experience from captured values, then clears the launcher's held
 * references. A StickerTransition is created with an UNKNOWN source, the challenge details, the
 * chat name and fixed flags. It is given the composer helper, which must not be null, and
 * optionally the capabilities and a loader binding for the actions menu. The launcher's nine
 * references are cleared after the transition is wired up, so it no longer keeps the previous
 * sticker, loader, binding or chat state.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmojiPongLauncher2 extends LambdaBase implements Function0 {
    public final String emoji;
    public final String messageId;
    public final String challengerName;
    public final String challengerId;
    public final Integer challengerScore;
    public final StickerDisplayType entrypoint;
    public final String chatName;
    public final boolean isSTAXOpenThread;
    public final StickerDataLoader composerInteractionHelper;
    public final Capabilities capabilities;
    public final ActionsMenuConfig contentViewManager;
    public final StickerLauncher launcher;

    public EmojiPongLauncher2(StickerDisplayType entrypoint, ActionsMenuConfig contentViewManager,
            StickerLauncher launcher, StickerDataLoader composerInteractionHelper, Capabilities capabilities,
            Integer challengerScore, String emoji, String messageId, String challengerName, String challengerId,
            String chatName, boolean isSTAXOpenThread) {
        this.emoji = emoji;
        this.messageId = messageId;
        this.challengerName = challengerName;
        this.challengerId = challengerId;
        this.challengerScore = challengerScore;
        this.entrypoint = entrypoint;
        this.chatName = chatName;
        this.isSTAXOpenThread = isSTAXOpenThread;
        this.composerInteractionHelper = composerInteractionHelper;
        this.capabilities = capabilities;
        this.contentViewManager = contentViewManager;
        this.launcher = launcher;
        super(0);
    }

    @Override
    public Object invoke() {
        String emojiValue = emoji;
        String messageIdValue = messageId;
        String challengerNameValue = challengerName;
        String challengerIdValue = challengerId;
        Integer score = challengerScore;
        StickerDisplayType entry = entrypoint;
        String chatNameValue = chatName;
        boolean openThread = isSTAXOpenThread;
        // The fixed arguments are false before the STAX flag and true after it. The challenger
        // score may be null, being an Integer.
        StickerTransition transition = StickerTransition.create(entry, StickerSource.UNKNOWN, score, emojiValue,
                messageIdValue, challengerNameValue, challengerIdValue, chatNameValue, false, openThread, true);
        StickerDataLoader loader = composerInteractionHelper;
        // A null composer helper fails this check before anything is bound.
        Preconditions2.checkParameter(loader, 0);
        transition.composerHelper = loader;
        Capabilities capabilities = this.capabilities;
        // Capabilities are optional. When they are absent, the transition keeps whatever value
        // create gave it.
        if (capabilities != null) {
            transition.capabilities = capabilities;
        }
        ActionsMenuConfig menu = contentViewManager;
        // Without an actions menu config no binding is made and bind is never called. With one,
        // the binding is stored on the transition before bind runs with the
        // "emoji_pong_fragment_tag" tag.
        if (menu != null) {
            StickerLoaderBinding binding = new StickerLoaderBinding(menu);
            transition.loaderBinding = binding;
            binding.bind(transition, "emoji_pong_fragment_tag");
        }
        // Clearing happens only after the transition is set up. An exception thrown earlier, such
        // as a null helper, leaves these fields untouched.
        StickerLauncher owner = launcher;
        owner.stickerItem = null;
        owner.sourceItem = null;
        owner.loader = null;
        owner.display = null;
        owner.binding = null;
        owner.callback = null;
        owner.contentView = null;
        owner.transitionState = null;
        owner.chatRef = null;
        return Unit.INSTANCE;
    }
}
