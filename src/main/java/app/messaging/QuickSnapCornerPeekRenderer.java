/*
 * Adds the corner-peek quicksnap cards to a list sink: nuxCardCount NUX cards first, then
 * realCardCount cards from the spec's preview media. Each card takes its rotation and offsets from
 * cardPositions at its overall index, and its size and color scheme from the tile config. It is
 * placed at the even slot ((cardCount - 1) - index) * 2, and an optional profile-picture card
 * takes the next odd slot. Only overall index 0 keeps its start offset, and only index 1 gets
 * alpha bindings, with start and end swapped. In preview mode real cards become peek cards with
 * embedded profile info.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QuickSnapCornerPeekRenderer extends LambdaBase implements Function1 {
    public final int $nuxCardCount;
    /**
     * Indexed by overall card index across both loops, so it needs at least nuxCardCount +
     * realCardCount entries.
     */
    public final CardPosition[] $cardPositions;
    public final List $preFilledNUXCards;
    public final TileRenderSpec this$0;
    public final LazyValue $decodeAtDisplaySizeLazy;
    public final int $cardCount;
    public final int $realCardCount;
    public final LazyValue $enableProfilePicLazy;
    public final LazyValue $profilePicOffMainFetchLazy;
    public final QuicksnapGate $fosController;
    public final FbUserSession $fosMediaModeSession;
    public final boolean $showProfilePic;

    /**
     * Arity 1 matches the single sink argument invoke takes.
     */
    public QuickSnapCornerPeekRenderer(FbUserSession fosMediaModeSession, TileRenderSpec spec, QuicksnapGate fosController, List preFilledNuxCards, LazyValue decodeAtDisplaySizeLazy, LazyValue enableProfilePicLazy, LazyValue profilePicOffMainFetchLazy, CardPosition[] cardPositions, int nuxCardCount, int cardCount, int realCardCount, boolean showProfilePic) {
        super(1);
        this.$nuxCardCount = nuxCardCount;
        this.$cardPositions = cardPositions;
        this.$preFilledNUXCards = preFilledNuxCards;
        this.this$0 = spec;
        this.$decodeAtDisplaySizeLazy = decodeAtDisplaySizeLazy;
        this.$cardCount = cardCount;
        this.$realCardCount = realCardCount;
        this.$enableProfilePicLazy = enableProfilePicLazy;
        this.$profilePicOffMainFetchLazy = profilePicOffMainFetchLazy;
        this.$fosController = fosController;
        this.$fosMediaModeSession = fosMediaModeSession;
        this.$showProfilePic = showProfilePic;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ListSink renderer = (ListSink) obj;
        Preconditions2.checkNotNull(renderer);
        for (int i = 0; i < this.$nuxCardCount; i++) {
            CardPosition cardPosition = this.$cardPositions[i];
            Marker582 card = (Marker582) this.$preFilledNUXCards.get(i);
            float rotation = cardPosition.rotation;
            TileConfig tileConfig = this.this$0.config;
            int tileSize = tileConfig.size;
            String label = StringUtils2.concatStringInt("msgr_quicksnap_corner_peek_card_", i);
            MigColorScheme colorScheme = tileConfig.colorScheme;
            boolean isTapThrough = false;
            // Tap-through needs both a TapThroughReaction card and the decodeAtDisplaySize flag.
            if ((this.$preFilledNUXCards.get(i) instanceof TapThroughReaction) && BooleanUtils2.readBoolean(this.$decodeAtDisplaySizeLazy)) {
                isTapThrough = true;
            }
            // Only the first card starts at its position's startOffset; every later card starts at
            // 0.
            float startScale = i == 0 ? cardPosition.startOffset : 0.0f;
            float endScale = cardPosition.endOffset;
            // Only index 1 gets bindings, and they are crossed: left takes the pair's endAlpha and
            // right takes startAlpha.
            AlphaBinding leftAlpha = i == 1 ? this.this$0.alphaPair.endAlpha : null;
            AlphaBinding rightAlpha = i == 1 ? this.this$0.alphaPair.startAlpha : null;
            Preconditions2.checkNotNull(card);
            Preconditions2.checkSchemeNotNull(colorScheme);
            QuicksnapNuxCardComponent nuxCard = new QuicksnapNuxCardComponent();
            nuxCard.decoration = card;
            nuxCard.rotation = rotation;
            // The tile size serves as the NUX card's preview length.
            nuxCard.previewLength = tileSize;
            nuxCard.label = label;
            nuxCard.colorScheme = colorScheme;
            nuxCard.isTapThrough = isTapThrough;
            nuxCard.startScale = startScale;
            nuxCard.endScale = endScale;
            nuxCard.leftAlpha = leftAlpha;
            nuxCard.rightAlpha = rightAlpha;
            // Volatile store so the card's field writes are ordered before it is added.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Example with cardCount 4: card 0 goes to slot 6, card 1 to 4 and card 3 to 0. The
            // odd slots between them are left for profile cards.
            renderer.addComponent(nuxCard, null, ((this.$cardCount - 1) - i) * 2);
        }
        for (int i = 0; i < this.$realCardCount; i++) {
            // Numbering continues after the NUX cards. With one NUX card, real card 0 has index 1
            // and so receives the alpha bindings.
            int cardIndex = this.$nuxCardCount + i;
            CardPosition cardPosition = this.$cardPositions[cardIndex];
            float startOffset = cardIndex == 0 ? cardPosition.startOffset : 0.0f;
            AlphaBinding alphaStart = cardIndex == 1 ? this.this$0.alphaPair.endAlpha : null;
            AlphaBinding alphaEnd = cardIndex == 1 ? this.this$0.alphaPair.startAlpha : null;
            TileRenderSpec spec = this.this$0;
            boolean isPreview = spec.config.isPreview;
            // The media list is indexed by the loop index i, not cardIndex.
            PreviewMedia previewMedia = (PreviewMedia) spec.previewMediaList.get(i);
            if (isPreview) {
                boolean decodeAtDisplaySize = BooleanUtils2.readBoolean(this.$decodeAtDisplaySizeLazy);
                String profileName = previewMedia.profileName;
                ProfilePicInfo profilePicInfo;
                // Profile info is attached only for a non-empty name with the profile flag on;
                // otherwise it is null.
                if (profileName.length() > 0 && BooleanUtils2.readBoolean(this.$enableProfilePicLazy)) {
                    boolean offMainFetch = BooleanUtils2.readBoolean(this.$profilePicOffMainFetchLazy);
                    String profilePicUrl = previewMedia.profilePicUrl;
                    Preconditions2.checkPicUrlNotNull(profilePicUrl);
                    profilePicInfo = new ProfilePicInfo();
                    profilePicInfo.name = profileName;
                    profilePicInfo.decodeAtDisplaySize = decodeAtDisplaySize;
                    profilePicInfo.offMainFetch = offMainFetch;
                    profilePicInfo.url = profilePicUrl;
                    // Volatile store so the profile info's fields are ordered before it is
                    // embedded in the card.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    profilePicInfo = null;
                }
                String mediaUrl = previewMedia.mediaUrl;
                float rotation = cardPosition.rotation;
                TileConfig tileConfig = this.this$0.config;
                int tileSize = tileConfig.size;
                String label = StringUtils2.concatStringInt("msgr_quicksnap_corner_peek_card_", cardIndex);
                MigColorScheme colorScheme = tileConfig.colorScheme;
                float endOffset = cardPosition.endOffset;
                // Resolved from the gate's lazy state once per preview card.
                StateFlow callback = CallbackUtils.resolveCallback(this.$fosController.stateLazy);
                FbUserSession session = this.$fosMediaModeSession;
                Preconditions2.checkNotNull(mediaUrl);
                Preconditions2.checkSchemeNotNull(colorScheme);
                Preconditions2.checkCallbackNotNull(callback);
                CornerPeekCardComponent peekCard = new CornerPeekCardComponent();
                peekCard.url = mediaUrl;
                peekCard.rotation = rotation;
                peekCard.tileSize = tileSize;
                peekCard.label = label;
                peekCard.colorScheme = colorScheme;
                peekCard.callback = callback;
                peekCard.startOffset = startOffset;
                peekCard.endOffset = endOffset;
                peekCard.alphaStart = alphaStart;
                peekCard.alphaEnd = alphaEnd;
                peekCard.decodeAtDisplaySize = decodeAtDisplaySize;
                peekCard.session = session;
                peekCard.profilePic = profilePicInfo;
                // Volatile store so the peek card's fields are ordered before it is added.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The same even slot as the other path. Here the profile info travels inside the
                // card instead of taking an odd slot.
                renderer.addComponent(peekCard, null, ((this.$cardCount - 1) - cardIndex) * 2);
            } else {
                String mediaUrl = previewMedia.mediaUrl;
                float rotation = cardPosition.rotation;
                TileConfig tileConfig = this.this$0.config;
                int tileSize = tileConfig.size;
                String label = StringUtils2.concatStringInt("msgr_quicksnap_corner_peek_card_", cardIndex);
                MigColorScheme colorScheme = tileConfig.colorScheme;
                float endOffset = cardPosition.endOffset;
                boolean decodeAtDisplaySize = BooleanUtils2.readBoolean(this.$decodeAtDisplaySizeLazy);
                FbUserSession session = this.$fosMediaModeSession;
                // Carries the alpha bindings and both offsets from the card position, sized by the
                // tile size.
                renderer.addComponent(new QuicksnapCardComponent(session, alphaStart, alphaEnd, null, colorScheme, mediaUrl, label, rotation, startOffset, endOffset, tileSize, decodeAtDisplaySize), null, ((this.$cardCount - 1) - cardIndex) * 2);
                // A separate profile card appears only outside preview mode, with showProfilePic
                // set, a non-empty name and the profile flag on.
                if (this.$showProfilePic) {
                    String profileName = ((PreviewMedia) this.this$0.previewMediaList.get(i)).profileName;
                    if (profileName.length() > 0 && BooleanUtils2.readBoolean(this.$enableProfilePicLazy)) {
                        boolean offMainFetch = BooleanUtils2.readBoolean(this.$profilePicOffMainFetchLazy);
                        int profileTileSize = this.this$0.config.size;
                        boolean decodeProfilePic = BooleanUtils2.readBoolean(this.$decodeAtDisplaySizeLazy);
                        String fetchUrl;
                        // The card receives the media's profilePicUrl only when off-main fetch is
                        // on; otherwise its url is the empty string.
                        if (offMainFetch) {
                            fetchUrl = ((PreviewMedia) this.this$0.previewMediaList.get(i)).profilePicUrl;
                        } else {
                            fetchUrl = "";
                        }
                        ProfilePicLoader loader = ProfilePicLoader.INSTANCE;
                        BitmapCache2 cache = BitmapCache2.INSTANCE;
                        Preconditions2.checkFetchUrlNotNull(fetchUrl);
                        ProfilePicCardComponent profileCard = new ProfilePicCardComponent();
                        profileCard.name = profileName;
                        profileCard.tileSize = profileTileSize;
                        profileCard.rotation = rotation;
                        profileCard.endOffset = endOffset;
                        profileCard.startOffset = startOffset;
                        profileCard.alphaStart = alphaStart;
                        profileCard.alphaEnd = alphaEnd;
                        profileCard.decodeAtDisplaySize = decodeProfilePic;
                        profileCard.offMainFetch = offMainFetch;
                        profileCard.url = fetchUrl;
                        profileCard.loader = loader;
                        profileCard.cache = cache;
                        // Volatile store so the profile card's fields are ordered before it is
                        // added.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // Placed in the odd slot one above its card. With cardCount 4, cardIndex 1
                        // puts the card at 4 and its profile card at 5.
                        renderer.addComponent(profileCard, null, ((this.$cardCount - 1) - cardIndex) * 2 + 1);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
