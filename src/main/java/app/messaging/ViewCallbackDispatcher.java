/*
 * Bundles twenty unrelated two-argument callbacks in one class, with caseIndex, fixed at
 * construction, picking which one invoke runs; values outside 0 to 19 return null. Cases 0 to 8
 * read one value from a JSONObject under a key taken from the second argument. Cases 9 to 19 build
 * actions, handle touch, log analytics and errors, set up camera views and run animations, and
 * cases 9, 15, 18 and 19 return a lazy wrapper from ViewUtils2. The whole switch sits in one try
 * block whose catch rethrows any Throwable unchanged, so JSONException and other checked
 * exceptions leave invoke without being declared.
 */
package app.messaging;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class ViewCallbackDispatcher extends LambdaBase implements SuspendFunction2 {
    public final int caseIndex;

    public ViewCallbackDispatcher(int caseId) {
        super(2);
        this.caseIndex = caseId;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    JSONObject json = (JSONObject) obj;
                    // The key is the second argument, checked by JniSink.castToStringChecked
                    // together with the object. org.json's getDouble throws JSONException when the
                    // key is missing or not numeric.
                    String str = JniSink.castToStringChecked(obj2, json);

                    double d = json.getDouble(str);

                    // Narrowing to float keeps about seven significant digits, so 0.1234567891
                    // comes back near 0.12345679.
                    float f = (float) d;

                    return f;
                }

                case 1: {
                    JSONObject json = (JSONObject) obj;
                    String str = JniSink.castToStringChecked(obj2, json);
                    // getJSONArray throws JSONException for a missing key or a non-array value,
                    // and an empty array yields a zero-length result.
                    JSONArray jSONArray = json.getJSONArray(str);
                    Preconditions2.checkExpressionNotNull(jSONArray);
                    int length = jSONArray.length();

                    float[] fArray = new float[length];

                    int j = 0;

                    // Each element goes through getDouble, so one non-numeric element aborts the
                    // whole read with JSONException.
                    while (j < length) {
                        double d = jSONArray.getDouble(j);

                        float f = (float) d;

                        fArray[j] = f;
                        j++;
                    }
                    return fArray;
                }

                case 2: {
                    JSONObject json = (JSONObject) obj;
                    String str = JniSink.castToStringChecked(obj2, json);
                    JSONArray jSONArray = json.getJSONArray(str);
                    Preconditions2.checkExpressionNotNull(jSONArray);
                    int length = jSONArray.length();
                    byte[] bArray = new byte[length];
                    int j = 0;

                    while (j < length) {
                        int value = jSONArray.getInt(j);

                        // The cast keeps only the low eight bits: 300 becomes 44, 255 becomes -1,
                        // and -1 stays -1.
                        byte b = (byte) value;

                        bArray[j] = b;

                        j++;
                    }
                    return bArray;
                }

                case 3: {
                    JSONObject json = (JSONObject) obj;
                    String str = JniSink.castToStringChecked(obj2, json);
                    JSONArray jSONArray = json.getJSONArray(str);
                    Preconditions2.checkExpressionNotNull(jSONArray);
                    int length = jSONArray.length();

                    int[] iArray = new int[length];

                    int j = 0;

                    while (j < length) {
                        int value = jSONArray.getInt(j);
                        iArray[j] = value;
                        j++;
                    }
                    return iArray;
                }

                case 4: {
                    JSONObject json = (JSONObject) obj;
                    String str = JniSink.castToStringChecked(obj2, json);
                    // The int and boolean results are boxed on return, since invoke returns
                    // Object.
                    return json.getInt(str);
                }
                case 5: {
                    JSONObject json = (JSONObject) obj;
                    String str = JniSink.castToStringChecked(obj2, json);
                    return json.getBoolean(str);
                }
                case 6: {
                    JSONObject json = (JSONObject) obj;
                    String str = JniSink.castToStringChecked(obj2, json);
                    // Cases 6, 7 and 8 run the same lookup through ThreadViewHelper, with the key
                    // passed before the object.
                    return ThreadViewHelper.getRequiredJsonString(str, json);
                }
                case 7: {
                    JSONObject json = (JSONObject) obj;
                    String str = JniSink.castToStringChecked(obj2, json);
                    return ThreadViewHelper.getRequiredJsonString(str, json);
                }
                case 8: {
                    JSONObject json = (JSONObject) obj;
                    String str = JniSink.castToStringChecked(obj2, json);
                    return ThreadViewHelper.getRequiredJsonString(str, json);
                }
                case 9: {
                    Preconditions2.checkParam0(obj);
                    Preconditions2.checkParam1(obj2);

                    // The number is passed to ActionEntry.create together with the second
                    // argument; the first argument is only checked.
                    final int key = 22;
                    Object wrapper = ActionEntry.create(obj2, key);
                    return ViewUtils2.newLazyWrapper(wrapper);
                }
                case 10: {
                    View view = (View) obj;
                    MotionEvent motionEvent = (MotionEvent) obj2;
                    // checked is 1 when requireBoth holds and 0 otherwise. It is then used as an
                    // action code, a history offset and a scroll direction.
                    int checked = ProviderFactory.requireBoth(view, motionEvent) ? 1 : 0;
                    int actionMasked = motionEvent.getActionMasked();
                    int direction = -1;
                    boolean canScroll = true;
                    // Lets the parent intercept touches only when this view cannot scroll in the drag direction
                    if (actionMasked != 0) {
                        if (actionMasked != checked) {
                            if (actionMasked == 2) {
                                // With checked 1 the index is the newest historical sample, and
                                // the current Y is used when there is no history. With a previous
                                // Y of 420 and a current Y of 400 the finger moved up and
                                // direction becomes 1, so the parent is barred from intercepting
                                // while the view can still scroll down.
                                float previousY = motionEvent.getHistorySize() > 0
                                        ? motionEvent.getHistoricalY(motionEvent.getHistorySize() - checked) : motionEvent.getY();
                                if (motionEvent.getY() < previousY) {
                                    direction = 1;
                                }
                                ViewParent parent = view.getParent();
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(view.canScrollVertically(direction));
                                }
                            } else if (actionMasked == 3) {
                                UiHelpers.requestDisallowIntercept(view, false);
                            }
                        } else {
                            UiHelpers.requestDisallowIntercept(view, false);
                        }
                    } else {
                        ViewParent parent = view.getParent();
                        if (parent != null) {
                            // On ACTION_DOWN the parent is barred from intercepting unless the
                            // view can scroll neither up nor in direction checked.
                            parent.requestDisallowInterceptTouchEvent(!view.canScrollVertically(-1)
                                    && !view.canScrollVertically(checked) ? false : canScroll);
                        }
                    }
                    // Always returns false, whatever branch ran.
                    return false;
                }
                case 11: {
                    String str = (String) obj;
                    int i = CollectionFactory.unboxInt(obj2);
                    Preconditions2.checkParamAt(str, 0);
                    // Both analytics cases read the same shared context from InternalHelpers and
                    // differ only in how the event is created: createWithFlag with false here,
                    // createInitial in case 12.
                    AnalyticsContext2 analytics = (AnalyticsContext2) InternalHelpers.getIndexedValue(180785);
                    AnalyticsEvent analyticsEvent = ThreadStateFactory.createWithFlag(analytics.surface, false);
                    AnalyticsKey threadIdKey = AnalyticsKey.ThreadId;
                    String threadId = analytics.threadInfo.threadId;
                    // A null thread id is replaced so that put never receives null.
                    String threadIdUseEmpty = threadId != null ? threadId : "";

                    analyticsEvent.put(threadIdKey, threadIdUseEmpty);

                    analyticsEvent.put(AnalyticsKey.Target, "suggested_prompt");
                    AnalyticsContext2.addCommonFields(analytics, analyticsEvent);
                    analyticsEvent.putExtra("text", str);
                    // The index is logged as text, so 3 becomes the extra "3".
                    analyticsEvent.putExtra("index", String.valueOf(i));
                    analyticsEvent.log();
                    return Unit.INSTANCE;
                }

                case 12: {
                    String str = (String) obj;
                    // Here the index comes from SpacingFactory.unboxIntChecked, which also
                    // receives the text.
                    int i = SpacingFactory.unboxIntChecked(obj2, str);
                    AnalyticsContext2 analytics = (AnalyticsContext2) InternalHelpers.getIndexedValue(180785);
                    AnalyticsEvent analyticsEvent = ThreadStateFactory.createInitial(analytics.surface);
                    AnalyticsKey threadIdKey = AnalyticsKey.ThreadId;
                    String threadId2 = analytics.threadInfo.threadId;
                    String threadIdUseEmpty2 = threadId2 != null ? threadId2 : "";

                    analyticsEvent.put(threadIdKey, threadIdUseEmpty2);

                    analyticsEvent.put(AnalyticsKey.Target, "suggested_prompt");
                    AnalyticsContext2.addCommonFields(analytics, analyticsEvent);
                    analyticsEvent.putExtra("text", str);
                    analyticsEvent.putExtra("index", String.valueOf(i));
                    analyticsEvent.log();
                    return Unit.INSTANCE;
                }
                case 13: {
                    Context context = (Context) obj;
                    SurfaceListener2 surfaceListener = (SurfaceListener2) obj2;
                    Preconditions2.checkParam0(context);
                    Preconditions2.checkParam1(surfaceListener);

                    CameraPreviewView previewView = new CameraPreviewView(context);

                    // The same listener is stored on the view and registered as its
                    // SurfaceTextureListener, and each call builds a new view with a fresh
                    // SurfaceState.
                    previewView.surfaceListener = surfaceListener;

                    previewView.surfaceState = new SurfaceState();

                    previewView.provider = IndexedProvider2.create(129);

                    previewView.setSurfaceTextureListener(surfaceListener);

                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    return previewView;
                }
                case 14: {
                    String msg = (String) obj;
                    Throwable throwable = (Throwable) obj2;
                    Preconditions2.checkParam0(msg);
                    Preconditions2.checkParam1(throwable);
                    String jobTag = "DataXConfig";
                    // The message wraps msg in brackets after the fixed prefix, and the error is
                    // logged before the report starts.
                    String fullMsg = Strings2.concatThreeStrings("Exception in JNI callback [", msg, "]");
                    android.util.Log.e(jobTag, fullMsg, throwable);
                    ErrorReporter6 errorReporterJob = new ErrorReporter6(throwable);
                    // Reporting runs on a new thread that is started and never joined, so invoke
                    // returns Unit before the report finishes.
                    Thread thread = new Thread(errorReporterJob);
                    thread.start();
                    return Unit.INSTANCE;
                }
                case 15: {
                    CameraReadyCallback cameraView = (CameraReadyCallback) obj2;

                    // initialized is later set to this result. When requireBoth is false, the
                    // setup block runs again on the next call and creates another controller.
                    boolean readyCallback = ProviderFactory.requireBoth(obj, cameraView);

                    if (!cameraView.initialized) {
                        CameraConfig3 cameraConfig = new CameraConfig3();

                        // The controller is fully configured and left inactive before initialized
                        // is set and its view is attached.
                        cameraConfig.maxValue = 71000000L;
                        cameraConfig.minValue = 50000000L;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;

                        CameraController cameraController = CameraControllerFactory.create(ProviderFactory.contextOf(cameraView), cameraConfig, "messenger_camera_preview");

                        cameraView.liteCameraController = cameraController;

                        cameraController.setPixelCount(76800);

                        cameraController.setCameraIndex(0);

                        CameraController.optionsOf(cameraController).setOption(false);

                        cameraController.setActive(false);

                        cameraView.initialized = readyCallback;

                        CameraController createdController = cameraView.liteCameraController;

                        // A null controller is reported by name through throwUninitialized, and
                        // the next line throws in any case, so execution never continues past this
                        // block.
                        if (createdController == null) {
                            Preconditions2.throwUninitialized("liteCameraController");
                            throw ExpectedOsException.createAndThrow();
                        }

                        View view = createdController.getView();

                        cameraView.previewView = view;
                        // The preview view is disabled before it is added as a child, and a null
                        // view is stored but not added.
                        if (view != null) {
                            view.setEnabled(false);
                            cameraView.addView(view);
                        }
                    }

                    CameraController activeController = cameraView.liteCameraController;
                    if (activeController == null) {
                        Preconditions2.throwUninitialized("liteCameraController");
                        throw ExpectedOsException.createAndThrow();
                    }

                    // resume runs on every call, while the setup above runs only until initialized
                    // is set.
                    activeController.resume();
                    Object wrapper = ConfigLookup.actionFor(cameraView, 113);

                    return ViewUtils2.newLazyWrapper(wrapper);
                }

                case 16:
                    return Unit.INSTANCE;

                case 17:
                    // Both arguments are checked by DrawableFactory, and nothing else happens.
                    DrawableFactory.checkNotNull(obj);
                    DrawableFactory.checkNotNull(obj2);
                    return Unit.INSTANCE;

                case 18: {
                    Preconditions2.checkParam0(obj);
                    // The first argument is only checked, and the second is ignored.
                    Object wrapper = ConfigSupplier.forCase(63);
                    return ViewUtils2.newLazyWrapper(wrapper);
                }
                case 19: {
                    AnimationHolder2 animHolder2 = (AnimationHolder2) obj2;
                    // selected is 1 or 0 from requirePair. It is also passed as the bubble
                    // animators' index, between the fixed 0 for the thumb and 2 for the text
                    // color.
                    int selected = ProviderFactory.requirePair(obj, animHolder2) ? 1 : 0;

                    List thumbHighlightAnimators = AnimationHolder2.buildAnimators(animHolder2.thumbHighlightAnimators, animHolder2, 0);

                    List bubbleAnimators = AnimationHolder2.buildAnimators(animHolder2.bubbleAnimators, animHolder2, selected);

                    List textColorAnimators = AnimationHolder2.buildAnimators(animHolder2.textColorAnimators, animHolder2, 2);

                    AnimatorSet animatorSet = animHolder2.init;
                    // All three lists go into the holder's one AnimatorSet and play together.
                    animatorSet.playTogether(ListUtils.plus(bubbleAnimators, ListUtils.plus(textColorAnimators, thumbHighlightAnimators)));

                    AnimatorCallbackListener.attachListener(animatorSet, animHolder2, 11);

                    // The listener and the selected flag are set before start, so both are in
                    // place when the animation begins.
                    animHolder2.selected = selected != 0;
                    AnimatorStarter.start(animatorSet);

                    Object wrapper = ActionLookup.newInstance(animHolder2, 40);
                    return ViewUtils2.newLazyWrapper(wrapper);
                }

                default:
                    return null;
            }
        } catch (Throwable e) {
            // RuntimeExceptions and Errors are caught too and rethrown unchanged, so callers see
            // the original exception type and stack trace.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased at run time.
        // The original Throwable is therefore thrown as it is, and no cast can fail here.
        throw (T) thrown;
    }
}
