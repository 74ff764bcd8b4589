/*
 * Renders one media item as either an autoplaying video or a still image, inside a single-child
 * column whose root modifier handles taps and presses. The constructor checks four of its
 * arguments and stores every value unchanged. render first works out an image source from the
 * item's url and whether autoplay applies, then remembers three state holders and a playback
 * controller. Those feed the playback effect, the gesture handlers and the choice between video
 * and image. The state holders and the controller have to exist before the lambdas that capture
 * them are built.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ImagineMediaSection extends BaseComponent {
    public final ImagineMediaItem mediaItem;
    public final boolean selected;
    public final Drawable placeholder;
    public final Modifier modifier;
    public final String mediaUrl;
    public final Modifier overlayModifier;
    public final Function1 onMediaClick;
    public final boolean blurred;
    public final int position;
    public final MediaStyle mediaStyle;
    public final AutoplayCoordinator autoplayCoordinator;
    public final Function1 onLongClick;

    public ImagineMediaSection(Drawable drawable, Modifier modifier, Modifier overlayModifier, AutoplayCoordinator autoplayCoordinator, MediaStyle mediaStyle, ImagineMediaItem imagineMediaItem, String mediaUrl, Function1 onMediaClick, Function1 onLongClick, int position, boolean isSelected, boolean isBlurred) {
        Preconditions2.checkDrawable(drawable);
        Preconditions2.checkModifier(modifier);
        Preconditions2.checkFunction(onMediaClick);
        Preconditions2.checkStyle(mediaStyle);
        this.mediaItem = imagineMediaItem;
        this.selected = isSelected;
        this.placeholder = drawable;
        this.modifier = modifier;
        this.mediaUrl = mediaUrl;
        this.overlayModifier = overlayModifier;
        this.onMediaClick = onMediaClick;
        this.blurred = isBlurred;
        this.position = position;
        this.mediaStyle = mediaStyle;
        this.autoplayCoordinator = autoplayCoordinator;
        this.onLongClick = onLongClick;
    }

    /**
     * Lets a checked exception leave render without being declared: T is inferred as an unchecked
     * type at the call site, so the cast is never checked. The call never returns normally. Its
     * return type only lets callers write "throw rethrowUnchecked(th)" so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override // X.Component
    public Component render(ComponentContext4 c) {
        // Every startGroup below is wrapped so that a failure inside it still calls endGroup
        // before the exception goes on, which keeps the group nesting in step with the calls made.
        try {
            Preconditions2.checkArg(c, 0);
            ImagineMediaItem imagineMediaItem = this.mediaItem;
            String url = imagineMediaItem.url;
            MediaPosition mediaPosition = null;
            ImageSource imageSource;
            // With no url the image source stays null, and the image branch then shows the loading
            // placeholder state.
            if (url != null) {
                imageSource = ImageSourceFactory2.fromUrl(url, null);
            } else {
                imageSource = null;
            }
            AutoplayCoordinator coordinator = this.autoplayCoordinator;
            String id;
            boolean canAutoplay;
            // Autoplay needs a coordinator and a non-empty id. For example, an item whose id is ""
            // gets canAutoplay false and always takes the image branch.
            if (coordinator != null && (id = imagineMediaItem.id) != null && id.length() != 0) {
                canAutoplay = true;
                Number index = imagineMediaItem.index;
                // When the item has no index, mediaPosition stays null even though canAutoplay is
                // true, and that null is handed to the controller, the effect and the gesture
                // lambdas.
                if (index != null) {
                    int intValue = index.intValue();
                    int listPosition = this.position;
                    mediaPosition = new MediaPosition();
                    mediaPosition.listPosition = listPosition;
                    mediaPosition.mediaIndex = intValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } else {
                canAutoplay = false;
            }
            c.startGroup(-1475364786, 0);
            Object[] noKeys;
            MutableStateHolder2 playbackState;
            try {
                ConstantProvider initializer = ConstantProvider.create(143);
                noKeys = EmptyArrays.OBJECTS;
                playbackState = StateHolders.rememberSaveable(c, initializer, noKeys);
            } catch (Throwable th) {
                c.endGroup();
                throw th;
            }
            c.endGroup();
            c.startGroup(-1475364785, 0);
            MutableStateHolder2 failedState;
            try {
                failedState = ConstantProvider.rememberState(c, noKeys, 144);
            } catch (Throwable th) {
                c.endGroup();
                throw th;
            }
            c.startGroup(-1475364784, 0);
            MutableStateHolder2 progressState;
            try {
                progressState = ConstantProvider.rememberState(c, noKeys, 142);
            } catch (Throwable th) {
                c.endGroup();
                throw th;
            }
            c.startGroup(-1475364783, 0);
            PlaybackController controller;
            try {
                // The controller is remembered against the item key, the list position and the
                // index, so it is rebuilt when any of the three changes.
                Object[] objArr = {((MediaItemBase) imagineMediaItem).key, Integer.valueOf(this.position), imagineMediaItem.index};
                controller = (PlaybackController) ComponentRunner.run(c, new MediaPlaybackLambda(2, mediaPosition, playbackState, failedState, this, progressState, canAutoplay), objArr);
            } catch (Throwable th) {
                c.endGroup();
                throw th;
            }
            c.endGroup();
            c.startGroup(-1475364782, 0);
            try {
                // The effect runs again whenever autoplay eligibility, the coordinator, the
                // position or the controller changes.
                Object[] objArr2 = {Boolean.valueOf(canAutoplay), coordinator, mediaPosition, controller};
                EventDispatcher2.runEffect(c, new MediaEffectLambda(0, mediaPosition, this, controller, canAutoplay), objArr2);
            } catch (Throwable th) {
                c.endGroup();
                throw th;
            }
            c.endGroup();
            Modifier baseModifier = this.overlayModifier;
            // If overlayModifier is null, the gestures attach to the empty modifier. Tap handling
            // is applied first and press handling is layered on top of it.
            Modifier rootModifier = Padding2.pressGestures(Padding2.tapGestures(baseModifier == null ? Modifier.Companion : baseModifier, new ImagineActionLambda(20, controller, mediaPosition, this), 0.0f, 0.0f),
                    new RowListBuilder(0, playbackState, failedState, mediaPosition, controller, this), 0.0f, 0.0f);
            Alignment3 alignment3 = Alignment3.CENTER;
            Alignment2 alignment2 = Alignment2.CENTER;
            ArrayList arrayList = CollectionUtils2.newArrayList();
            // Video is shown only while playback is active and has not failed.
            if (canAutoplay && !StateUtils.isTrue(failedState) && StateUtils.isTrue(playbackState)) {
                long cornerRadius = SegmentStateBinder.resolveSize(c, SizeToken.RADIUS_SMALL);
                Modifier contentModifier = this.modifier;
                ImagineLambdaDispatcher onClick = ImagineLambdaDispatcher.createDispatcher(this, 51);
                MediaLoadedLambda onReady = new MediaLoadedLambda(3, controller, this, failedState, c, playbackState);
                arrayList.add(new VideoComponent(contentModifier, null, onClick, onReady, cornerRadius));
            } else {
                long cornerRadius = SegmentStateBinder.resolveSize(c, SizeToken.RADIUS_SMALL);
                boolean isSelected = this.selected;
                Section content = MediaContentFactory.create(this.placeholder, c, imagineMediaItem, isSelected);
                // A blurred item fades in over 150 and an unblurred one appears with no fade.
                int fadeDuration = this.blurred ? 150 : 0;
                Modifier contentModifier = this.modifier;
                ImagineLambdaDispatcher onClick = ImagineLambdaDispatcher.createDispatcher(this, 52);
                MultiCaseLambda imageCallback = MultiCaseLambda.create(99);
                // The placeholder reports success when an image source exists and loading when it
                // does not.
                PlaceholderState placeholderState = (PlaceholderState) (imageSource != null ? SuccessState2.INSTANCE : LoadingState8.INSTANCE);
                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                arrayList.add(new ImageComponent(scaleType, imageSource, content, contentModifier, placeholderState, null, null, null, null, onClick, null, null, imageCallback, fadeDuration, cornerRadius, true,
                        false, false));
            }
            // The one child, video or image, is centered on both axes.
            return new ColumnComponent(rootModifier, null, null, null, null, alignment3, alignment2, null, null, arrayList, false);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }
}
