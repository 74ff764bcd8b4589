/*
 * Composer plugin that reacts to two event types. A HotLikeSendEvent goes to
 * HotLikeActions.handleSendEvent together with an EmojiSizeConverter and the trace settings. A
 * DataSourceComposerEvent carrying HotLikeData goes to HotLikeActions.handleDataEvent with the
 * drawable, the emoji and the dispatcher's EmojiIconItem config. The converter provider is fetched
 * from ServiceLocator4 on the first event that needs it, or on the first state change with
 * isSending false, and sizeConverterLoaded limits that lookup to one. Events of other types are
 * ignored.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.hotlike.event.HotLikeSendEvent;

import java.util.HashSet;

public final class HotLikeShortcutPlugin implements ComposerPlugin {
    public final Drawable drawable;
    public final FbUserSession userSession;
    public final Emoji emoji;
    public final ReplacementState sender;
    public final String traceType;
    public final int traceTypeId;
    /**
     * Stays null until one of the lazy-load blocks runs; sizeConverterLoaded records that the
     * lookup happened even if it produced null.
     */
    public LazyProvider2 sizeConverter;
    public boolean sizeConverterLoaded;
    public HashSet supportedEvents;

    public HotLikeShortcutPlugin(
            Drawable drawable,
            FbUserSession userSession,
            Emoji emoji,
            ReplacementState sender,
            Integer traceType,
            String traceTypeQpl) {
        // traceTypeQpl is stored before the null check, but a null traceType still throws, so no
        // instance exists without a traceTypeId.
        this.traceType = traceTypeQpl;
        if (traceType == null) {
            throw CollectionUtils2.newException(
                    "Required prop traceType must be set");
        }
        this.traceTypeId = traceType.intValue();
        this.sender = sender;
        this.drawable = drawable;
        this.emoji = emoji;
        this.userSession = userSession;
    }

    @Override
    public java.util.Set getSupportedEventTypes() {
        // Built on the first call and cached; later calls return the same mutable HashSet, so a
        // caller that modifies it changes what this plugin reports afterwards.
        HashSet events = this.supportedEvents;
        if (events != null) {
            return events;
        }
        HashSet newEvents = new HashSet();
        newEvents.add(HotLikeSendEvent.class);
        newEvents.add(DataSourceComposerEvent.class);
        this.supportedEvents = newEvents;
        return newEvents;
    }

    @Override
    public String getName() {
        return "HotLikeShortcutPlugin";
    }

    @Override
    public void onComposerEvent(
            Capabilities capabilities,
            ActionDispatcher dispatcher,
            ComposerContext2 context,
            ComposerEvent event) {
        // Every argument goes through Preconditions2.checkParameter before the event is examined.
        Preconditions2.checkParameter(context, 0);
        Preconditions2.checkParameter(event, 1);
        Preconditions2.checkParameter(dispatcher, 2);
        Preconditions2.checkParameter(capabilities, 3);

        if (event instanceof HotLikeSendEvent) {
            if (!this.sizeConverterLoaded) {
                this.sizeConverter = ServiceLocator4.lazyService(82229);
                this.sizeConverterLoaded = true;
            }
            HotLikeSendEvent hotLikeEvent = (HotLikeSendEvent) event;
            LazyProvider2 provider = this.sizeConverter;
            // A lookup that produced null fails here with an uninitialized-property error instead
            // of passing null on to the send handler.
            if (provider == null) {
                Preconditions2.throwUninitializedPropertyAccess(
                        "emojiSizeConverter");
                throw ExceptionFactory.createAndThrow();
            }
            EmojiSizeConverter converter =
                    (EmojiSizeConverter) LazyProvider4.getNonNull(provider);
            ReplacementState replacement = this.sender;
            String traceType = this.traceType;
            int traceTypeId = this.traceTypeId;
            HotLikeActions.handleSendEvent(
                    this.userSession, context, hotLikeEvent, replacement,
                    converter, traceType, traceTypeId);
            return;
        }

        if (event instanceof DataSourceComposerEvent) {
            DataSourceComposerEvent dsEvent = (DataSourceComposerEvent) event;
            Object data = dsEvent.data;
            // Data of any other type returns without loading the converter.
            if (!(data instanceof HotLikeData)) {
                return;
            }
            if (!this.sizeConverterLoaded) {
                this.sizeConverter = ServiceLocator4.lazyService(82229);
                this.sizeConverterLoaded = true;
            }
            HotLikeData hotLikeData = (HotLikeData) data;
            Drawable drawable = this.drawable;
            Emoji emoji = this.emoji;
            // getConfig is asked for EmojiIconItem on every data event, and whatever the
            // dispatcher returns is passed on unchanged.
            EmojiIconItem config =
                    (EmojiIconItem) dispatcher.getConfig(EmojiIconItem.class);
            HotLikeActions.handleDataEvent(
                    drawable, emoji, dispatcher, context, hotLikeData, config);
        }
    }

    @Override
    public void onComposerStateChanged(
            Capabilities capabilities,
            ActionDispatcher dispatcher,
            ComposerContext2 context,
            boolean isSending) {
        Preconditions2.checkParameter(context, 0);
        Preconditions2.checkParameter(dispatcher, 1);
        Preconditions2.checkParameter(capabilities, 2);

        // Only the change to not-sending triggers the converter lookup; a change to sending does
        // nothing.
        if (!isSending) {
            if (!this.sizeConverterLoaded) {
                this.sizeConverter = ServiceLocator4.lazyService(82229);
                this.sizeConverterLoaded = true;
            }
            return;
        }
    }
}
