/*
 * Registers thread-view pieces on a SessionSource in a fixed order: a capture task, a handler
 * factory bound to a MessageClickHandlerProvider, and a PhotoRepliedToAction built from lazy
 * holders, optional header components and a blur hash gate. One semi-free flag is computed once
 * and passed to each piece that takes it. It is true only when the owner's mode is semi-free and a
 * config flag is on.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import androidx.compose.runtime.LazyValueHolder;

/**
 * Registers the thread-view components and the message click handler on a session source.
 */
public abstract class ThreadHeaderBinder {
    public static final void bindThreadHeader(SessionSource source) {
        ThreadHeaderHolder threadHeaderHolder = source.holder;
        // The holder must be a SessionOwner; any other type throws ClassCastException here.
        SessionOwner owner = (SessionOwner) threadHeaderHolder;

        boolean isSemiFree = owner.messengerMode.isSemiFree()
                && MobileConfigUtils.getBoolean(MobileConfigProvider.getUserConfig(), 72344399069527399L);

        source.addComponent(new CaptureSinkTask(4, source, isSemiFree));

        FbUserSession fbUserSession = owner.userSession;
        ThreadKey threadKey = owner.threadKey;
        ThreadSessionKey threadSessionKey = new ThreadSessionKey(fbUserSession, threadKey);
        // The ThreadSessionKey acts as the StickerHandler that decides which items become
        // clickable.
        MessageClickHandlerProvider messageClickHandlerProvider = new MessageClickHandlerProvider(fbUserSession, threadSessionKey);

        source.addHandlerFactory(
            new BoundFunction1(
                messageClickHandlerProvider,
                source,
                7
            )
        );

        LazyValueHolder decoratorHolder = new LazyValueHolder(new HeaderDecoratorLambda(2, source, isSemiFree));

        ThreadHeaderComponent4 placeholderComponent = null;
        ThreadHeaderComponent4 threadHeaderComponent4 = null;
        // Both header components need semi-free mode and a non-null componentController; otherwise
        // both stay null. They differ only in their label: a fixed placeholder tag, or a string
        // resource.
        if (isSemiFree) {
            ComponentController componentController = owner.componentController;
            if (componentController != null) {
                Context context = owner.context;
                ThreadAvatarDrawable avatarDrawable = new ThreadAvatarDrawable(context, fbUserSession, componentController);
                placeholderComponent = new ThreadHeaderComponent4(avatarDrawable, "semi_free_messenger_placeholder");
            }
            ComponentController componentController2 = owner.componentController;
            if (componentController2 != null) {
                Context context = owner.context;
                ThreadAvatarDrawable avatarDrawable = new ThreadAvatarDrawable(context, fbUserSession, componentController2);
                threadHeaderComponent4 = new ThreadHeaderComponent4(avatarDrawable, StringResources.getString(23));
            }
        }

        ComponentCreator componentCreator = new ComponentCreator(114);
        LazyValueHolder replyBlockResolver = new LazyValueHolder(componentCreator);

        // The gate mode follows the thread key: E2EE for encrypted threads, OPEN for all others.
        BlurHashGate blurHashGate = BlurHashGateImpl.create(
            owner.userSession,
            owner.threadKey.isEncrypted()
                ? ThreadEncryptionMode2.E2EE
                : ThreadEncryptionMode2.OPEN
        );

        source.addComponent(
            new PhotoRepliedToAction(
                blurHashGate,
                source,
                placeholderComponent,
                threadHeaderComponent4,
                decoratorHolder,
                replyBlockResolver,
                isSemiFree
            )
        );
    }
}
