/*
 * Builds the status media section inside a component scope. Legacy GIF metadata, when present,
 * wins and yields a GifMetadataComponent; otherwise a MusicPlaybackComponent is configured from
 * the captured session, user, status bubble, image URI and callbacks. The chosen component is
 * appended to the scope's sections list. When a mute control was captured, a second result
 * wrapping only that control is appended after it. The call returns Unit.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.GIFMetadata;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every field is captured once by the constructor and only read in invoke.
 */
public final class GifMusicSectionBuilder extends LambdaBase implements Function1 {
    public final GIFMetadata $legacyGifData;
    public final FbUserSession $fbUserSession;
    public final MigColorScheme $colorScheme;
    public final User $user;
    public final Function0 $onMusicPlaybackTapOverride;
    public final boolean $shouldAutoplayMusic;
    public final StatusBubbleModel $statusBubbleUiModel;
    public final String $profileImageUri;
    public final Function1 $onElementClicked;
    public final BaseComponent2C $muteControl;

    public GifMusicSectionBuilder(final FbUserSession fbUserSession, final BaseComponent2C muteControl, final MigColorScheme colorScheme, final GIFMetadata legacyGifData, final StatusBubbleModel statusBubbleUiModel, final User user, final String profileImageUri, final Function0 onMusicPlaybackTapOverride, final Function1 onElementClicked, final boolean shouldAutoplayMusic) {
        super(1);
        this.$legacyGifData = legacyGifData;
        this.$fbUserSession = fbUserSession;
        this.$colorScheme = colorScheme;
        this.$user = user;
        this.$onMusicPlaybackTapOverride = onMusicPlaybackTapOverride;
        this.$shouldAutoplayMusic = shouldAutoplayMusic;
        this.$statusBubbleUiModel = statusBubbleUiModel;
        this.$profileImageUri = profileImageUri;
        this.$onElementClicked = onElementClicked;
        this.$muteControl = muteControl;
    }

    @Override
    public Object invoke(final Object o) {
        final ComponentScope componentScope = (ComponentScope) o;
        // The scope argument at position 0 must be non-null before any field is read.
        Preconditions2.requireNonNullAt(componentScope, 0);
        final GIFMetadata legacyGifData = this.$legacyGifData;
        BaseComponent component;
        // The GIF branch ignores every music field; the autoplay flag, status bubble and click
        // callbacks matter only when the GIF metadata is null.
        if (legacyGifData != null) {
            final FbUserSession fbUserSession = this.$fbUserSession;
            final MigColorScheme colorScheme = this.$colorScheme;
            final User user = this.$user;
            final String label = StringResolver.getStringRes(componentScope, 2132032481);
            // The screen height in pixels from the context's display metrics is passed to the GIF
            // component.
            final Integer heightPixels = DesignIntentHelpers.getDisplayMetrics(componentScope.scope.context).heightPixels;
            component = new GifMetadataComponent(fbUserSession, null, colorScheme, legacyGifData, null, null, user, heightPixels, label);
        } else {
            final Function0 mOnMusicPlaybackTapOverride = this.$onMusicPlaybackTapOverride;
            // With no override this is null; with an override it boxes the autoplay flag. For
            // example, an override with autoplay false gives Boolean.FALSE, not null.
            final Boolean invoked = mOnMusicPlaybackTapOverride != null ? Boolean.valueOf(this.$shouldAutoplayMusic) : null;
            final FbUserSession fbUserSession = this.$fbUserSession;
            final MigColorScheme colorScheme = this.$colorScheme;
            final User user = this.$user;
            final StatusBubbleModel statusBubbleUiModel = this.$statusBubbleUiModel;
            final String profileImageUri = this.$profileImageUri;
            final boolean mShouldAutoplayMusic = this.$shouldAutoplayMusic;
            final Function1 mOnElementClicked = this.$onElementClicked;
            // The same empty map fills two separate constructor slots.
            final MapValue default1 = MapFactory2.emptyMap();
            // The callbacks, actions and multi-argument functions come from factories keyed by
            // fixed numeric tags and are placed in fixed argument slots below.
            final CallbackLambda callback = CallbackLambda.of(30);
            final CallbackLambda callback2 = CallbackLambda.of(31);
            final ActionLambda action = ActionLambda.of(80);
            final MultiFunction3 multiFunction = MultiFunction3.create(43);
            final MultiFunction3 multiFunction2 = MultiFunction3.create(44);
            final ActionLambda action2 = ActionLambda.of(81);
            // All arguments are positional and many are null; the trailing 1.0f, autoplay flag and
            // four booleans must keep this order.
            component = new MusicPlaybackComponent(fbUserSession, colorScheme, statusBubbleUiModel, null, user, invoked, profileImageUri, default1, default1, action, action2, null, null, mOnMusicPlaybackTapOverride, null, null, null, callback, callback2, mOnElementClicked, null, null, null, multiFunction, multiFunction2, null, null, null, null, 1.0f, mShouldAutoplayMusic, false, true, false, false);
        }
        // Both additions use this one list, so the media component comes first and the mute row
        // follows it.
        final List sections = componentScope.sections;
        ViewHelpers.logListSize(component, componentScope, null, sections);
        // Without a mute control, only the media component is added.
        if (this.$muteControl != null) {
            // The box uses a fixed -10 dimension and a zero dimension in adjacent slots.
            final ComponentBox box = BoxBuilder.createBoxBuilder(DrawableFactory.getDefaultDrawable(), null, null, null, null, null, Dimension2.fromInt(-10), ViewHelpers2Kt.getZeroDimension(), null, null);
            // The mute control is the only child of this wrapper.
            final ArrayList singletonArrayList = InternalHelpers.singletonArrayList(this.$muteControl);
            ViewHelpers.logListSize(new ComponentResult(box, null, null, null, null, null, null, null, singletonArrayList, false), componentScope, null, sections);
        }
        return Unit.INSTANCE;
    }
}
