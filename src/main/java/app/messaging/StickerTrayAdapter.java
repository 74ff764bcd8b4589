/*
 * Feeds a RecyclerView sticker tray with four kinds of entries held in the inherited trayItems
 * list: promotions, spacers, Litho sections and sticker packs. Each method looks up the item at a
 * position and branches on its runtime type, so the type checks in getItemId, getItemViewType and
 * onBindViewHolder must stay aligned. onBindViewHolder records the bound position on the holder,
 * and onViewAttachedToWindow later reads it to mark the sticker as active and log selections and
 * impressions. Item differencing goes through one shared static callback, and stable ids come from
 * each item's own itemId.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.stickers.model.Sticker;

import dalvik.annotation.optimization.NeverInline;

import java.util.BitSet;

public final class StickerTrayAdapter extends StickerTrayBaseAdapter {
    /**
     * A single instance is shared by every StickerTrayAdapter and handed to the base class in the
     * constructor.
     */
    public static final ListItemDiffer DIFF_CALLBACK = new StickerItemDiffCallback(0);

    @NeverInline
    public StickerTrayAdapter() {
        super(DIFF_CALLBACK);
        // Stable ids let RecyclerView match holders across updates through getItemId. RecyclerView
        // rejects this call once observers are registered, so it has to run here in the
        // constructor.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The value from getItemViewType arrives as i and goes straight to inflate as its third
        // argument, so each item type gets its view from that same value.
        return new StickerViewHolder(AnimationHelper.inflate(ViewContexts.contextOf(viewGroup), viewGroup, i, false));
    }

    @Override
    public long getItemId(int i) {
        TrayItem trayItem = (TrayItem) this.trayItems.items.get(i);
        // Any item that is not a promotion, spacer or Litho section is cast to StickerPackItem, so
        // an item of any other type fails with a ClassCastException here.
        return trayItem instanceof PromotionItem ? ((PromotionItem) trayItem).itemId : trayItem instanceof SpacerItem ? ((SpacerItem) trayItem).itemId : trayItem instanceof LithoItem ? ((LithoItem) trayItem).itemId : ((StickerPackItem) trayItem).itemId;
    }

    @Override
    public int getItemViewType(int i) {
        TrayItem trayItem = (TrayItem) this.trayItems.items.get(i);
        // Each item type returns its own constant, which onCreateViewHolder reuses for inflation.
        // The last fallback covers sticker packs, matching the final cast in getItemId.
        if (trayItem instanceof PromotionItem) {
            return 2132805174;
        }
        if (trayItem instanceof SpacerItem) {
            return 2132804289;
        }
        return trayItem instanceof LithoItem ? 2132803981 : 2132803729;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int i) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) recyclerViewHolder;
        Preconditions2.checkNotNull(stickerViewHolder);
        TrayItem trayItem = (TrayItem) this.trayItems.items.get(i);
        // Stored so onViewAttachedToWindow can look the item up again. It is boxed so that a
        // holder that was never bound shows up as null.
        stickerViewHolder.position = Integer.valueOf(i);
        if (trayItem instanceof PromotionItem) {
            PromotionItem promotionItem = (PromotionItem) trayItem;
            ViewStub viewStub = (ViewStub) stickerViewHolder.itemView.findViewById(R.id.id_0x7f0b0f74);
            // A ViewStub is removed from the hierarchy once it is inflated, so when the lookup
            // finds nothing this branch does nothing.
            if (viewStub != null) {
                LoadingIndicatorHolder stubHolder = new LoadingIndicatorHolder(viewStub);
                PromotionBuilder promotionBuilder = (PromotionBuilder) ServiceLocator5.getService(131655);
                // The builder comes from the service locator and is set to show itself
                // automatically, with the stub holder as the place the promotion view goes.
                promotionBuilder.autoShow = true;
                promotionBuilder.promotionInput = promotionItem.promotionInput;
                promotionBuilder.holder = stubHolder;
                FbUserSession userSession = promotionItem.userSession;
                PromotionSurface surface = promotionItem.surface;
                PromotionCallbacks callbacks = new PromotionCallbacks(promotionBuilder);
                Preconditions2.checkNotNull(userSession);
                Preconditions2.checkParameterNotNull(surface, 1);
                LoadingIndicatorHolder inflatedHolder = promotionBuilder.holder;
                if (inflatedHolder == null) {
                    throw CollectionFactory.illegalState(StringTable.get(1653));
                }
                // Makes sure the stub is inflated before the promotion is resolved
                inflatedHolder.getView();
                LoadingIndicatorHolder currentHolder = promotionBuilder.holder;
                if (currentHolder == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                promotionBuilder.callbacks = callbacks;
                ServiceLocator7.ensureOpen(promotionBuilder.openKey);
                // The definition is resolved with the inflated view's context for this session and
                // surface. A missing definition ends the bind with an IllegalStateException.
                QuickPromotionDefinition definition = QuickPromotionResolver.resolve(currentHolder.getView().getContext(), userSession, surface);
                if (definition == null) {
                    throw CollectionFactory.illegalState("Required value was null.");
                }
                Intent intent = surface.getIntent(currentHolder.getView().getContext());
                if (intent != null) {
                    // The trigger travels as a parcelable extra of the surface's intent. If either
                    // the intent or the trigger is missing, control falls through to the throw
                    // below.
                    InterstitialTrigger trigger = (InterstitialTrigger) intent.getParcelableExtra("qp_trigger");
                    if (trigger != null) {
                        InterstitialTriggerContext triggerContext = trigger.triggerContext;
                        // The same promotion is already bound for this trigger context
                        if (definition.equals(promotionBuilder.currentDefinition) && (triggerContext == null || triggerContext.equals(promotionBuilder.currentTriggerContext))) {
                            return;
                        }
                        Object service = ServiceLocator7.getService(promotionBuilder.serviceKey);
                        // Only a new definition or a different trigger context reaches this point.
                        // For example, a rebind with an equal definition and a null trigger
                        // context returns above without showing again. prepare gets a completion
                        // controller wired to the same callbacks and session, and then the
                        // controller is refreshed and the promotion shown.
                        promotionBuilder.prepare(new CompletionController(13, callbacks, userSession, service, promotionBuilder), userSession, trigger, definition, "12057");
                        PromotionViewController controller = promotionBuilder.controller;
                        if (controller == null) {
                            throw CollectionFactory.illegalState("Required value was null.");
                        }
                        PromotionViewController.update(controller, null, null);
                        promotionBuilder.show();
                        return;
                    }
                }
                // Reached only when the intent or its trigger is null.
                throw CollectionFactory.illegalState("Required value was null.");
            }
        } else if (!(trayItem instanceof SpacerItem)) {
            if (trayItem instanceof LithoItem) {
                LithoItem lithoItem = (LithoItem) trayItem;
                View itemView = stickerViewHolder.itemView;
                LithoView lithoView = (LithoView) itemView.findViewById(R.id.id_0x7f0b067b);
                Context context = itemView.getContext();
                RenderContext renderContext = new RenderContext(context, null, null);
                // The built component is cached on the item, so later binds of the same item skip
                // the build and reuse it.
                Component2 component = lithoItem.cachedComponent;
                if (component == null) {
                    LithoComponentBuilder builder = LithoComponent.create(renderContext);
                    FbUserSession userSession = lithoItem.userSession;
                    LithoComponent lithoComponent = builder.component;
                    lithoComponent.userSession = userSession;
                    BitSet requiredProps = builder.requiredProps;
                    // Bit 0 marks the user session as supplied. checkRequired then verifies that
                    // the single required property was provided before build runs.
                    requiredProps.set(0);
                    lithoComponent.parentSurface = ChatSurface.MESSENGER;
                    lithoComponent.style = ComponentBox.defaultStyle;
                    lithoComponent.title = lithoItem.sectionTitle;
                    lithoComponent.subtitle = lithoItem.sectionSubtitle;
                    ComponentBuilder4.checkRequired(requiredProps, builder.propertyNames, 1);
                    builder.build();
                    component = builder.component;
                    lithoItem.cachedComponent = component;
                    // If the builder yields no component, the LithoView is left untouched.
                    if (component == null) {
                        return;
                    }
                }
                lithoView.A13(component);
                return;
            }
            StickerPackItem stickerPackItem = (StickerPackItem) trayItem;
            View findViewById = stickerViewHolder.itemView.findViewById(R.id.id_0x7f0b124e);
            StickerPackDescription stickerPackDescription = stickerPackItem.itemHolder.packDescription;
            String str = stickerPackDescription.description;
            // Uses the pack's fallback description when the primary one is null or empty.
            findViewById.setContentDescription(str == null || StringUtils.isEmpty(str) ? stickerPackDescription.fallbackDescription : str);
            // The listeners capture the bind position i, so they report the position the item had
            // when it was last bound.
            findViewById.setOnClickListener(new StickerClickListener(stickerPackItem, i, 0));
            findViewById.setOnLongClickListener(new LongClickListener(stickerPackItem, i));
            findViewById.setOnTouchListener(new TouchListener4(stickerPackItem, 6));
            TrayIcon trayIcon = stickerPackItem.trayIcon;
            ImageSource create;
            ImageOptions2 imageOptions2;
            // URL icons load through a request with caching turned on, while resource icons use
            // the default options. Any other TrayIcon subtype ends the bind with the exception
            // from unsupportedOperation.
            if (trayIcon instanceof TrayIconUrl) {
                create = ImageSourceFactory2.create(((TrayIconUrl) trayIcon).url);
                ImageRequestBuilder2 requestBuilder = ImageOptions2.newBuilder();
                requestBuilder.useCache = true;
                imageOptions2 = new ImageOptions2(requestBuilder);
            } else {
                if (!(trayIcon instanceof TrayIconResource)) {
                    throw CoroutineUtils.unsupportedOperation();
                }
                create = ImageSourceFactory2.create(((TrayIconResource) trayIcon).resource);
                imageOptions2 = ImageOptions2.defaultOptions;
            }
            CallerContext callerContext = StickerPackItem.CALLER_CONTEXT;
            // The image is loaded into the same clickable view under the item's imageKey, with the
            // shared caller context.
            AccessibilityHelper.loadImage(findViewById, stickerPackItem.imageKey, imageOptions2, create, callerContext, "view");
            return;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder recyclerViewHolder) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) recyclerViewHolder;
        Preconditions2.checkNotNull(stickerViewHolder);
        // Null when the holder was never bound, in which case nothing is marked or logged.
        Number number = stickerViewHolder.position;
        if (number != null) {
            TrayItem trayItem = (TrayItem) this.trayItems.items.get(number.intValue());
            if (trayItem instanceof StickerPackItem) {
                StickerPackItem stickerPackItem = (StickerPackItem) trayItem;
                ComposerSession composerSession = stickerPackItem.composerSession;
                ItemHolder itemHolder = stickerPackItem.itemHolder;
                String str = itemHolder.stickerId;
                // The sticker id must be non-null. It is added to the active keys of the composer
                // session's services on every attach, including when the same holder reattaches
                // after scrolling.
                Preconditions2.checkParameterNotNull(str, 0);
                ((ContextServices) ServiceLocator7.getService(composerSession.serviceLocatorKey)).activeKeys.add(str);
                ThreadRequest threadRequest = stickerPackItem.threadRequest;
                int i = stickerPackItem.slot;
                ComposerState11 requestState = threadRequest.requestState;
                StickerLogger stickerLogger = requestState.stickerLogger;
                // A selection is logged only when the request state has a sticker logger, with the
                // item's slot as its index.
                if (stickerLogger != null) {
                    Sticker sticker = itemHolder.sticker;
                    Preconditions2.checkParameterNotNull(sticker, 0);
                    stickerLogger.owner.listener.logStickerSelected(sticker, StickerEntryPoint.COMPOSER_STICKER_PACK, "", i, false);
                }
                if (requestState.impressionEnabled) {
                    ImpressionLogger impressionLogger = (ImpressionLogger) ServiceLocator7.getService(requestState.impressionLoggerKey);
                    boolean z;
                    // The thumbnail flag is true only when thumbnailEnabled is true and the item
                    // has a uri. For example, thumbnailEnabled true with a null uri logs false.
                    if (!RuntimeHelpers.isTrue(requestState.thumbnailEnabled) || itemHolder.uri == null) {
                        z = false;
                    } else {
                        z = true;
                    }
                    // The impression is tagged with the id of the request's thread key.
                    impressionLogger.logImpression(itemHolder, i, z, threadRequest.threadKey.getId());
                }
            }
        }
    }
}
