/*
 * Packs captured values into one Function0 whose invoke branches on kind. Kind 0 fires
 * onAnimationEnd on each listener of the captured animator. If a view was captured, it then posts
 * a DrawableViewPost carrying the drawable and both floats to that view. Kind 1 hands the photo
 * context, unwrapped from an ObjectRef, to ProfilePhotoController.buildPhotoDrawable. Any other
 * kind builds a profile photo component: directly, with a border, image source and options, when
 * the gate is enabled, and otherwise through fetchVariant. The fields are set once and each kind
 * casts them to different types, so callers must pass objects that match the kind they pick.
 */
package app.messaging;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Ends an animator and posts a drawable update, or builds the profile photo component; {@code kind} selects which.
 */
public final class AnimatorEndViewPostTask
        extends LambdaBase
        implements Function0 {

    /**
     * Selects the branch in invoke: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    /**
     * An Animator for kind 0 and a ProfilePhotoController for the other kinds.
     */
    public final Object subject;
    /**
     * A View for kind 0, where null skips the post; a PerfLoggerHolder4 for the other kinds.
     */
    public final Object view;
    public final float startX;
    /**
     * Passed to buildPhotoDrawable before startX in kind 1, and used as both start Y and its
     * offset in the default branch.
     */
    public final float startY;
    /**
     * A Drawable for kind 0, an ObjectRef holding a PhotoContext for kind 1, and a PhotoContext
     * for the default branch.
     */
    public final Object drawable;

    /**
     * Argument order differs from field order: obj becomes drawable, obj3 becomes subject, and f
     * and f2 become startX and startY.
     */
    public AnimatorEndViewPostTask(Object obj, Object view, Object obj3, float f, float f2, int i) {
        super(0);
        this.kind = i;
        this.subject = obj3;
        this.view = view;
        this.startX = f;
        this.startY = f2;
        this.drawable = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                Animator animator = (Animator) this.subject;
                // A null listener list, or a null result from ListUtils.toList, skips the loop;
                // each remaining listener gets onAnimationEnd with this animator.
                ArrayList<Animator.AnimatorListener> listeners = animator.getListeners();
                if (listeners != null) {
                    List list = ListUtils.toList(listeners);
                    if (list != null) {
                        for (Animator.AnimatorListener onAnimationEnd : (List<Animator.AnimatorListener>) list) {
                            onAnimationEnd.onAnimationEnd(animator);
                        }
                    }
                }
                // The post is queued only after every end callback has returned.
                View view = (View) this.view;
                if (view != null) {
                    view.post(new DrawableViewPost((Drawable) this.drawable, view, this.startX, this.startY));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                return ProfilePhotoController.buildPhotoDrawable((PhotoContext) ((ObjectRef) this.drawable).element, (PerfLoggerHolder4) this.view, (ProfilePhotoController) this.subject, this.startY, this.startX);
            default:
                ProfilePhotoController profilePhotoController = (ProfilePhotoController) this.subject;
                // A null ringStyle throws at once, since its borderWidth is needed for the border
                // below.
                if (profilePhotoController.ringStyle == null) {
                    throw CollectionFactory.exceptionFor("Required value was null.");
                }
                BackgroundType backgroundType;
                // An overlay forces a transparent background; without one, the media inner border
                // color is used. The chosen type sets the border color here or goes to the request
                // factory in the else branch.
                if (profilePhotoController.overlay != null) {
                    backgroundType = BackgroundType.ALWAYS_TRANSPARENT;
                } else {
                    backgroundType = BackgroundType.MEDIA_INNER_BORDER;
                }
                ExperimentGate experimentGate = ((PerfLoggerHolder4) this.view).gate;
                Object result;
                // The gate chooses between building the component inline and deferring to the
                // variant profile_photo_fresco_vito_creation, which gets the same inputs through
                // ProfilePhotoRequestFactory.
                if (experimentGate.isEnabled()) {
                    ComponentContext componentContext = ((ProfilePhotoHost) profilePhotoController).componentContext;
                    BorderDrawableBuilder borderBuilder = BorderDrawable.builderFor(componentContext);
                    PhotoContext photoContext = (PhotoContext) this.drawable;
                    borderBuilder.setEdgeColor(BorderPosition.ALL, photoContext.colorFor(backgroundType));
                    borderBuilder.setEdgeWidth(BorderPosition.ALL, profilePhotoController.ringStyle.borderWidth);
                    // startX serves as the corner radius for both the border and the image
                    // options.
                    borderBuilder.setCornerRadius(this.startX);
                    BorderDrawable border = borderBuilder.build();
                    ImageSource create = ImageSourceFactory2.create(profilePhotoController.image);
                    ProfileRingStyle profileRingStyle = profilePhotoController.ringStyle;
                    boolean isCircular = ProfilePhotoController.isCircular(profilePhotoController);
                    boolean z = profilePhotoController.animated;
                    Drawable drawable = profilePhotoController.placeholder;
                    // photo is only checked here; a missing photo throws before any component is
                    // created.
                    if (profilePhotoController.photo == null) {
                        throw CollectionFactory.exceptionFor("Required value was null.");
                    }
                    ImageOptions2 createOptions = ProfilePhotoController.createOptions(drawable, photoContext, profileRingStyle, profilePhotoController.overlay, componentContext, this.startX, isCircular, z);
                    IconBuilder3 create2 = IconComponent3.createInstance(componentContext);
                    result = create2;
                    create2.setStartY(this.startY);
                    create2.setStartYOffset(this.startY);
                    CallerContext callerContext = profilePhotoController.callerContext;
                    // The caller context falls back from the controller, to the photo context, to
                    // CallerContext.DEFAULT.
                    if (callerContext == null) {
                        callerContext = photoContext.callerContext;
                        if (callerContext == null) {
                            callerContext = CallerContext.DEFAULT;
                        }
                    }
                    create2.setCallerContext(callerContext);
                    // The click handler is cleared explicitly on the new component.
                    create2.setOnClick(null);
                    create2.setBorder(border);
                    create2.setImageSource(create);
                    create2.setImageOptions(createOptions);
                } else {
                    result = experimentGate.fetchVariant("profile_photo_fresco_vito_creation", new ProfilePhotoRequestFactory((PhotoContext) this.drawable, backgroundType, (PerfLoggerHolder4) this.view, profilePhotoController, this.startY, this.startX));
                }
                // The result of either gate branch passes through requireResult before it is
                // returned.
                Preconditions2.requireResult(result);
                return result;
        }
    }
}
