/*
 * Adds two children, in this order, to the children list of the given sink. The first is a friend
 * tile built from the owner id, the author avatar URI, the author name and the caller string. The
 * second is a centred column holding one audience badge, drawn on a size-28 background in the
 * scheme's secondary colour and clipped to the default shape. Both children use the captured
 * colour scheme, and the tile also gets the user session.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParticipantLambda extends LambdaBase implements Function1 {
  public final String $ownerId;

  public final String $authorAvatarUri;

  public final MigColorScheme $colorScheme;

  public final FbUserSession $fbUserSession;

  public final String $authorName;

  public final String $caller;

  public final AudienceType3 $audience;

  public ParticipantLambda(FbUserSession fbUserSession, AudienceType3 audienceType3, MigColorScheme migColorScheme, String str, String str2, String str3, String str4) {
    super(1);
    this.$ownerId = str;
    this.$authorAvatarUri = str2;
    this.$colorScheme = migColorScheme;
    this.$fbUserSession = fbUserSession;
    this.$authorName = str3;
    this.$caller = str4;
    this.$audience = audienceType3;
  }

  @Override
  public final Object invoke(Object obj) {
    ListSink sink = (ListSink) obj;
    Preconditions2.checkParameterIsNotNull(sink, 0);
    // The owner id becomes the UserKey for the tile, while the picture comes separately from the
    // author avatar URI.
    UserKey userKey = ProviderFactory.userKeyFromId(this.$ownerId);
    AvatarSpec avatarSpec = ImageDefaults.DEFAULT_AVATAR;
    PicSquare picSquare = PicSquareFactory.fromUri(this.$authorAvatarUri);
    MigColorScheme migColorScheme = this.$colorScheme;
    FbUserSession fbUserSession = this.$fbUserSession;
    String authorName = this.$authorName;
    String caller = this.$caller;
    OverflowMode overflowMode = OverflowMode.NONE;
    ImageScaleType imageScaleType = ImageScaleType.NONE;
    // Both overflow slots use OverflowMode.NONE and the image is not scaled, so the tile shows the
    // name and caller as passed.
    FriendTileComponent friendTile = new FriendTileComponent(fbUserSession, null, null, null, avatarSpec, null, overflowMode, overflowMode, imageScaleType, migColorScheme, userKey, picSquare, null, null, authorName, caller, null, 0, false, false);
    List children = sink.children;
    // The tile goes into the sink's children first, ahead of the badge column.
    ViewHelpers.addChild(friendTile, sink, null, children);
    Alignment3 alignment3 = Alignment3.CENTER;
    Alignment2 alignment2 = Alignment2.CENTER;
    // Sets a size of 28 and then applies the secondary colour, so the colour fills that fixed box.
    Modifier background = UiFactory.applySecondaryColor(Modifiers.size(Modifier.Companion, 28), this.$colorScheme);
    CornerStyle cornerStyle = CornerStyles.DEFAULT;
    // Clips the background to the default shape before wrapping content and applying bounds, so
    // the badge sits inside the clipped, coloured area.
    Modifier modifier = BundleReader.finish(BoundsReader.withBounds(ButtonHelper.wrapContent(UiHelpers.clipToShape(background, DimensionUtils.defaultShape()), true)));
    AudienceType3 audienceType3 = this.$audience;
    MigColorScheme migColorScheme2 = this.$colorScheme;
    ArrayList badges = CollectionUtils2.newArrayList();
    // The badge list holds exactly this one audience badge, passed 32 and 20 as its numeric
    // arguments.
    badges.add(new AudienceBadgeComponent(null, audienceType3, migColorScheme2, null, 32, 20, false, false));
    // Both alignments are CENTER, which centres the badge in the column.
    ViewHelpers.addChild(new ColumnComponent(modifier, null, null, null, null, alignment3, alignment2, null, null, badges, false), sink, null, children);
    return Unit.INSTANCE;
  }
}
