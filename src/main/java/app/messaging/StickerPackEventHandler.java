/*
 * Turns a result from the sticker picker into a composer event. TabSelected and StickerSelected
 * keep the current pack ids and differ only in the last two values. A PackSelected in mode 0
 * targets the chosen pack. In modes 1 and 2, a disabled pack hides the sticker row, deactivates
 * the composer and opens the sticker store, while an enabled one does nothing. The event is
 * wrapped in ActivateStickers when the layout is inactive, and the click is logged only when the
 * layout is already active.
 */
package app.messaging;

import android.content.Context;

import com.facebook.stickers.model.StickerPack;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.activate.event.DeactivateAllEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.sticker.event.ActivateStickers;
import com.facebook.xapp.messaging.composer.sticker.event.OpenToStickerPackEvent;
import com.google.common.collect.ImmutableMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StickerPackEventHandler extends Lambda implements Function1 {
    public final OpenToStickerPackEvent $openToStickerPackEvent;
    public final ComposerContext2 $c;
    public final ActionRow2 $stickerLayout;
    public final ActionDispatcher $mutableLayoutConfigSource;
    public final StickerStoreState $cachedActivityLauncher;
    public final Capabilities $capabilities;
    public final StickerConfig $stickerInterface;

    public StickerPackEventHandler(StickerConfig stickerInterface, Capabilities capabilities, StickerStoreState cachedActivityLauncher, ActionDispatcher layoutConfigSource, ComposerContext2 composerContext, OpenToStickerPackEvent openToStickerPackEvent, ActionRow2 stickerLayout) {
        super(1);
        this.$openToStickerPackEvent = openToStickerPackEvent;
        this.$c = composerContext;
        this.$stickerLayout = stickerLayout;
        this.$mutableLayoutConfigSource = layoutConfigSource;
        this.$cachedActivityLauncher = cachedActivityLauncher;
        this.$capabilities = capabilities;
        this.$stickerInterface = stickerInterface;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        StickerResult stickerResult = (StickerResult) result;
        Preconditions2.checkNotNullAt(stickerResult, 0);
        OpenToStickerPackEvent event;
        if (stickerResult instanceof TabSelected) {
            OpenToStickerPackEvent openEvent = this.$openToStickerPackEvent;
            // Tab selection keeps packId and selectedPackId and passes ZERO and ONE.
            event = new OpenToStickerPackEvent(openEvent.packId, openEvent.selectedPackId, LazyMode.ZERO, LazyMode.ONE);
        } else if (stickerResult instanceof PackSelected) {
            PackSelected packSelected = (PackSelected) stickerResult;
            int mode = packSelected.mode.intValue();
            // Mode 0 falls through to build an event, modes 1 and 2 return early, and any other
            // mode throws.
            if (mode != 0) {
                if (mode != 1 && mode != 2) {
                    throw CoroutineUtils.unexpectedState();
                }
                StickerPack pack = packSelected.pack;
                // packs that can't be opened in the keyboard go to the sticker store
                if (!pack.enabled) {
                    ActionDispatcher configSource = this.$mutableLayoutConfigSource;
                    ActionRow2 stickerLayout = this.$stickerLayout;
                    // The row is made invisible and locked before the store opens.
                    EmptyRow emptyRow = new EmptyRow(stickerLayout);
                    emptyRow.visible = false;
                    emptyRow.locked = true;
                    ResultWrapper.applyLayout(configSource, emptyRow);
                    EventBus.post(this.$c, DeactivateAllEvent.INSTANCE);
                    StickerPackLauncher launcher = StickerPackLauncher.INSTANCE;
                    StickerStoreState activityLauncher = this.$cachedActivityLauncher;
                    Context context = this.$c.context;
                    Capabilities capabilities = this.$capabilities;
                    // The sticker interface is resolved against the capabilities before launch.
                    StickerConfig stickerConfig = BirthdayConstants.resolveInterface(this.$stickerInterface, capabilities);
                    launcher.launch(context, ArgumentBuilder.build(Pair2.create("stickerPack", pack)), stickerConfig, activityLauncher);
                }
                // An enabled pack in mode 1 or 2 reaches this return with no event posted.
                return Unit.INSTANCE;
            }
            Integer zero = LazyMode.ZERO;
            // The outer packId is kept, and selectedPackId becomes the chosen pack's id, with ZERO
            // for both trailing values.
            event = new OpenToStickerPackEvent(this.$openToStickerPackEvent.packId, packSelected.pack.id, zero, zero);
        } else {
            if (!(stickerResult instanceof StickerSelected)) {
                throw CoroutineUtils.unexpectedState();
            }
            OpenToStickerPackEvent openEvent = this.$openToStickerPackEvent;
            // Sticker selection keeps both ids and passes ZERO and TWO.
            event = new OpenToStickerPackEvent(openEvent.packId, openEvent.selectedPackId, LazyMode.ZERO, LazyMode.TWO);
        }
        ComposerContext2 composerContext = this.$c;
        ActionRow2 stickerLayout = this.$stickerLayout;
        Preconditions2.checkNotNullAt(composerContext, 0);
        Preconditions2.checkReceiverNotNull(stickerLayout);
        boolean active = stickerLayout.active;
        Object composerEvent;
        // When stickers are inactive, the event is wrapped with the expanded flag, so activation
        // and opening arrive as one event.
        if (!active) {
            composerEvent = new ActivateStickers(event, stickerLayout.expanded);
        } else {
            composerEvent = event;
        }
        EventBus.post(composerContext, (ComposerEvent) composerEvent);
        if (active) {
            EventBus.log(composerContext, ComposerLoggingEvent.CLICK_STICKER_MESSAGE_TO_OPEN_STICKER_KEYBOARD,
                    ImmutableMap.of("composer_surface", "row_selector"));
        }
        return Unit.INSTANCE;
    }
}
