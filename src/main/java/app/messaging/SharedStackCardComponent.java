/*
 * Renders one card of a shared stack. It sizes the card from the model's shadow flag and positions
 * it inside the stack from the placement. It then collects up to three layers in a centered
 * column: image, gradient background and mode-specific overlay. The card's root box carries a
 * remembered background drawable, a rotation, a position, an attached callback, a transition and a
 * fixed key. Each layer is added only when its model field says so: a non-null title, non-empty
 * colors, or showOverlay.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class SharedStackCardComponent extends BaseComponent {
    public int position;
    public FbUserSession fbUserSession;
    public MigColorScheme colorScheme;
    public StackCallbacks stackCallbacks;
    public ItemStore itemStore;
    public PhotoIdResolver photoIdResolver;
    public FallbackState fallbackState;
    public MediaResolver mediaResolver;
    public CardSelectionState selectionState;
    public MediaSource mediaSource;
    public CardPlacement placement;
    public ComposerState2 cardModel;
    public RoundStyle cardDimensions;
    public RevealController revealController;
    public PhotoSender photoSender;
    public Long sequenceNumber;
    public String messageId;
    public String threadId;
    public Map revealModes;
    public Function5 imageCallback;
    public boolean useExplicitSize;
    public boolean hideOverlay;
    public boolean shouldAnimate;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        ComposerState2 model = cardModel;
        boolean hasShadow = model.hasShadow;
        RoundStyle dimensions = cardDimensions;
        int cardWidthDp;
        int cardHeightDp;
        // Shadowed cards use the larger shadow dimensions for both width and height.
        if (hasShadow) {
            cardWidthDp = dimensions.cardWithShadowWidthDp;
            cardHeightDp = dimensions.cardWithShadowHeightDp;
        } else {
            cardWidthDp = dimensions.cardWidthDp;
            cardHeightDp = dimensions.cardHeightDp;
        }
        // Centers the card horizontally in the stack. For example, stackWidthDp 200 and
        // cardWidthDp 160 give centeredLeft 20, and an offsetX of 5 then gives left 25.
        float centeredLeft = (dimensions.stackWidthDp - cardWidthDp) / 2.0F;
        CardPlacement cardPlacement = placement;
        float left = centeredLeft + cardPlacement.offsetX;
        float top = cardPlacement.offsetY;
        // Shadowed cards move up 4dp; the overlay's 4dp top offset below uses the same amount.
        if (hasShadow) {
            top -= 4.0F;
        }
        // On failure the group is closed before rethrowing, so an exception does not leave the
        // group open.
        componentContext3.startGroup(-1184901768, 0);
        Drawable drawable;
        try {
            // The drawable is remembered with the card id and shadow flag as keys, so it is
            // rebuilt only when either changes.
            Object[] keys = {model.cardId, hasShadow};
            drawable = StyleUtils.rememberDrawable(componentContext3, ComponentLambda.create(componentContext3, this, 111), keys);
        } catch (Throwable e) {
            componentContext3.endGroup();
            throw e;
        }
        BaseStyle emptyBox = ComponentBox.EMPTY;
        // These dp values size the box here and are converted to pixels later for the image when
        // explicit sizing is on.
        long widthDp = DrawableFactory.dpToLong(cardWidthDp);
        ComponentBox widthBox = ModifierFactory2.width(emptyBox, widthDp);
        long heightDp = DrawableFactory.dpToLong(cardHeightDp);
        // Modifiers are chained as width, then height, then rotation by placement.rotation, then
        // the remembered drawable as background.
        ComponentBox backgroundBox = StyleModifiers.background(drawable,
                StyleModifiers.rotation(ModifierFactory2.height(widthBox, heightDp), cardPlacement.rotation));
        long topOffset = DrawableFactory.floatDpToLong(top);
        // Places the sized box at (left, top) inside the stack and attaches a callback bound to
        // this component.
        ComponentBox positionedBox = ComponentCallback.attach(
                BoxBuilder.applyLayout(BoxBuilder.withPosition(backgroundBox, Dimension2.ofFloat(left), Dimension2.ofLong(topOffset))),
                componentContext3, this, 149);
        CardTransition transition = model.transition;
        // Uses the model's own transition when it has one, otherwise a default built from the
        // component scope; the fixed key gives the card a stable identity.
        ComponentBox rootBox = StyleModifiers.withKey(
                BoxBuilder.withTransition(transition == null ? CardTransition.from(componentContext3.mComponentScope).build() : transition, positionedBox),
                "shared_stack_card_component");
        Alignment2 alignment = Alignment2.CENTER;
        ArrayList children = CollectionFactory.newArrayList();
        String title = model.title;
        // The image layer exists only when the model has a title, which is used as the image path.
        if (title != null) {
            int widthPx;
            int heightPx;
            // Explicit pixel sizes are passed only on request; otherwise both are 0.
            if (useExplicitSize) {
                widthPx = componentContext3.getPixelFromDip(widthDp);
                heightPx = componentContext3.getPixelFromDip(heightDp);
            } else {
                widthPx = 0;
                heightPx = 0;
            }
            SharedStackCardImageComponent image = new SharedStackCardImageComponent();
            image.fbUserSession = fbUserSession;
            image.imagePath = title;
            image.messageId = messageId;
            image.threadId = threadId;
            image.cardDimensions = dimensions;
            image.cardModel = model;
            image.widthPx = widthPx;
            image.heightPx = heightPx;
            image.position = position;
            image.selectionState = selectionState;
            image.stackCallbacks = stackCallbacks;
            image.mediaSource = mediaSource;
            image.shouldAnimate = shouldAnimate;
            // The model's attributes are sent as request headers with the image load.
            image.requestHeaders = model.attributes;
            image.imageCallback = imageCallback;
            image.itemStore = itemStore;
            image.photoIdResolver = photoIdResolver;
            image.revealController = revealController;
            image.photoSender = photoSender;
            image.sequenceNumber = sequenceNumber;
            image.photo = model.photo;
            image.mediaResolver = mediaResolver;
            image.fallbackState = fallbackState;
            image.revealModes = revealModes;
            image.hideOverlay = hideOverlay;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            children.add(image);
        }
        // The gradient layer always uses the base card width and height from cardDimensions, even
        // for shadowed cards.
        if (!model.colors.isEmpty()) {
            RoundStyle style = cardDimensions;
            ComponentBox gradientBox = StyleUtils.applyBackgroundAndPositionRelative(DimensionUtils.applyIntDimension(emptyBox, style.cardWidthDp), style.cardHeightDp);
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            // Model colors run from top to bottom in list order.
            int[] colors = ArrayUtils.toIntArray(cardModel.colors);
            GradientBackground gradient = new GradientBackground(orientation, colors);
            // The gradient gets the card's corner radius, so it matches the card's rounded shape.
            UiFactory.setCornerRadius(gradient, componentContext3, DrawableFactory.dpToLong(style.cornerRadiusDp));
            ComponentBox gradientBackgroundBox = BoxBuilder.applyLayout(StyleModifiers.background(gradient, gradientBox));
            ArrayList noChildren = CollectionFactory.newArrayList();
            children.add(new ComponentResult(gradientBackgroundBox, null, null, null, null, null, null, null, noChildren, false));
        }
        // The overlay type comes from the mode's ordinal. Ordinals 0 and 2 get the
        // expiring-message overlay and 1 gets the expired overlay. Any other ordinal throws, so
        // adding a mode requires a new branch.
        if (model.showOverlay) {
            ComposerState2 overlayModel = cardModel;
            // Pushes the overlay down 4dp on shadowed cards, offsetting the 4dp upward shift of
            // the card itself.
            long overlayTopOffset = DrawableFactory.dpToLong(overlayModel.hasShadow ? 4 : 0);
            int ordinal = overlayModel.mode.ordinal();
            BaseComponent overlay;
            if (ordinal != 2 && ordinal != 0) {
                if (ordinal != 1) {
                    throw CoroutineUtils.noWhenBranchMatched();
                }
                ExpiredCardOverlay expired = new ExpiredCardOverlay();
                overlay = expired;
                expired.colorScheme = colorScheme;
                expired.model = overlayModel;
                expired.fbUserSession = fbUserSession;
            } else {
                ExpiringMessageComponent expiring = new ExpiringMessageComponent();
                overlay = expiring;
                expiring.fbUserSession = fbUserSession;
                expiring.colorScheme = colorScheme;
                expiring.model = overlayModel;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            RoundStyle style = cardDimensions;
            ComponentBox overlayBox = BoxBuilder.withTopOffset(
                    StyleUtils.applyBackgroundAndPositionRelative(DimensionUtils.applyIntDimension(emptyBox, style.cardWidthDp), style.cardHeightDp),
                    Dimension2.ofLong(overlayTopOffset));
            ArrayList overlayChildren = SharedHelpers.listOf(overlay);
            children.add(new ComponentResult(overlayBox, null, null, null, null, null, null, null, overlayChildren, false));
        }
        // The column centers its layers and uses the keyed, positioned root box.
        return new ColumnComponent(rootBox, null, null, null, null, null, alignment, null, null, children, false);
    }
}
