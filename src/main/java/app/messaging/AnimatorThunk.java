/*
 * Holds one deferred UI factory per kind and runs the matching branch when invoked. The
 * constructor stores two untyped objects (owner and holder), a float and the kind, and each branch
 * casts them to the types it needs. The branches build a touch forwarder, a rounded thumbnail
 * request, an alpha animator, a delayed frame task, an image component, a border drawable, or a
 * list of spacings, and kind 6 always returns null. Any kind above 6 falls into the spacing
 * branch, so a wrong kind or a mismatched owner or holder fails with a ClassCastException rather
 * than being rejected.
 */
package app.messaging;

import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class AnimatorThunk extends LambdaBase implements Function0 {
    public final int kind;
    public final Object owner;
    public final float fraction;
    public final Object holder;

    public AnimatorThunk(Object holder, Object owner, float fraction, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.fraction = fraction;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 returns null unless the peek has an anchor view and the feature check on
                // the session store passes.
                QuicksnapCornerPeek cornerPeek = (QuicksnapCornerPeek) owner;
                View peekView = cornerPeek.anchorView;
                if (peekView != null) {
                    // The value this call returns is not used here.
                    ViewHelpers.getFutureValue(holder);
                    if (CoroutineUtils.isFeatureEnabled(ProviderFactory.getSessionStore(cornerPeek.userSession), 72344360415018270L)) {
                        float arcHeightFactor = fraction;
                        TouchForwarder touchForwarder = new TouchForwarder();
                        touchForwarder.arcHeightFactor = arcHeightFactor;
                        touchForwarder.targetView = peekView;
                        touchForwarder.mode = LazyMode.DEFAULT_ACTION;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return touchForwarder;
                    }
                }
                return null;

            case 1:
                EntityPreview entityPreview = (EntityPreview) owner;
                ComponentContext4 componentContext = (ComponentContext4) holder;
                Uri thumbnailUri = entityPreview.thumbnail.uri;
                float elevation = fraction;

                if (thumbnailUri == null) return null;
                // The first two rounding radii scale with fraction and the last two stay 0. For
                // example, fraction 0.5 gives radii 6, 6, 0, 0.
                float elevationValue = elevation * 12.0f;
                ImageRequestBuilder2 imageRequestBuilder = new ImageRequestBuilder2(EntityPreview.DEFAULT_TYPE);
                imageRequestBuilder.roundingParams = CacheStrategy.roundedCorners(elevationValue, elevationValue, 0.0f, 0.0f);
                ArenaMarketEventType marketEventType = DrawableFactory.build(imageRequestBuilder);
                IconBuilder3 thumbnailImageRequest = ViewHelpers.createUriRequest(thumbnailUri, componentContext.layoutState);
                thumbnailImageRequest.setPlaceholder(EntityPreview.PLACEHOLDER);
                thumbnailImageRequest.setImageOptions(marketEventType);
                thumbnailImageRequest.setBorderWidth(2.0f);
                return DrawableFactory.buildRequest(thumbnailImageRequest);

            case 2:
                AnimationSpec animationSpec = (AnimationSpec) owner;
                long duration = animationSpec.duration;
                AnimatedAlpha animatedAlpha = (AnimatedAlpha) holder;
                ValueAnimator floatAnimator;

                // With a positive duration the alpha animates upward to 1, and otherwise it jumps
                // straight to fraction with no animator.
                if (duration > 0L) {
                    float startValue = UiHelpers.unboxFloatField(animatedAlpha);
                    float targetFraction = fraction;
                    // The start value is the larger of the current alpha and fraction. For
                    // example, current 0.3 and fraction 0.5 start at 0.5, while current 0.8 stays
                    // at 0.8, so the fade never drops below where it already is.
                    if (startValue < targetFraction) {
                        startValue = targetFraction;
                    }
                    ViewHelpers.setFloatValue(animatedAlpha, startValue);
                    float[] values = UiHelpers.floatPair(startValue);
                    values[1] = 1.0f;
                    floatAnimator = ValueAnimator.ofFloat(values);
                    floatAnimator.setDuration(animationSpec.duration);
                    UiFactory.applyLinearInterpolator(floatAnimator);
                    AnimatorUpdateDispatcher.attachListener(floatAnimator, animatedAlpha, 19);
                    AnimatorStarter.start(floatAnimator);
                } else {
                    ViewHelpers.setFloatValue(animatedAlpha, fraction);
                    floatAnimator = null;
                }
                // The wrap receives null when no animator was made, so callers must accept a
                // missing animator.
                return DeferredTask.wrap(floatAnimator, 57);

            case 3:
                Handler handler = CollectionFactory.getHandler();
                Counter counter = new Counter(0);
                Ref.ObjectRef runnableRef = DrawableFactory.newElementRef();
                FlagHolder booleanRef = new FlagHolder(0);
                // The frame task gets a reference to itself through this holder, filled in just
                // below, so it can refer to its own Runnable after construction.
                Ref.ObjectRef selfReference = DrawableFactory.newElementRef();
                AnimatorController animatorController = (AnimatorController) owner;
                float fadeDuration = fraction;
                AnimatedAlpha animatedAlphaHolder = (AnimatedAlpha) holder;
                FrameTask frameTask = new FrameTask(handler, animatedAlphaHolder, animatorController, booleanRef, counter, selfReference, runnableRef, fadeDuration);
                selfReference.element = frameTask;
                // The first frame runs 2000 ms after invoke.
                handler.postDelayed(frameTask, 2000L);
                // The returned task gets the same handler, flag and references as the posted frame
                // task, so both work on shared state.
                return DrawableFactory.wrapTask(new BranchedTask(16, runnableRef, handler, booleanRef, animatedAlphaHolder, selfReference));

            case 4:
                ImageSourceHandle imageSource = ImageSource2.fromUrl(((DualFragmentHolder) owner).source.url, null);
                // Fraction is packed into a long before it is passed as the component's size
                // argument.
                long encodedSize = DrawableFactory.encodeFloat(fraction);
                ComponentBox componentBox = (ComponentBox) holder;
                SuccessState2 successState = SuccessState2.INSTANCE;
                ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                return new ImageComponent(scaleType, imageSource, null, componentBox, successState, null, null, null, null, null, null, null, null, 150, encodedSize, true, false, false);

            case 5:
                ComponentContext4 componentContext2 = (ComponentContext4) owner;
                BorderDrawableBuilder borderDrawableBuilder = BorderDrawable.create(componentContext2.layoutState);
                BorderPosition thickEdge = BorderPosition.ALL;
                // Every edge gets a 1.5 border width, and the color is resolved from the holder's
                // launch mode with the default token as fallback.
                borderDrawableBuilder.setEdgeWidth(thickEdge, 1.5f);
                ColorToken transparentColor = ColorToken.DEFAULT_TOKEN;
                borderDrawableBuilder.setEdgeColor(thickEdge, ColorResolver3.resolveColor(componentContext2, (LaunchMode) holder, transparentColor));
                borderDrawableBuilder.setCornerRadius(fraction);
                return borderDrawableBuilder.build();

            case 6:
                return null;

            default:
                // This branch handles kind 7 and every higher kind. It makes one spacing per index
                // of the renderer's items: the index equal to the state's current int gets
                // fraction, and all others get 1.0. For example, 3 items, current 1 and fraction
                // 0.4 give spacings 1.0, 0.4, 1.0.
                IntRange indices = Assertions2.requireRange(((MediaBubbleRenderer) owner).items);
                MutableStateHolder2 mutableStateHolder = (MutableStateHolder2) holder;
                float sequenceDuration = fraction;
                AbstractCollection sequence = ListCopier2.copyOf(indices);
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    int index = CoroutineUtils.nextInt(iterator);
                    float sequenceValue = (index == UiHelpers.unboxInt(mutableStateHolder)) ? sequenceDuration : 1.0f;
                    sequence.add(SpacingFactory.createSpacing(sequenceValue));
                }
                return sequence;
        }
    }
}
