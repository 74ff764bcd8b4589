/*
 * Connects a sticker's props to a reusable StickerMountContent that is mounted as a drawable.
 * onCreateMountContent creates the content once. bind copies callbacks, text, tint, alpha and
 * model onto it, then either applies a finished pending sticker load or shows a placeholder.
 * unbind clears the same references again. measure sizes the content as a square from a dimension
 * resource picked by the model's sizeKey or pack id. isEquivalentProps and shouldUpdate decide
 * whether a new instance can skip remounting.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import android.content.Context;
import android.graphics.PorterDuff;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.stickers.model.Sticker;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Litho component for rendering a single sticker
// Displays a sticker image from the sticker model

public final class StickerComponent extends BaseComponent2 {

    /**
     * Tint applied in bind. Zero means no color filter, and any other value is applied with
     * SRC_ATOP.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public int color;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Function1 onStickerSelected;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String label;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String threadId;

    /**
     * A selection listener is created only when this is non-null. With it null, onStickerTap still
     * gets a tap listener but no selection listener exists.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Function0 onClick;

    /**
     * When non-null it is wrapped in a StickerTapListener. It is also handed to the selection
     * listener, if one is built.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Function1 onStickerTap;

    /**
     * Required: bind rejects a null session.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    /**
     * Required by bind and measure. Its alpha, sizeKey and packId are read there, and seven of its
     * fields drive shouldUpdate.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MessageRouter stickerModel;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Function5 imageSource;

    public StickerComponent() {
        super("StickerComponent");
    }

    /**
     * Must leave the content in a complete state for these props, since the content may still hold
     * values from a previous bind. Each setter below replaces the earlier value rather than adding
     * to it.
     */
    @Override
    public void bind(LayoutContext layoutContext, LayoutSlot layoutSlot, Object obj) {
        StickerMountContent stickerMountContent = (StickerMountContent) obj;
        FbUserSession fbUserSession = this.userSession;
        MessageRouter messageRouter = this.stickerModel;
        int i = this.color;
        Function1 function1 = this.onStickerSelected;
        String str = this.threadId;
        Function5 quintFunction = this.imageSource;
        String str2 = this.label;
        Function1 function12 = this.onStickerTap;
        Function0 function0 = this.onClick;
        // Only the content, session and model are required. Every other prop may be null, which
        // yields a null listener or binding field.
        Checks.checkArgNotNull(stickerMountContent, 1);
        Checks.checkArgNotNull(fbUserSession, 2);
        Checks.checkArgNotNull(messageRouter, 3);
        StickerBindings stickerBindings = stickerMountContent.bindings;
        // When the content has no bindings, label, threadId, imageSource and onStickerSelected are
        // silently not applied.
        if (stickerBindings != null) {
            stickerBindings.label = str2;
            stickerBindings.threadId = str;
            stickerBindings.imageSource = quintFunction;
            stickerBindings.onStickerSelected = function1;
        }
        stickerMountContent.tapListener = function12 != null ? new StickerTapListener(function12) : null;
        // The same listener instance is stored on the content and on the image binding, so both
        // report to one listener. A null onClick clears both.
        StickerSelectionListener selectionListener = function0 != null ? new StickerSelectionListener(messageRouter, function0, function12) : null;
        stickerMountContent.selectionListener = selectionListener;
        StickerImageBinding stickerImageBinding = stickerMountContent.imageBinding;
        if (stickerImageBinding != null) {
            stickerImageBinding.listener = selectionListener;
        }
        stickerMountContent.setAlpha(messageRouter.alpha);
        // One read of the gate drives both setSticker and the pending-load branch below, so the
        // two always see the same value.
        boolean isGatingEnabled = CoroutineUtils.isGatingEnabled(MobileConfigProvider.getConfig(), 72344983184622402L);
        stickerMountContent.setSticker(fbUserSession, messageRouter, isGatingEnabled);
        if (i != 0) {
            stickerMountContent.setColorFilter(i, PorterDuff.Mode.SRC_ATOP);
        } else {
            stickerMountContent.setColorFilter(null);
        }
        // A fresh decoration at progress 0 replaces whatever the reused content carried.
        PhotoDecorationState photoDecorationState = new PhotoDecorationState();
        photoDecorationState.setProgress(0.0f);
        stickerMountContent.setDecoration(photoDecorationState);
        if (isGatingEnabled) {
            PendingStickerLoad pendingStickerLoad = stickerMountContent.pendingLoad;
            Sticker sticker = null;
            // A pending load is applied only once, and only if its future completed without
            // cancellation and yielded a sticker. For example, a future that failed with
            // ExecutionException leaves sticker null and falls through to the placeholder.
            if (pendingStickerLoad != null && !pendingStickerLoad.applied) {
                Future future = pendingStickerLoad.future;
                if (future.isDone() && !future.isCancelled()) {
                    try {
                        sticker = (Sticker) FutureCallbacks.getResult(future);
                    } catch (Exception e) {
                        // getResult may throw an undeclared ExecutionException; the placeholder is shown then
                        if (!(e instanceof ExecutionException)) {
                            throw e;
                        }
                    }
                    if (sticker != null) {
                        MessageRouter messageRouter2 = pendingStickerLoad.model;
                        String str3 = messageRouter2.packId;
                        // The load must belong to this content: its model's packId has to equal
                        // the content's threadId, and an image binding must exist.
                        if (Checks.areEqual(str3, stickerMountContent.threadId) && stickerImageBinding != null) {
                            ImageLoader imageLoader = stickerImageBinding.producer;
                            // The loader is made visible while applySticker runs. Its earlier
                            // loading state is restored afterwards, also when applySticker throws.
                            boolean wasLoading = imageLoader.isLoading();
                            imageLoader.setVisible(true);
                            // Marked applied before the call, so a later bind never reapplies the
                            // same load even if this attempt throws.
                            pendingStickerLoad.applied = true;
                            try {
                                AvatarEvent.applySticker(pendingStickerLoad.owner, sticker, stickerMountContent, messageRouter2);
                                imageLoader.setVisible(wasLoading);
                                return;
                            } catch (Throwable th) {
                                imageLoader.setVisible(wasLoading);
                                throw th;
                            }
                        }
                    }
                }
            }
            // Reached whenever nothing was applied: no pending load, already applied, unfinished,
            // cancelled, failed, null result or mismatched pack.
            stickerMountContent.showPlaceholder();
            return;
        }
        stickerMountContent.showPlaceholder();
    }

    /**
     * Undoes bind's references so a recycled content keeps no callbacks or strings from the old
     * props. It also resets the image binding to INITIAL and releases it. Alpha, tint and
     * decoration are left in place because bind always sets them again.
     */
    @Override
    public void unbind(LayoutContext layoutContext, LayoutSlot layoutSlot, Object obj) {
        StickerMountContent stickerMountContent = (StickerMountContent) obj;
        Checks.checkArgNotNull(stickerMountContent, 1);
        StickerBindings stickerBindings = stickerMountContent.bindings;
        if (stickerBindings != null) {
            stickerBindings.label = null;
            stickerBindings.threadId = null;
            stickerBindings.imageSource = null;
            stickerBindings.onStickerSelected = null;
        }
        stickerMountContent.tapListener = null;
        stickerMountContent.selectionListener = null;
        StickerImageBinding stickerImageBinding = stickerMountContent.imageBinding;
        if (stickerImageBinding != null) {
            stickerImageBinding.listener = null;
            stickerImageBinding.state = ImageBindingState.INITIAL;
            ImageBindings.release(stickerImageBinding);
        }
    }

    @Override
    public boolean canMeasure() {
        return true;
    }

    /**
     * Both sides come from one dimension resource, so the result is square before the width and
     * height specs i and i2 constrain it.
     */
    @Override
    public void measure(LayoutContext layoutContext, MeasureSource measureSource, LayoutSlot layoutSlot, SizeOutput sizeOutput, int i, int i2) {
        int resolveSizeRes;
        MessageRouter messageRouter = this.stickerModel;
        Checks.checkArgNotNull(layoutContext, 0);
        Checks.checkArgNotNull(sizeOutput, 4);
        Checks.checkArgNotNull(messageRouter, 5);
        String str = messageRouter.sizeKey;
        // A null, empty or blank sizeKey falls back to the pack-based resource. getResIdForPack
        // gets a null pack type here, so only packId matters. Otherwise the key itself is
        // resolved.
        if (str == null || StringChecks.isBlank(str)) {
            // The returned services are discarded; only the resource lookup result is used.
            ServiceLocator6.getService(82791);
            resolveSizeRes = StickerResources.getResIdForPack(null, messageRouter.packId);
        } else {
            ServiceLocator6.getService(83353);
            resolveSizeRes = AvatarSizeResolver.resolveSizeRes(str);
        }
        int dimensionPixelSize = layoutContext.getResources().getDimensionPixelSize(resolveSizeRes);
        ImageDrawing.measure(sizeOutput, i, i2, dimensionPixelSize, dimensionPixelSize);
    }

    @Override
    public MountType getMountType() {
        return MountType.DRAWABLE;
    }

    @Override
    public boolean implementsShouldUpdate() {
        return true;
    }

    /**
     * Null-safe comparison of all nine props, where null equals only null. The callbacks are
     * compared with equals, and color is compared last as an int.
     */
    @Override
    public boolean isEquivalentProps(Component2 component2) {
        if (this == component2) {
            return true;
        }
        if (component2 == null || getClass() != component2.getClass()) {
            return false;
        }
        StickerComponent stickerComponent = (StickerComponent) component2;
        FbUserSession fbUserSession = this.userSession;
        FbUserSession fbUserSession2 = stickerComponent.userSession;
        if (fbUserSession != null) {
            if (!fbUserSession.equals(fbUserSession2)) {
                return false;
            }
        } else if (fbUserSession2 != null) {
            return false;
        }
        Function1 function1 = this.onStickerSelected;
        Function1 function12 = stickerComponent.onStickerSelected;
        if (function1 != null) {
            if (!function1.equals(function12)) {
                return false;
            }
        } else if (function12 != null) {
            return false;
        }
        String str = this.label;
        String str2 = stickerComponent.label;
        if (str != null) {
            if (!str.equals(str2)) {
                return false;
            }
        } else if (str2 != null) {
            return false;
        }
        String str3 = this.threadId;
        String str4 = stickerComponent.threadId;
        if (str3 != null) {
            if (!str3.equals(str4)) {
                return false;
            }
        } else if (str4 != null) {
            return false;
        }
        Function0 function0 = this.onClick;
        Function0 function02 = stickerComponent.onClick;
        if (function0 != null) {
            if (!function0.equals(function02)) {
                return false;
            }
        } else if (function02 != null) {
            return false;
        }
        Function1 function13 = this.onStickerTap;
        Function1 function14 = stickerComponent.onStickerTap;
        if (function13 != null) {
            if (!function13.equals(function14)) {
                return false;
            }
        } else if (function14 != null) {
            return false;
        }
        MessageRouter messageRouter = this.stickerModel;
        MessageRouter messageRouter2 = stickerComponent.stickerModel;
        if (messageRouter != null) {
            if (!messageRouter.equals(messageRouter2)) {
                return false;
            }
        } else if (messageRouter2 != null) {
            return false;
        }
        Function5 quintFunction = this.imageSource;
        Function5 quintFunction2 = stickerComponent.imageSource;
        if (quintFunction != null) {
            if (!quintFunction.equals(quintFunction2)) {
                return false;
            }
        } else if (quintFunction2 != null) {
            return false;
        }
        return this.color == stickerComponent.color;
    }

    @Override
    public boolean isPureRender() {
        return true;
    }

    /**
     * Each mount gets its own content with fresh bindings. bind and unbind then reuse it.
     */
    @Override
    public Object onCreateMountContent(Context context) {
        Checks.checkArgNotNull(context, 0);
        return new StickerMountContent(context, new StickerBindings(0));
    }

    /**
     * Answers only from the two models, ignoring callbacks, color and label. If either model is
     * null it returns true unless both are null.
     */
    @Override
    public boolean shouldUpdate(Component2 component2, ComponentState componentState, Component2 component22, ComponentState componentState2) {
        StickerComponent stickerComponent = (StickerComponent) component2;
        MessageRouter messageRouter = stickerComponent == null ? null : stickerComponent.stickerModel;
        StickerComponent stickerComponent2 = (StickerComponent) component22;
        MessageRouter messageRouter2 = stickerComponent2 == null ? null : stickerComponent2.stickerModel;
        if (messageRouter == null || messageRouter2 == null) {
            return !Checks.areEqual(messageRouter, messageRouter2);
        }
        // Returns true when any of the seven listed model fields differ. For example, the same
        // packId and stickerId with isSelected flipping from false to true gives true.
        return (Checks.areEqual(messageRouter.packId, messageRouter2.packId) && Checks.areEqual(messageRouter.stickerId, messageRouter2.stickerId) && messageRouter.isSelected == messageRouter2.isSelected && messageRouter.mode == messageRouter2.mode && Checks.areEqual(messageRouter.conversationId, messageRouter2.conversationId) && messageRouter.isAnimated == messageRouter2.isAnimated && messageRouter.variant == messageRouter2.variant) ? false : true;
    }
}
