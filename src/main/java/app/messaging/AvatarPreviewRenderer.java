/*
 * Renders an avatar preview into the list sink passed as the single argument, using only values
 * captured at construction. A placeholder drawable comes first whenever no avatar is set or the
 * holder's drawn avatar differs from the current one. Next a photo component is rendered from the
 * shown clip's URI or, failing that, the avatar, with session, state flow and both callbacks taken
 * from the owning request. The photo is skipped when neither source exists or an animatable avatar
 * is still waiting. Last, when the preview is visible, a nested pair of stacks is drawn as an
 * overlay.
 */
package app.messaging;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.ui.Modifier;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class AvatarPreviewRenderer extends LambdaBase implements Function1 {
    public final Uri $avatar;
    public final MutableStateHolder2 $drawnAvatar;
    public final ShownClip $shownClip;
    public final TranscriptionRequest this$0;
    public final Function1 $onVideoError;
    public final Function0 $onAvatarSet;
    public final AvatarPreview $preview;
    public final int $fill;
    public final boolean $mayAnimate;
    /**
     * Boxed so it can be null; the photo block treats null as an unknown animation state and holds
     * the photo back for animatable, unrevealed avatars.
     */
    public final Boolean $canAnimate;
    public final boolean $revealed;
    public final boolean $mayPlay;

    public AvatarPreviewRenderer(Uri avatar, MutableStateHolder2 drawnAvatar, ShownClip shownClip, TranscriptionRequest owner, AvatarPreview preview, Boolean canAnimate, Function0 onAvatarSet, Function1 onVideoError, int fill, boolean mayAnimate, boolean revealed, boolean mayPlay) {
        // Arity 1 matches the single sink argument that invoke receives.
        super(1);
        this.$avatar = avatar;
        this.$drawnAvatar = drawnAvatar;
        this.$shownClip = shownClip;
        this.this$0 = owner;
        this.$onVideoError = onVideoError;
        this.$onAvatarSet = onAvatarSet;
        this.$preview = preview;
        this.$fill = fill;
        this.$mayAnimate = mayAnimate;
        this.$canAnimate = canAnimate;
        this.$revealed = revealed;
        this.$mayPlay = mayPlay;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ListSink renderer = (ListSink) obj;
        Preconditions2.checkNotNullAt(renderer, 0);
        TypeScale fbTheme = ThemeProvider.getTheme();
        // With a null avatar the placeholder is always drawn. With avatar X it is drawn until the
        // holder's value equals X, for example while the holder still holds Y or null.
        if (this.$avatar == null || !Preconditions2.areEqual(this.$drawnAvatar.getValue(), this.$avatar)) {
            ContactsHelper.render(DrawableFactory2.makeDrawable(StringResources2.fromResource(renderer, 2132477989), BoundsReader.withBounds(UiFactory.applyLongPair(Modifier.Companion, SpacingFactory.defaultDimension()), Dimension2.dimensionOf(fbTheme.resolve(IntConstants.TYPE_SIZE_INDEX)))), renderer, null);
        }
        ShownClip shownClip = this.$shownClip;
        Uri clipUri = null;
        // The labelled block lets each early break skip only the photo render; control still
        // reaches the overlay below.
        photoBlock:
        {
            Uri photoUri;
            // A clip with a non-null clipUri wins as the photo source. Only without one does the
            // avatar become photoUri.
            if (shownClip == null || (photoUri = shownClip.clipUri) == null) {
                photoUri = this.$avatar;
                if (photoUri == null) {
                    break photoBlock;
                }
                // An animatable avatar waits until its animation state is known or it is revealed
                boolean mayAnimate = this.$mayAnimate;
                Boolean canAnimate = this.$canAnimate;
                boolean revealed = this.$revealed;
                // Example: mayAnimate true, canAnimate null and revealed false skips the photo.
                // Setting revealed to true, or giving canAnimate any non-null value, lets it
                // render.
                if (mayAnimate && canAnimate == null && !revealed) {
                    break photoBlock;
                }
            }
            // When playback is not allowed the clip is dropped, so both clip URIs in the props are
            // null even if photoUri came from that clip.
            if (shownClip == null || !this.$mayPlay) {
                shownClip = null;
            }
            TranscriptionRequest request = this.this$0;
            FbUserSession fbUserSession = request.userSession;
            Uri clipPreviewUri;
            if (shownClip != null) {
                clipPreviewUri = shownClip.clipPreviewUri;
                clipUri = shownClip.clipUri;
            } else {
                clipPreviewUri = null;
            }
            StateFlow callback = request.callback;
            Function1 onVideoError = this.$onVideoError;
            Function0 onAvatarSet = this.$onAvatarSet;
            Modifier modifier = BoundsReader.withBounds(Modifier.Companion, Dimension2.of(4));
            FabPhotoTheme theme = InboxFabPhotoConfig.fabPhotoTheme;
            ArgumentChecks.checkArgs(0, 4, fbUserSession, callback, onVideoError);
            Preconditions2.checkFunctionNotNull(onAvatarSet);
            FabPhotoPropsImpl props = new FabPhotoPropsImpl();
            props.session = fbUserSession;
            props.photoUri = photoUri;
            props.clipPreviewUri = clipPreviewUri;
            props.clipUri = clipUri;
            props.callback = callback;
            props.onVideoError = onVideoError;
            props.onAvatarSet = onAvatarSet;
            props.modifier = modifier;
            props.theme = theme;
            // Volatile store after the last property assignment, so those writes are ordered
            // before the props are handed to render.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Rendered under the key "photo"; the placeholder and overlay pass null as their key.
            ContactsHelper.render(props, renderer, "photo");
        }
        // The outer stack is padded 15 and sized from rawIntBits(3) on both axes, filled with
        // $fill and centered. It holds one empty inner stack padded 11 and tinted with the accent
        // role of the request's color scheme.
        if (this.$preview.visible) {
            Alignment3 mainAlignment = Alignment3.CENTER;
            Alignment2 crossAlignment = Alignment2.CENTER;
            Modifier baseModifier = Modifier.Companion;
            Modifier outerPadded = StringResolver.withPadding(baseModifier, 15);
            long spacing = DimensionUtils.rawIntBits(3);
            Modifier filled = ButtonHelper.applyFill(BoundsReader.withSize(outerPadded, Dimension2.of(spacing), Dimension2.of(spacing)), this.$fill);
            ClickHandler11 loggerCompanion = LoggerRef.COMPANION;
            LoggerRef logger = ClickHandler11.DEFAULT;
            Modifier outerModifier = ButtonHelper.applyLogger(filled, logger);
            TranscriptionRequest request = this.this$0;
            ArrayList children = CollectionUtils2.newList();
            Modifier innerPadded = StringResolver.withPadding(baseModifier, 11);
            MigColorScheme colorScheme = request.colorScheme;
            Modifier innerModifier = ButtonHelper.applyLogger(SchemeHelper.applySchemeColor(innerPadded, ColorRole.ACCENT, colorScheme), logger);
            ArrayList innerChildren = CollectionUtils2.newList();
            // The inner stack must be added before the outer one is built, because the outer stack
            // takes this list as its children.
            children.add(new StackComponent(innerModifier, null, null, null, null, null, null, null, innerChildren, false));
            ContactsHelper.render(new StackComponent(outerModifier, null, null, null, mainAlignment, crossAlignment, null, null, children, false), renderer, null);
        }
        return Unit.INSTANCE;
    }
}
