/*
 * Fills a list sink with up to $cardCount stacked close-friend cards, read from $data.cards
 * starting at $startIndex. Each card is rotated by one of two angles, picked by the parity of its
 * index, so neighbouring cards lean in turn. Only the front card (i == 0) can become a photo card,
 * and only when its photo URI is non-blank and parses. Every other card that is present becomes a
 * fallback card keyed by its index. Indices that give no card are skipped, so the sink can receive
 * fewer than $cardCount components.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CloseFriendsTileLambda extends LambdaBase implements Function1 {
  public final int $cardCount;

  public final CloseFriendsData $data;

  public final int $startIndex;

  public final FbUserSession $fbUserSession;

  public final int $tileLengthDp;

  public final MigColorScheme $colorScheme;

  public final AlphaBinding $behindCardAlpha;

  public CloseFriendsTileLambda(FbUserSession fbUserSession, AlphaBinding alphaBinding, CloseFriendsData closeFriendsData, MigColorScheme migColorScheme, int i, int i2, int i3) {
    super(1);
    this.$cardCount = i;
    this.$data = closeFriendsData;
    this.$startIndex = i2;
    this.$fbUserSession = fbUserSession;
    this.$tileLengthDp = i3;
    this.$colorScheme = migColorScheme;
    this.$behindCardAlpha = alphaBinding;
  }

  @Override
  public final Object invoke(Object obj) {
    ListSink sink = (ListSink) obj;
    Preconditions2.checkParameterIsNotNull(sink, 0);
    for (int i = 0; i < this.$cardCount; i++) {
      // A null result is skipped by the check below, so a short card list adds fewer components
      // without failing.
      CloseFriendCard card = (CloseFriendCard) ListUtils2.getOrNull(this.$data.cards, this.$startIndex + i);
      if (card != null) {
        int index = this.$startIndex + i;
        // Index parity picks the angle: with $startIndex 3, i = 0 gives index 3 and ANGLES[1], and
        // i = 1 gives index 4 and ANGLES[0].
        float tilt = CardTilts.ANGLES[index % 2];
        if (i == 0) {
          boolean hasPhoto = false;
          String photoUri = card.photoUri;
          // A null or blank URI skips the photo attempt, and the front card falls through to the
          // fallback path.
          if (photoUri != null && !StringUtils.isBlank(photoUri)) {
            Uri uri = null;
            try {
              // A parse failure that throws either of these exceptions leaves uri null, which
              // sends the card to the fallback instead of aborting the whole sink fill.
              uri = UriParser2.parse(photoUri);
            } catch (SecurityException | UnsupportedOperationException e) {
            }
            if (uri != null) {
              hasPhoto = true;
            }
          }
          // The front card shows the photo when its URI can be parsed
          if (hasPhoto) {
            PhotoCardFactory factory = PhotoCardComponent.FACTORY;
            FbUserSession fbUserSession = this.$fbUserSession;
            String userId = card.userId;
            String cardPhotoUri = card.photoUri;
            String thumbnailUri = card.thumbnailUri;
            String name = card.name;
            Integer badgeCount = card.badgeCount;
            int tileLengthDp = this.$tileLengthDp;
            MigColorScheme migColorScheme = this.$colorScheme;
            Modifier modifier = ButtonHelper.rotate(Modifier.Companion, tilt);
            Preconditions2.checkParameterIsNotNull(fbUserSession, 0);
            Preconditions2.checkNotNullValue(userId);
            Preconditions2.checkNotNullArgument(migColorScheme);
            PhotoCardComponent component = new PhotoCardComponent();
            component.session = fbUserSession;
            component.userId = userId;
            component.photoUri = cardPhotoUri;
            component.thumbnailUri = thumbnailUri;
            component.name = name;
            component.badgeCount = badgeCount;
            component.tileLengthDp = tileLengthDp;
            component.colorScheme = migColorScheme;
            component.modifier = modifier;
            // This volatile write follows every field assignment on the component, so under the
            // Java memory model those stores are ordered before it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The front photo card gets $cardCount as the third argument, the largest value any
            // card in this call receives.
            sink.add(component, null, this.$cardCount);
            // Skips the fallback below so the front card is added only once.
            continue;
          }
        }
        String name = card.name;
        int tileLengthDp = this.$tileLengthDp;
        // The key uses the absolute index, e.g. $startIndex 2 and i = 1 give
        // "close_friends_qs_card_3".
        String key = StringUtils2.concat("close_friends_qs_card_", this.$startIndex + i);
        MigColorScheme migColorScheme = this.$colorScheme;
        // The front card gets no alpha binding, and only the cards behind it share
        // $behindCardAlpha.
        AlphaBinding alphaBinding = i == 0 ? null : this.$behindCardAlpha;
        // The third argument falls as cards go back: with $cardCount 3, the cards at i = 0, 1, 2
        // pass 3, 2, 1.
        sink.add(new FallbackCardComponent(null, null, alphaBinding, null, migColorScheme, name, key, tilt, 0.0f, 1.0f, tileLengthDp, false), null, this.$cardCount - i);
      }
    }
    return Unit.INSTANCE;
  }
}
