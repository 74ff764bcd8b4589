/*
 * Mounts one of two views, chosen by switchId, and returns a handle for later teardown. The avatar
 * path resolves a section, a renderer and a binding. It wires them into an AvatarBuilder with
 * shared action, animation and list holders, and binds an ImageView for every AvatarPart. It then
 * applies a pose, subscribes the builder's list holder to the state model and starts the builder.
 * The loading path sizes and recolours a PaintedView's drawable. It either clears the loading
 * state or runs a ValueAnimator, returning the cleanup thunk inside a MountResult.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.composer.mediaclips.avataraudiomessages.msys.data.AvatarAudioMessagePose;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

// switchId != 0 mounts the avatar audio message views; otherwise it sets up the painted loading view.
public final class AvatarAnimationLambda extends LambdaBase implements SuspendFunction2 {
   /**
    * Each branch reads config and the three deps differently. The avatar branch casts config to
    * AvatarArgs and resolves every dep through ServiceLocator7. The loading branch casts config to
    * AvatarArgs2 and uses the deps directly as AnimatorController, end target and
    * ComponentContext3.
    */
   public final Object config;
   public final int switchId;
   public final Object firstDep;
   public final Object secondDep;
   public final Object thirdDep;

   public AvatarAnimationLambda(int switchId, Object firstDep, Object secondDep, Object thirdDep, Object config) {
      super(2);
      this.switchId = switchId;
      this.config = config;
      this.firstDep = firstDep;
      this.secondDep = secondDep;
      this.thirdDep = thirdDep;
   }

   @Override
   public Object invoke(Object a, Object b) {
      if (this.switchId != 0) {
         FbRelativeLayout rootView = (FbRelativeLayout)b;
         // isPreview later controls the scale pivot type, whether the scale animations keep their
         // end state, and the flag passed to applyPose when an initial pose exists.
         boolean isPreview = RuntimeHelpers.checkPairPresent(a, rootView);
         AvatarArgs fbArgs = (AvatarArgs)this.config;
         FbUserSession fbUserSession = fbArgs.userSession;
         float cornerRadius = fbArgs.cornerRadius;
         AvatarState stateUiModel = fbArgs.state;
         AvatarSection section = (AvatarSection)ServiceLocator7.resolve(this.firstDep);
         AvatarRenderer renderer = (AvatarRenderer)ServiceLocator7.resolve(this.secondDep);
         AvatarBinding binding = (AvatarBinding)ServiceLocator7.resolve(this.thirdDep);
         AvatarAudioMessagePose initialPose = fbArgs.initialPose;
         // cycleLetter is true only when both the session and the state model are present. It
         // seeds cycleState and is the applyPose flag when there is no initial pose.
         boolean cycleLetter = ComposeHelpers.bothPresent(fbUserSession, stateUiModel);
         MessagingHelpers2.requireAllTypes(section, renderer, binding);
         AvatarBuilder builder = new AvatarBuilder();
         builder.userSession = fbUserSession;
         builder.rootView = rootView;
         builder.cornerRadius = cornerRadius;
         builder.stateModel = stateUiModel;
         builder.section = section;
         builder.previewMode = isPreview;
         builder.pendingItems = CollectionFactory.newItemList();
         // The action lambda is built around the builder and stored in a holder that the builder
         // and animationState both reference, so the two share one action.
         AvatarActionLambda avatarActionLambda = new AvatarActionLambda(builder, 3);
         AnimationHolder animationHolder = new AnimationHolder();
         animationHolder.action = avatarActionLambda;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         builder.actionHolder = animationHolder;
         // isAudioPlaying is true exactly when an initial pose was supplied, and it decides below
         // whether every part view is pre-scaled.
         boolean isAudioPlaying = CollectionFactory.isNotNull(initialPose);
         // The pose is the section's current pose, read once at mount time.
         AvatarAudioMessagePose pose = section.currentPose;
         AvatarAnimationState animationState = new AvatarAnimationState();
         animationState.userSession = fbUserSession;
         animationState.actionHolder = animationHolder;
         animationState.rootView = rootView;
         animationState.isAudioPlaying = isAudioPlaying;
         animationState.renderer = renderer;
         animationState.binding = binding;
         animationState.itemCollection = CollectionFactory.newItemCollection();
         animationState.partHolders = CoroutineUtils.newMap();
         animationState.pose = pose;
         animationState.cycleState = CoroutineUtils.flagOf(cycleLetter);
         // The pivot type is taken from the same flag as isPreview.
         int pivotType = isPreview ? 1 : 0;
         // Both animations run for 450 ms, one from 1.0 to 1.2 and the other back. Their pivot
         // arguments are 0.5 on x and 1.0 on y. With RELATIVE_TO_SELF (1) that is the view's
         // bottom centre. With ABSOLUTE (0) it is 0.5 and 1.0 pixels.
         ScaleAnimation speakUpG = new ScaleAnimation(1.0F, 1.2F, 1.0F, 1.2F, pivotType, 0.5F, pivotType, 1.0F);
         ScaleAnimation speakDownG = new ScaleAnimation(1.2F, 1.0F, 1.2F, 1.0F, pivotType, 0.5F, pivotType, 1.0F);
         animationState.scaleUpAnimation = speakUpG;
         animationState.scaleDownAnimation = speakDownG;
         speakUpG.setDuration(450L);
         speakUpG.setFillAfter(isPreview);
         speakUpG.setInterpolator(new AvatarInterpolator(0));
         speakDownG.setDuration(450L);
         speakDownG.setFillAfter(isPreview);
         speakDownG.setInterpolator(new AvatarInterpolator(0));
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         builder.animationState = animationState;
         AnimationListHolder animationListHolder = new AnimationListHolder();
         animationListHolder.state = animationState;
         // The list holder starts with an empty item list. It is the object later subscribed to
         // the state model.
         animationListHolder.items = EmptyList.INSTANCE;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         builder.listHolder = animationListHolder;
         builder.poseListener = new AvatarPoseListener(builder);
         int partCount = AvatarPart.values().length;

         // Every AvatarPart must have a view with its viewId inside rootView, because
         // checkNotNullNamed rejects a missing one and the view is cast to ImageView. Each part
         // gets a fresh holder in partHolders, replacing any earlier entry for that part.
         for(int index = 0; index < partCount; ++index) {
            AvatarPart part = AvatarPart.values()[index];
            Map partHolders = builder.animationState.partHolders;
            View partView = builder.rootView.findViewById(part.viewId);
            Preconditions2.checkNotNullNamed(partView, StringTable7.getString(0));
            ImageViewHolder imageHolder = new ImageViewHolder();
            imageHolder.imageView = (ImageView)partView;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            partHolders.put(part, imageHolder);
            boolean audioPlaying = builder.animationState.isAudioPlaying;
            // During audio playback, each part pivots at (cornerRadius / 2, cornerRadius) and is
            // scaled to 0.83 on both axes. For example, a cornerRadius of 40 puts the pivot at
            // (20, 40). The holder is re-read from the map for each property.
            if (audioPlaying) {
               ImageViewHolder holder = (ImageViewHolder)builder.animationState.partHolders.get(part);
               if (holder != null) {
                  View holderView = holder.imageView;
                  if (holderView != null) {
                     holderView.setPivotX(builder.cornerRadius / 2.0F);
                  }
               }

               holder = (ImageViewHolder)builder.animationState.partHolders.get(part);
               if (holder != null) {
                  View holderView = holder.imageView;
                  if (holderView != null) {
                     holderView.setPivotY(builder.cornerRadius);
                  }
               }

               holder = (ImageViewHolder)builder.animationState.partHolders.get(part);
               if (holder != null) {
                  View holderView = holder.imageView;
                  if (holderView != null) {
                     holderView.setScaleX(0.83F);
                  }
               }

               holder = (ImageViewHolder)builder.animationState.partHolders.get(part);
               if (holder != null) {
                  View holderView = holder.imageView;
                  if (holderView != null) {
                     holderView.setScaleY(0.83F);
                  }
               }
            }
         }

         // An initial pose is applied directly with isPreview. Otherwise the pose listener is
         // added to the section's listeners so later pose changes reach the builder, and applyPose
         // runs with a null pose and cycleLetter.
         if (initialPose != null) {
            AvatarBuilder.applyPose(builder, initialPose, isPreview);
         } else {
            AvatarSection builderSection = builder.section;
            AvatarPoseListener poseListener = builder.poseListener;
            Preconditions2.checkNotNullAt(poseListener, cycleLetter ? 1 : 0);
            builderSection.poseListeners.add(poseListener);
            AvatarBuilder.applyPose(builder, null, cycleLetter);
         }

         // Subscribing happens after the pose is applied and before start, so the builder is fully
         // wired when state updates begin.
         builder.stateModel.subscribe(builder.listHolder);
         AvatarBuilder.start(builder);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return WindowFocusAction.ofBuilder(builder, 88);
      } else {
         PaintedView paintedView = (PaintedView)b;
         // checkedFlag is 1 or 0 and later serves as an array index when the animator range is
         // built.
         int checkedFlag = RuntimeHelpers.checkBoth(a, paintedView) ? 1 : 0;
         AvatarArgs2 loadingArgs = (AvatarArgs2)this.config;
         long imageSize = loadingArgs.imageSize;
         // The image size is converted to pixels once. The same value sets the avatar size, the
         // drawable bounds and the animator range.
         int size = ((ComponentContext3)this.thirdDep).getScale().toPixels(imageSize);
         int drawableId = loadingArgs.drawableId;
         LoadingAnimationSpec spec = loadingArgs.spec;
         int[] loadingColors = spec.loadingColors;
         Integer emoji = loadingArgs.emoji;
         // A null loadingColors array fails here, before any of the view's fields are changed.
         Preconditions2.checkNotNullAt(loadingColors, 2);
         paintedView.mAvatarSize = size;
         paintedView.mLoadingColors = loadingColors;
         paintedView.mEmoji = emoji;
         // The drawable is mutated so that setting its bounds and clearing its colour filter do
         // not change other drawables loaded from the same resource.
         Drawable drawable = paintedView.getContext().getDrawable(drawableId);
         if (drawable != null) {
            drawable = drawable.mutate();
         }

         paintedView.drawable = drawable;
         if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
         }

         Drawable currentDrawable = paintedView.drawable;
         if (currentDrawable != null) {
            currentDrawable.setColorFilter(null);
         }

         // Clearing the background colour and the colours-set flag, then invalidating, makes the
         // view redraw from the new drawable and colours.
         paintedView.loadingBackgroundColor = null;
         paintedView.mLoadingColorsSet = false;
         paintedView.invalidate();
         Function0 thunk;
         // Without animation, the loading state is cleared and the returned thunk comes from the
         // painted view alone.
         if (!loadingArgs.animate) {
            paintedView.clearLoading();
            thunk = WindowFocusAction.ofPaintedView(paintedView, 68);
         } else {
            int loopCount = spec.repeatCount;
            CancelFlag alreadyCanceledByEnd = new CancelFlag(0);
            float[] values = new float[2];
            values[0] = 0.0F;
            // The index picks the direction. If checkedFlag is 1, the range is 0 to size*3, so
            // size 100 gives 0 to 300. If it is 0, values[0] is overwritten and the range runs
            // from size*3 down to 0.
            values[checkedFlag] = size * 3.0F;
            ValueAnimator loadingAnimator = ValueAnimator.ofFloat(values);
            Object endTarget = this.secondDep;
            loadingAnimator.setDuration(spec.duration);
            AvatarUiFactory.prepareAnimator(loadingAnimator);
            loadingAnimator.setRepeatCount(loopCount);
            loadingAnimator.setRepeatMode(spec.repeatMode);
            AnimatorUpdater.attach(loadingAnimator, paintedView, 3);
            // A repeat count of -1 is ValueAnimator.INFINITE. Such an animator never ends on its
            // own, so the end listener is only attached for finite loops.
            if (loopCount != -1) {
               loadingAnimator.addListener(new LoadingEndListener(checkedFlag, endTarget, alreadyCanceledByEnd, paintedView));
            }

            AnimatorController animatorController = (AnimatorController)this.firstDep;
            // The controller receives the animator before it starts, and the same controller is
            // captured in the returned task.
            animatorController.setValue(loadingAnimator);
            AnimatorStarter.start(loadingAnimator);
            // The returned task captures the animator, its controller and the view, and is handed
            // back inside the MountResult.
            thunk = new FaceUpdateTask(3, loadingAnimator, animatorController, paintedView);
         }

         return new MountResult(thunk);
      }
   }
}
