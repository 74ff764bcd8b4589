/*
 * A single Function1 whose behaviour is fixed by the integer kind given at construction. target is
 * cast to a different type in each case, so kind and target must be paired correctly or invoke
 * throws ClassCastException. Cases 0 to 2 and 4 to 6 drive photo and video capture fragments: they
 * start or stop the orientation sensor and the camera, turn the device orientation into a preview
 * rotation, and open a preview screen for a captured file. The other cases compare, run, return,
 * format, dispatch touches, post runnables, dispose, resolve indexes or record a fetch error, and
 * every case that breaks out returns Unit.INSTANCE.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingCallback2 extends LambdaBase implements Function1 {
    /**
     * Selects the branch in invoke. Kinds 0 to 13 each have their own case, and any other value
     * falls to the default case, which records an error.
     */
    public final int kind;
    /**
     * The receiver or captured value for the chosen case; the type it must have depends on kind.
     */
    public final Object target;

    @NeverInline
    public DispatchingCallback2(Object obj, int i) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                // True starts the orientation listener and then opens the camera. False stops the
                // listener and sets the flash mode to -1.
                boolean z = CollectionFactory.toBoolean(p1);
                PhotoCaptureFragment photoFragment = (PhotoCaptureFragment) this.target;
                OrientationSensor delegate = CoroutineUtils.getDelegate(photoFragment.orientationSensorDelegate);
                Context contextRequireContext = photoFragment.requireContext();
                if (z) {
                    delegate.startListening(contextRequireContext);
                    PhotoCaptureFragment.openCamera(photoFragment);
                } else {
                    delegate.stopListening(contextRequireContext);
                    ((CameraModel) photoFragment.flashState.getValue()).setFlashMode(-1);
                }
                break;
            case 1:
                OrientationInfo orientationInfo = (OrientationInfo) p1;
                Preconditions2.checkValueNotNull(orientationInfo);
                PhotoCaptureFragment photoCaptureFragment = (PhotoCaptureFragment) this.target;
                // The first orientation seen is kept as the reference, so the first call gives a
                // rotation of zero.
                Object obj2 = photoCaptureFragment.lastOrientation;
                if (obj2 == null) {
                    photoCaptureFragment.lastOrientation = orientationInfo;
                    obj2 = orientationInfo;
                }
                int i = orientationInfo.degrees;
                // Degrees that are not a multiple of 180 are moved down by 180 before the
                // difference is taken. For example, a current reading of 90 becomes -90 and a
                // reference of 0 stays 0, giving a rotation of -90; a current reading of 270
                // becomes 90.
                if (i % 180 != 0) {
                    i -= 180;
                }
                double d = ((OrientationInfo) obj2).degrees;
                if (d % 180.0d != 0.0d) {
                    d -= 180.0d;
                }
                ((TransitionState) photoCaptureFragment.rotationState.getValue()).setRotation(i - d);
                break;
            case 2:
                File file = (File) p1;
                Preconditions2.checkParamNotNull(file, 0);
                PhotoCaptureFragment photoCaptureFragment3 = (PhotoCaptureFragment) this.target;
                LazyValue markerLazy = photoCaptureFragment3.markerLazy;
                // One marker point is logged before the preview fragment is built and another
                // after it has been added.
                MarkerTracer.getMarkerLogger((MarkerTracer) markerLazy.getValue()).markerPoint(744822533, "PHOTO_TAKEN");
                ContentViewManager2 contentViewManager2FindHost = ControllerFactory2.findHost(photoCaptureFragment3.requireView());
                Fragment photoPreviewFragment = new PhotoPreviewFragment();
                Pair2 pairOf = Pair2.of("photo_uri", Uri.fromFile(file));
                // The preview receives the file as a file Uri under photo_uri, plus a false flag
                // under a key read from a string table.
                photoPreviewFragment.setArguments(BundleFactory.create(RuntimeHelpers.pairsOf(StringTable7.getString(51), false, pairOf)));
                contentViewManager2FindHost.addFragment(photoPreviewFragment, StringTable7.getString(238));
                MarkerTracer.getMarkerLogger((MarkerTracer) markerLazy.getValue()).markerPoint(744822533, "PHOTO_PREVIEWED");
                break;
            case 3:
                // Compares the argument with the captured value and returns the result boxed as a
                // Boolean.
                return Boolean.valueOf(CollectionFactory.valuesEqual(p1, this.target));
            case 4:
                // Same as case 0, for the video capture fragment.
                boolean z2 = CollectionFactory.toBoolean(p1);
                VideoCaptureFragment videoFragment = (VideoCaptureFragment) this.target;
                OrientationSensor delegate2 = CoroutineUtils.getDelegate(videoFragment.orientationSensorDelegate);
                Context contextRequireContext2 = videoFragment.requireContext();
                if (z2) {
                    delegate2.startListening(contextRequireContext2);
                    VideoCaptureFragment.openCamera(videoFragment);
                } else {
                    delegate2.stopListening(contextRequireContext2);
                    ((CameraModel) videoFragment.flashState.getValue()).setFlashMode(-1);
                }
                break;
            case 5:
                OrientationInfo orientationInfo2 = (OrientationInfo) p1;
                // Same normalisation as case 1, applied to the video fragment's orientation and
                // rotation state.
                Preconditions2.checkValueNotNull(orientationInfo2);
                VideoCaptureFragment videoCaptureFragment = (VideoCaptureFragment) this.target;
                Object obj5 = videoCaptureFragment.lastOrientation;
                if (obj5 == null) {
                    videoCaptureFragment.lastOrientation = orientationInfo2;
                    obj5 = orientationInfo2;
                }
                int i2 = orientationInfo2.degrees;
                if (i2 % 180 != 0) {
                    i2 -= 180;
                }
                double d2 = ((OrientationInfo) obj5).degrees;
                if (d2 % 180.0d != 0.0d) {
                    d2 -= 180.0d;
                }
                ((TransitionState) videoCaptureFragment.rotationState.getValue()).setRotation(i2 - d2);
                break;
            case 6:
                File file2 = (File) p1;
                Preconditions2.checkParamNotNull(file2, 0);
                VideoCaptureFragment videoCaptureFragment3 = (VideoCaptureFragment) this.target;
                ContentViewManager2 contentViewManager2FindHost2 = ControllerFactory2.findHost(videoCaptureFragment3.requireView());
                Community community = videoCaptureFragment3.community;
                // community must be set before a captured file arrives; otherwise an
                // uninitialized-property error is thrown and no fragment is added.
                if (community == null) {
                    Preconditions2.throwUninitializedProperty("community");
                    throw ExceptionFactory.createAndThrow();
                }
                Fragment communityPhotoFragment = new CommunityPhotoFragment();
                // Unlike case 2, no marker points are logged, and the bundle also carries the
                // community.
                communityPhotoFragment.setArguments(BundleFactory.create(Pair2.of("photo_uri", Uri.fromFile(file2)), Pair2.of(StringTable7.getString(51), false), Pair2.of("community", community)));
                contentViewManager2FindHost2.addFragment(communityPhotoFragment, StringTable7.getString(187));
                break;
            case 7:
                ((Function0) this.target).invoke();
                break;
            case 8:
                // Ignores the argument and returns the captured value.
                return this.target;
            case 9:
                ThreadSummary threadSummary = (ThreadSummary) p1;
                Preconditions2.checkValueNotNull(threadSummary);
                ThreadKey threadKey = threadSummary.threadKey;
                String name = threadKey.type.name();
                // Whether the thread key is in the captured set decides between ADMITTED and
                // dropped. The parts are joined in this order: level, key type name, the text
                // @level= and that word.
                String str = ((Set) this.target).contains(threadKey) ? " ADMITTED" : " dropped";
                return Strings2.concat(threadSummary.level, name, "@level=", str);
            case 10:
                TouchEvent clickEvent = (TouchEvent) p1;
                Preconditions2.checkParamNotNull(clickEvent, 0);
                // Action 0 is MotionEvent.ACTION_DOWN, so the item id is dispatched when the press
                // starts. False is returned whatever the action.
                if (clickEvent.getMotionEvent().getAction() == 0) {
                    Component component = (Component) ((TouchHandler) this.target);
                    Dispatcher dispatcher = component.owner;
                    String str2 = component.item.id;
                    dispatcher.delegate.handler.dispatch(str2);
                }
                return false;
            case 11:
                Runnable runnable = (Runnable) p1;
                Preconditions2.checkValueNotNull(runnable);
                ((Handler) this.target).postAtFrontOfQueue(runnable);
                break;
            case 12:
                ((Disposable2) this.target).dispose();
                break;
            case 13:
                // The argument is converted to an int and resolved through the captured resolver.
                return ((IndexResolver) this.target).resolve(CollectionFactory.toInt(p1));
            default:
                // Any kind without its own case treats the argument as a fetch failure, storing it
                // under network_error and logging it.
                Throwable th = (Throwable) p1;
                Preconditions2.checkValueNotNull(th);
                ((SubsBenefitDataProvider) this.target).setLastError("network_error", th);
                Logger4.logError("SUBSBenefitDataProvider", "triggerOnDemandFetchIfNeeded: failed", th);
                break;
        }
        return Unit.INSTANCE;
    }
}
