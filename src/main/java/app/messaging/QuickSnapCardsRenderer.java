/*
 * Adds the quicksnap preview card stack to a list sink. When the pre-filled NUX holder reads true,
 * it adds nuxCardCount NUX cards from preFilledNUXCards, then realCardCount media cards from the
 * ranked list. Otherwise it adds cardCount media cards only. Each card gets a rotation from the
 * shared array, the fixed previewLength, the owner's color scheme and a label ending in its index.
 * Slots count down from cardCount, so earlier cards get higher slots.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QuickSnapCardsRenderer extends LambdaBase implements Function1 {
    public final MutableStateHolder2 $showPreFilledNux;
    public final int $nuxCardCount;
    public final int $cardCount;
    public final List $preFilledNUXCards;
    /**
     * The NUX branch reads this array modulo its length. The plain branch indexes it directly, so
     * that branch needs at least cardCount entries.
     */
    public final float[] $rotations;
    public final int $previewLength;
    public final QuicksnapPreviewComponent this$0;
    public final LazyValue $decodeAtDisplaySizeLazy;
    public final LazyValue $arePerfFixesEnabledLazy;
    public final int $realCardCount;
    public final List $rankedPreviewMediaList;
    public final FbUserSession $fosMediaModeSession;

    public QuickSnapCardsRenderer(FbUserSession fosMediaModeSession, MutableStateHolder2 showPreFilledNux, QuicksnapPreviewComponent owner, List preFilledNuxCards, List rankedPreviewMediaList, LazyValue decodeAtDisplaySizeLazy, LazyValue arePerfFixesEnabledLazy, float[] rotations, int nuxCardCount, int cardCount, int previewLength, int realCardCount) {
        super(1);
        this.$showPreFilledNux = showPreFilledNux;
        this.$nuxCardCount = nuxCardCount;
        this.$cardCount = cardCount;
        this.$preFilledNUXCards = preFilledNuxCards;
        this.$rotations = rotations;
        this.$previewLength = previewLength;
        this.this$0 = owner;
        this.$decodeAtDisplaySizeLazy = decodeAtDisplaySizeLazy;
        this.$arePerfFixesEnabledLazy = arePerfFixesEnabledLazy;
        this.$realCardCount = realCardCount;
        this.$rankedPreviewMediaList = rankedPreviewMediaList;
        this.$fosMediaModeSession = fosMediaModeSession;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ListSink renderer = (ListSink) obj;
        Preconditions2.checkNotNull(renderer);
        if (StateUtils.isTrue(this.$showPreFilledNux)) {
            for (int i = 0; i < this.$nuxCardCount; i++) {
                // Slot example with cardCount 5: NUX card 0 gets slot 5 and card 1 gets slot 4.
                int slot = this.$cardCount - i;
                Marker582 card = (Marker582) this.$preFilledNUXCards.get(i);
                float[] rotations = this.$rotations;
                // The modulo wraps the index, so with 4 rotations card 5 uses rotations[1].
                float rotation = rotations[i % rotations.length];
                int previewLength = this.$previewLength;
                String label = StringUtils2.concatStringInt("msgr_quicksnap_preview_nux_card_", i);
                MigColorScheme colorScheme = this.this$0.colorScheme;
                boolean isTapThrough = false;
                // Both conditions must hold: the card is a TapThroughReaction and the
                // decodeAtDisplaySize flag reads true.
                if ((this.$preFilledNUXCards.get(i) instanceof TapThroughReaction) && BooleanUtils2.readBoolean(this.$decodeAtDisplaySizeLazy)) {
                    isTapThrough = true;
                }
                this.$arePerfFixesEnabledLazy.getValue();
                Preconditions2.checkNotNull(card);
                Preconditions2.checkSchemeNotNull(colorScheme);
                QuicksnapNuxCardComponent nuxCard = new QuicksnapNuxCardComponent();
                nuxCard.decoration = card;
                nuxCard.rotation = rotation;
                nuxCard.previewLength = previewLength;
                nuxCard.label = label;
                nuxCard.colorScheme = colorScheme;
                nuxCard.isTapThrough = isTapThrough;
                // NUX cards here always scale from 0 to 1 with no alpha bindings.
                nuxCard.startScale = 0.0f;
                nuxCard.endScale = 1.0f;
                nuxCard.leftAlpha = null;
                nuxCard.rightAlpha = null;
                // Volatile store so the card's field writes are ordered before it is added.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                renderer.addComponent(nuxCard, null, slot);
            }
            for (int i = 0; i < this.$realCardCount; i++) {
                // Real cards index the ranked list from 0 whatever the NUX count, so the list
                // needs at least realCardCount entries.
                String mediaUrl = ((PreviewMedia) this.$rankedPreviewMediaList.get(i)).mediaUrl;
                float[] rotations = this.$rotations;
                // Offset by nuxCardCount so real cards continue the NUX cards' rotation sequence.
                // With 2 NUX cards and 3 rotations, real card 0 uses rotations[2] and card 1 wraps
                // to rotations[0].
                float rotation = rotations[(this.$nuxCardCount + i) % rotations.length];
                int previewLength = this.$previewLength;
                String label = StringUtils2.concatStringInt("msgr_quicksnap_preview_card_", i);
                MigColorScheme colorScheme = this.this$0.colorScheme;
                boolean decodeAtDisplaySize = BooleanUtils2.readBoolean(this.$decodeAtDisplaySizeLazy);
                FbUserSession session = this.$fosMediaModeSession;
                this.$arePerfFixesEnabledLazy.getValue();
                // Slots continue below the NUX cards. With cardCount 5 and 2 NUX cards, real card
                // 0 gets slot 3 and card 1 gets slot 2.
                renderer.addComponent(new QuicksnapCardComponent(session, null, null, null, colorScheme, mediaUrl, label, rotation, 0.0f, 1.0f, previewLength, decodeAtDisplaySize), null, (this.$cardCount - this.$nuxCardCount) - i);
            }
        } else {
            // Both the ranked list and rotations need at least cardCount entries here.
            for (int i = 0; i < this.$cardCount; i++) {
                String mediaUrl = ((PreviewMedia) this.$rankedPreviewMediaList.get(i)).mediaUrl;
                // No modulo on this path.
                float rotation = this.$rotations[i];
                int previewLength = this.$previewLength;
                String label = StringUtils2.concatStringInt("msgr_quicksnap_preview_card_", i);
                MigColorScheme colorScheme = this.this$0.colorScheme;
                boolean decodeAtDisplaySize = BooleanUtils2.readBoolean(this.$decodeAtDisplaySizeLazy);
                FbUserSession session = this.$fosMediaModeSession;
                this.$arePerfFixesEnabledLazy.getValue();
                // Slot example with cardCount 3: cards 0, 1 and 2 get slots 3, 2 and 1.
                renderer.addComponent(new QuicksnapCardComponent(session, null, null, null, colorScheme, mediaUrl, label, rotation, 0.0f, 1.0f, previewLength, decodeAtDisplaySize), null, this.$cardCount - i);
            }
        }
        return Unit.INSTANCE;
    }
}
