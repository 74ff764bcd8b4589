/*
 * Runs one of many unrelated jobs on a stored target object, chosen by an integer code that is
 * fixed at construction. Codes 0 to 5 do background work: flushing scheduled tasks behind a timed
 * permit wait, wrapping a JS reply proxy, trimming a disk cache, refreshing or loading a model
 * tracker, and building onboarding page descriptions. Code 6 and above, including the default,
 * read a single property (color, alpha, text, font, bounds, screenshot or accessibility node data)
 * from a view-backed node. The static dispatch method registers one instance per
 * AccessibilityProperty with a PropertyCollector so the value can be computed when the collector
 * calls it. Each case casts the target to its own type, so a mismatched code and target ends in
 * ClassCastException, and every case that leaves the switch by break returns null.
 */
package app.messaging;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Layout;
import android.text.Spannable;
import android.util.Property;
import android.view.Gravity;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.OperationCanceledException;
import androidx.fragment.app.FragmentActivity;

import com.facebook.orca.sheul.R;
import com.facebook.rendercore.text.RCTextView;
import com.facebook.smartcapture.logging.ModelLoadLogger;
import com.facebook.smartcapture.logging.SelfieCaptureLoggerActivity;
import com.facebook.smartcapture.logging.SmartCaptureLogger;
import com.facebook.smartcapture.ui.consent.ResolvedConsentTextsProvider;
import com.facebook.smartcapture.view.SelfieOnboardingActivity;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/**
 * Both fields are final, so an instance always runs the same case on the same target, and every
 * call re-reads the target's current state rather than a value captured at construction.
 */
public final class ContextCallable implements Callable {
    /**
     * Selects the switch branch; codes 0 to 80 have explicit cases, and any other value, negatives
     * included, runs the default branch, which treats the target as a RichTextViewHelper.
     */
    public final int type;
    /**
     * The object the selected case casts and works on; no case checks it for null before use.
     */
    public final Object target;

    /**
     * The argument order is target first, then code, which is the order dispatch passes them in.
     */
    public ContextCallable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The declared checked exceptions come from the reflective lookup and call in case 27; the
     * other cases throw only unchecked exceptions, or rethrow from case 0.
     */
    @Override
    public Object call() throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException {
        switch (type) {
            // Flushes work owned by a FlushTask: it counts the scheduled tasks whose filters
            // match, waits a bounded time for that many permits, then flushes pending binder
            // commands.
            case 0:
                FlushTask taskContext = (FlushTask) target;
                // The running flag is set before any waiting, so it is already true while this
                // thread blocks in the permit wait below.
                taskContext.running.set(true);
                try {
                    ThreadPriorities.setPriority(10, -178340097);
                    try {
                        TaskScheduler taskScheduler = taskContext.scheduler;
                        // Each task whose filter matches the scheduler needs one permit. For
                        // example, three tasks of which two have matching filters give a count of
                        // 2, and a null filter is not counted.
                        int prioritizedTaskCount = 0;
                        for (Task task : taskScheduler.tasks) {
                            if (!(task instanceof ScheduledTask)) {
                                // Every entry must be a ScheduledTask; any other type aborts the
                                // loop with the exception built by newUnexpectedTypeException,
                                // which then reaches the outer catch.
                                throw CollectionFactory.newUnexpectedTypeException();
                            }
                            TaskFilter filter = ((ScheduledTask) task).filter;
                            if (filter != null && filter.matches(taskScheduler)) {
                                prioritizedTaskCount++;
                            }
                        }
                        try {
                            // The wait is capped at five seconds and its boolean result is
                            // ignored, so a timeout falls through to the binder flush exactly as a
                            // successful acquire does; a count of 0 succeeds at once.
                            taskScheduler.permits.tryAcquire(prioritizedTaskCount, 5L, TimeUnit.SECONDS);
                        } catch (InterruptedException ignored) {
                            // An interrupt during the wait is handed to
                            // CollectionFactory.interruptCurrentThread instead of propagating, and
                            // the flush still runs afterwards.
                            CollectionFactory.interruptCurrentThread();
                        }
                    } catch (OperationCanceledException e) {
                        // A cancellation is swallowed only when the task was already flagged as
                        // cancelled; otherwise it is rethrown and the outer catch sets the flag.
                        if (!taskContext.cancelled.get()) {
                            throw e;
                        }
                    }
                    // Binder.flushPendingCommands pushes any binder commands still queued on this
                    // thread to the kernel driver.
                    Binder.flushPendingCommands();
                    return null;
                } catch (Throwable th) {
                    // Any failure, checked or not, marks the task cancelled before it is rethrown,
                    // so cancelled reflects the outcome before finish runs.
                    taskContext.cancelled.set(true);
                    throw th;
                } finally {
                    // finish(null) runs after the normal return and after a rethrow, so the task
                    // is finished on both paths.
                    taskContext.finish(null);
                }

            case 1:
                JsReplyProxyBoundaryInterface proxy = (JsReplyProxyBoundaryInterface) target;
                // Each call builds a new wrapper around the same boundary interface, so two calls
                // never return the same instance.
                JsReplyProxyWrapperCompat wrapper = new JsReplyProxyWrapperCompat();
                wrapper.boundaryInterface = proxy;
                return wrapper;

            case 2:
                LruDiskCache imageSource = (LruDiskCache) target;
                // All trimming runs while holding the cache's own monitor, so eviction and rebuild
                // do not interleave with other code that synchronizes on the same cache.
                synchronized (imageSource) {
                    // When writer is null, nothing is evicted or rebuilt.
                    if (imageSource.writer != null) {
                        // Evict entries until the cache is within its size limit
                        while (imageSource.size > imageSource.maxSize) {
                            // The key removed is the first one in the entries iteration order. For
                            // example, with size 12 and maxSize 10, keys are removed one by one
                            // until size is at most 10; remove has to lower size, or this loop
                            // does not end.
                            String key = (String) AudienceStoreAccessor.nextOf(CollectionFactory.iteratorOf(imageSource.entries));
                            imageSource.remove(key);
                        }
                        // After trimming, the cache is rebuilt when needsRebuild says so, and
                        // operationCount is reset so the next check counts operations from zero.
                        if (LruDiskCache.needsRebuild(imageSource)) {
                            LruDiskCache.rebuild(imageSource);
                            imageSource.operationCount = 0;
                        }
                    }
                }
                break;

            // Delegates to ModelLoader.refresh on the target.
            case 3:
                ((ModelLoader) target).refresh();
                break;

            // Loads the models and creates a tracker for a ModelLoader, timing the download and
            // init phases as two separate logger markers and publishing the result under the
            // loader's lock.
            case 4:
                ModelLoader pipelineManager = (ModelLoader) target;
                Context appContext = (Context) pipelineManager.contextRef.get();
                // The context is held through a reference; once it has been cleared, the whole
                // load is skipped and the loader's state stays as it was.
                if (appContext != null) {
                    ModelLoadLogger modelLoadLogger = pipelineManager.modelLoadLogger;
                    modelLoadLogger.onDownloadStarted();
                    Map modelPaths = null;
                    try {
                        SmartCaptureLogger logger = pipelineManager.logger;
                        // The first marker brackets only fetchModels and is ended as successful
                        // after the fetch returns; if the fetch throws, the catch ends the marker
                        // with false instead.
                        logger.qplMarkerStart(33888866);
                        logger.qplMarkerAnnotate(33888866, "event", "download");
                        String trackerName = pipelineManager.trackerName;
                        logger.qplMarkerAnnotate(33888866, "tracker", trackerName);
                        modelPaths = pipelineManager.modelFetcher.fetchModels(appContext);
                        logger.qplMarkerEnd(33888866, true);
                        modelLoadLogger.onInitStarted();
                        // The second marker brackets tracker creation, and its success value is
                        // whether createTracker returned a non-null tracker.
                        logger.qplMarkerStart(33888866);
                        logger.qplMarkerAnnotate(33888866, "event", "init");
                        logger.qplMarkerAnnotate(33888866, "tracker", trackerName);
                        ModelTracker tracker = pipelineManager.trackerFactory.createTracker(appContext, pipelineManager.config, logger, modelPaths);
                        logger.qplMarkerEnd(33888866, tracker != null);
                        if (tracker == null) {
                            logger.qplMarkerEnd(33888866, false);
                            modelLoadLogger.onLoadFailed(null);
                            // A null tracker moves the loader to ERROR while holding the loader's
                            // lock, which is the same lock the success path takes.
                            synchronized (pipelineManager) {
                                ModelLoader.setState(LoadState.ERROR, pipelineManager);
                            }
                        } else {
                            modelLoadLogger.onLoadSucceeded();
                            synchronized (pipelineManager) {
                                // If the loader was destroyed while this load ran, the new tracker
                                // is destroyed instead of being stored, so no tracker survives on
                                // a dead loader.
                                if (pipelineManager.destroyed) {
                                    tracker.destroy();
                                } else {
                                    // The model paths and the tracker are stored before the state
                                    // becomes FINISHED, so code that sees FINISHED under the same
                                    // lock also sees both fields set.
                                    pipelineManager.modelPaths = modelPaths;
                                    pipelineManager.tracker = tracker;
                                    ModelLoader.setState(LoadState.FINISHED, pipelineManager);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from the fetch, creation, logging or tracker.destroy ends
                        // the marker as failed, reports the exception to the load logger, and
                        // passes it to onLoadError.
                        pipelineManager.logger.qplMarkerEnd(33888866, false);
                        modelLoadLogger.onLoadFailed(e);
                        pipelineManager.onLoadError(e);
                    }
                }
                break;

            // Builds the page descriptions for selfie onboarding: a first page with either a plain
            // footer or a consent footer view, followed by a fixed second page.
            case 5:
                OnboardingFragment fragment = (OnboardingFragment) target;
                FragmentActivity context = fragment.getActivity();
                // A fragment with no activity yields an empty list instead of throwing.
                if (context == null) {
                    return CollectionFactory.newArrayList();
                } else {
                    // Arguments are optional; without them noFaceTracker stays false and
                    // trainingConsent stays null, which selects the static image and the plain
                    // footer.
                    Bundle args = fragment.mArguments;
                    boolean noFaceTracker = false;
                    if (args != null) {
                        noFaceTracker = args.getBoolean("no_face_tracker");
                    }
                    Object trainingConsent = null;
                    if (args != null) {
                        trainingConsent = args.get("training_consent");
                    }
                    List<DrawableHolder4> holders = CollectionFactory.newArrayList();
                    DrawableProvider holder = ((DrawableSource) fragment).drawableProvider;
                    Drawable drawable2;
                    // With no drawable provider, both page images fall back to the drawable from
                    // DrawableFactory.colorDrawable(0).
                    if (holder == null) {
                        drawable2 = DrawableFactory.colorDrawable(0);
                    } else if (noFaceTracker) {
                        Context context2 = fragment.requireContext();
                        Drawable drawable = DrawableProvider.loadDrawable(context2, SharedUtils.getSessionFromContextNoInline(context2), holder, 2132542793);
                        Property property = ChallengeProgressDrawable.PROGRESS;
                        Context requireContext = fragment.requireContext();
                        // Four challenge steps; the animator below runs progress from 0 to 4, one
                        // unit per step.
                        ChallengeItem[] challenge = new ChallengeItem[]{ChallengeItem.LEFT, ChallengeItem.DOWN, ChallengeItem.UP, ChallengeItem.LEFT};
                        ChallengeProgressDrawable drawable3 = new ChallengeProgressDrawable();
                        drawable3.challenges = challenge;
                        Resources resources = requireContext.getResources();
                        drawable3.paint = ViewUtils2.newPaint();
                        drawable3.paint.setColor(ThemeStyleUtils.resolveColorAttrOr(requireContext, R.attr.attr_0x7f040b20, 2132345626));
                        // Corner radius, spacing and radius are all read from the same dimension
                        // resource, so all three share one value.
                        float dimension = resources.getDimension(2132410382);
                        drawable3.cornerRadius = dimension;
                        float dimension2 = resources.getDimension(2132410382);
                        drawable3.spacing = dimension2;
                        float dimension3 = resources.getDimension(2132410382);
                        drawable3.radius = dimension3;
                        // Width is four slots of spacing plus two radii, plus one trailing
                        // spacing. For example, with a dimension of 8 the width is (8 + 16) * 4 +
                        // 8 = 104.
                        float f = ((dimension2 + (2.0f * dimension3)) * 4.0f) + dimension2;
                        // Height is twice the sum of radius and spacing; with a dimension of 8
                        // this gives (8 + 8) * 2 = 32, so the bounds become 104 by 32.
                        float f2 = ((dimension3) + (dimension2)) * 2.0f;
                        drawable3.width = f;
                        drawable3.height = f2;
                        drawable3.bounds = new RectF(0.0f, 0.0f, f, f2);
                        int i = ThemeStyleUtils.resolveColorAttrOr(requireContext, R.attr.attr_0x7f040b22, 2132345617);
                        int i2 = ThemeStyleUtils.resolveColorAttrOr(requireContext, R.attr.attr_0x7f040b1f, 2132344872);
                        // The arrow drawable is loaded and mutated so the color filter applied
                        // with the first resolved color does not change other users of the same
                        // resource.
                        Drawable mutate = (drawable3.arrowDrawable = DrawableLoader.loadDrawable(requireContext.getTheme(), resources, 2132542796)).mutate();
                        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
                        drawable3.setColorFilter(i, mode);
                        drawable3.arrowDrawable = mutate;
                        Drawable mutate2 = DrawableLoader.loadDrawable(requireContext.getTheme(), resources, 2132542796);
                        mutate2.mutate();
                        // A second copy of the arrow is wrapped in a horizontal ClipDrawable with
                        // RIGHT gravity, so clipping happens on the left and the fill grows from
                        // the right edge as the level rises; it is tinted with the second resolved
                        // color.
                        drawable3.progressDrawable = new ClipDrawable(mutate2, Gravity.RIGHT, ClipDrawable.HORIZONTAL);
                        mutate2.setColorFilter(i2, mode);
                        // The animator drives the PROGRESS property over 17 seconds, and the
                        // interpolator's step count of 4 matches the four challenge items.
                        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(drawable3, ChallengeProgressDrawable.PROGRESS, MontageUtils.newSparseFloatArray(0.0f, 4.0f, 2, 1));
                        ofFloat.setDuration(17000L);
                        Preconditions2.prepareAnimator(ofFloat);
                        drawable3.animator = ofFloat;
                        StepInterpolator interpolator = new StepInterpolator();
                        interpolator.steps = 4.0f;
                        ofFloat.setInterpolator(interpolator);
                        drawable2 = new CompositeDrawable();
                        ((CompositeDrawable) drawable2).base = drawable;
                        // The base drawable reports its invalidations to the composite, so redraws
                        // of the illustration reach whatever hosts the composite.
                        drawable.setCallback((Drawable.Callback) drawable2);
                        ((CompositeDrawable) drawable2).overlay = drawable3;
                    } else {
                        // Without the face tracker flag, the first page shows a single static
                        // drawable.
                        drawable2 = DrawableProvider.loadDrawable(context, SharedUtils.getSessionFromContextNoInline(context), holder, 2132542792);
                    }
                    // The plain footer is used when no consent value was passed or the callback
                    // reference has been cleared; otherwise the page carries an interactive
                    // consent footer.
                    if (trainingConsent == null || fragment.callbackRef.get() == null) {
                        DrawableProvider holder2 = ((DrawableSource) fragment).drawableProvider;
                        // Footer icon for the plain variant; it falls back to the placeholder
                        // color drawable when there is no provider.
                        Drawable drawable = holder2 != null
                            ? holder2.getIconProvider().getIcon(context, IconGlyph.FOOTER_ICON, IconSize.SIZE_16, ButtonVariant2.FILLED)
                            : DrawableFactory.colorDrawable(0);
                        // The plain first page uses an icon and a text resource in its footer and
                        // no footer view.
                        Integer footerText = R.string.string_0x7f1401b6;
                        DrawableHolder4 item = new DrawableHolder4();
                        item.titleResId = R.string.string_0x7f1401b7;
                        item.bodyResId = R.string.string_0x7f1401b1;
                        item.image = drawable2;
                        item.enabled = true;
                        item.footerIcon = drawable;
                        item.footerTextResId = footerText;
                        item.footerView = null;
                        holders.add(item);
                    } else {
                        // The consent texts must arrive as a ResolvedConsentTextsProvider under
                        // "texts_provider"; a missing argument or a wrong type fails with the same
                        // IllegalStateException.
                        Parcelable arg = null;
                        if (args != null) {
                            arg = args.getParcelable("texts_provider");
                        }
                        if (!(arg instanceof ResolvedConsentTextsProvider)) {
                            throw CollectionFactory.newIllegalStateException("Missing consent texts provider");
                        }
                        ResolvedConsentTextsProvider consentProvider =
                                (ResolvedConsentTextsProvider) arg;
                        if (consentProvider == null) {
                            throw CollectionFactory.newIllegalStateException("Missing consent texts provider");
                        }
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached, so this stops the build before any view is created.
                        fragment.requireContext();
                        ConsentTexts consentTexts = consentProvider.A00;
                        DrawableProvider holder3 = ((DrawableSource) fragment).drawableProvider;
                        Drawable consentDrawable2 = holder3 != null
                                ? holder3.getIconProvider().getIcon(context, IconGlyph.FOOTER_ICON, IconSize.SIZE_16, ButtonVariant2.FILLED)
                                : DrawableFactory.colorDrawable(0);
                        ConsentCallback callback = (ConsentCallback) fragment.callbackRef.get();
                        Preconditions2.checkNotNull(callback);
                        SelfieCaptureType longest = SelfieCaptureType.LONGEST;
                        // Only a stored value equal to LONGEST counts as accepted; any other
                        // non-null value preselects the shortest option.
                        boolean accepted = CollectionFactory.areEqual(trainingConsent, longest);
                        Preconditions2.checkParameterNotNull(consentTexts, 1);
                        ConsentFooterView consentDialog = new ConsentFooterView(context);
                        consentDialog.texts = consentTexts;
                        consentDialog.callback = callback;
                        // A logger is attached only when the hosting activity is a
                        // SelfieCaptureLoggerActivity.
                        if (context instanceof SelfieCaptureLoggerActivity) {
                            consentDialog.logger = ((SelfieCaptureLoggerActivity) context).getLogger();
                        }
                        // The layout is inflated with the footer view as its parent, so the image
                        // and text views looked up next are its children.
                        View.inflate(context, 2132805066, consentDialog);
                        ImageView imageView = ViewHelpers4.requireImageView(consentDialog, R.id.id_0x7f0b10a5);
                        consentDialog.titleView = HatchChatUtils.findTextViewById(consentDialog, R.id.id_0x7f0b10a6);
                        consentDialog.bodyView = HatchChatUtils.findTextViewById(consentDialog, R.id.id_0x7f0b10a3);
                        // The tint is applied before the icon is set, and both are skipped when no
                        // icon is available.
                        if (consentDrawable2 != null) {
                            imageView.setColorFilter(ThemeStyleUtils.resolveColorAttr(context, R.attr.attr_0x7f040b5b));
                            imageView.setImageDrawable(consentDrawable2);
                        }
                        TextView textView = consentDialog.titleView;
                        Preconditions2.checkNotNull(textView);
                        textView.setTextColor(ThemeStyleUtils.resolveColorAttr(context, R.attr.attr_0x7f040b5c));
                        TextView textView2 = consentDialog.bodyView;
                        Preconditions2.checkNotNull(textView2);
                        textView2.setTextColor(ThemeStyleUtils.resolveColorAttr(context, R.attr.attr_0x7f040b5c));
                        SelfieCaptureType type;
                        ConsentPreferences whichButton;
                        // The preselected option is also persisted at once: the enum name is
                        // written under "consent_decision" with apply, which commits
                        // asynchronously. The callback must be a SelfieOnboardingActivity, or the
                        // cast throws.
                        if (accepted) {
                            consentDialog.selectLongest();
                            callback = consentDialog.callback;
                            if (callback != null) {
                                type = SelfieCaptureType.LONGEST;
                                whichButton = ((SelfieOnboardingActivity) callback).A00;
                                Preconditions2.checkNotNull(whichButton);
                                whichButton.preferences.edit().putString("consent_decision", type.name()).apply();
                            }
                        } else {
                            consentDialog.selectShortest();
                            callback = consentDialog.callback;
                            if (callback != null) {
                                type = SelfieCaptureType.SHORTEST;
                                whichButton = ((SelfieOnboardingActivity) callback).A00;
                                Preconditions2.checkNotNull(whichButton);
                                whichButton.preferences.edit().putString("consent_decision", type.name()).apply();
                            }
                        }
                        // The consent page shows the same title, body and image as the plain page
                        // but carries the footer view in place of an icon and text.
                        DrawableHolder4 consentItem = new DrawableHolder4();
                        consentItem.titleResId = R.string.string_0x7f1401b7;
                        consentItem.bodyResId = R.string.string_0x7f1401b1;
                        consentItem.image = drawable2;
                        consentItem.enabled = true;
                        consentItem.footerIcon = null;
                        consentItem.footerTextResId = null;
                        consentItem.footerView = consentDialog;
                        holders.add(consentItem);
                    }
                    // The second page is appended on every path past the activity check, so a
                    // completed build always returns exactly two items.
                    Drawable drawable = holder != null
                        ? DrawableProvider.loadDrawable(context, SharedUtils.getSessionFromContextNoInline(context), holder, 2132542794)
                        : DrawableFactory.colorDrawable(0);
                    DrawableHolder4 secondItem = new DrawableHolder4();
                    secondItem.titleResId = R.string.string_0x7f1401b8;
                    secondItem.bodyResId = R.string.string_0x7f1401b2;
                    secondItem.image = drawable;
                    secondItem.enabled = true;
                    secondItem.footerIcon = null;
                    secondItem.footerTextResId = null;
                    secondItem.footerView = null;
                    holders.add(secondItem);
                    return holders;
                }

            case 6:
                // Wraps the node's single color in a one-element list converted by
                // CoroutineUtils.toList.
                return CoroutineUtils.toList(Collections.singletonList(ColorViewNode.colorSourceOf((ColorViewNode) target).getColor()));

            case 7:
                // Converts the 0 to 255 alpha into a fraction; for example, 128 gives about 0.502.
                return ColorViewNode.colorSourceOf((ColorViewNode) target).getAlpha() / 255.0f;

            case 8:
                // Returns the locale from the view's current configuration in Locale.toString
                // form, such as language and country joined by an underscore.
                return ((AccessibilityNode) target).view.getResources().getConfiguration().locale.toString();

            case 9:
                // Collects the typefaces of all spans that specify one, skipping unspecified
                // spans. A specified null typeface ends the search with null; exactly one distinct
                // typeface is returned as a new single-element set; zero or several give null.
                HashSet set = CollectionFactory.newHashSet();
                for (SpanAttribute animation : ((TextNode) target).textState.attributes) {
                    SpanValue supplier = animation.getTypeface();
                    if (supplier.unspecified) {
                        continue;
                    }
                    Object obj = supplier.value;
                    if (obj == null) {
                        return null;
                    }
                    set.add(obj);
                }
                if (set.size() == 1) {
                    HashSet uniqueSet = CollectionFactory.newHashSet();
                    uniqueSet.add(set.iterator().next());
                    return uniqueSet;
                }
                return null;

            case 10:
                Layout layout = ((TextNode) target).textState.layout;
                // A node with no layout reports full opacity, 1.0.
                return (layout == null) ? 1.0f : layout.getPaint().getAlpha() / 255.0f;

            case 11:
                // Produces the part of the root node's screenshot covered by this text node.
                TextNode screenshotHolder = (TextNode) target;
                AccessibilityNode accessibilityNode = screenshotHolder.getRootNode();
                Rect screenshotRect = TextNode.getTextBounds(screenshotHolder);
                if (accessibilityNode != null && screenshotRect != null) {
                    Bitmap rawBitmap = (Bitmap) accessibilityNode.getProperties().get(AccessibilityProperty.SCREENSHOT);
                    if (rawBitmap != null) {
                        // When the text bounds equal the root bounds, the whole screenshot is
                        // returned without copying.
                        if (screenshotRect.equals(accessibilityNode.getBounds())) {
                            return rawBitmap;
                        }
                        // Otherwise a new bitmap the size of the text bounds is drawn with the
                        // screenshot shifted by the bounds' top-left corner. For example, bounds
                        // (20, 30, 120, 80) give a 100 by 50 bitmap whose pixel (0, 0) comes from
                        // screenshot pixel (20, 30).
                        Bitmap croppedBitmap = Bitmap.createBitmap(screenshotRect.width(), screenshotRect.height(), Bitmap.Config.ARGB_8888);
                        new Canvas(croppedBitmap).drawBitmap(rawBitmap, -screenshotRect.left, -screenshotRect.top, null);
                        return croppedBitmap;
                    }
                }
                // Null when there is no root node, no text bounds or no stored screenshot.
                return null;

            case 12:
                return ((TextNode) target).textState.text.toString();

            case 13:
                // Returns the first non-zero color among the color spans. A color of 0 becomes an
                // unspecified value and is skipped like any non-color span, so text without
                // coloured spans gives null.
                for (SpanAttribute animation : ((TextNode) target).textState.attributes) {
                    SpanValue supplier;
                    if (animation instanceof ColorSpanAttribute) {
                        int color = ((ColorSpanAttribute) animation).span.color;
                        supplier = new SpanValue(color != 0 ? color : null, color == 0);
                    } else {
                        supplier = SpanAttribute.unset();
                    }
                    if (supplier.unspecified) {
                        continue;
                    }
                    Object obj = supplier.value;
                    if (obj != null) {
                        return obj;
                    }
                }
                return null;

            case 14:
                // Font size across spans: no specified span gives the node's default FONT_SIZE,
                // one distinct size returns it, and several distinct sizes or any specified null
                // return null.
                HashSet values = CollectionFactory.newHashSet();
                TextNode animationContext = (TextNode) target;
                for (SpanAttribute animation : animationContext.textState.attributes) {
                    SpanValue supplier = animation.getFontSize();
                    if (supplier.unspecified) {
                        continue;
                    }
                    Object obj = supplier.value;
                    if (obj == null) {
                        return null;
                    }
                    values.add(obj);
                }
                int valueCount = values.size();
                return (valueCount == 0) ? TextNode.getDefaultValue(animationContext, AccessibilityProperty.FONT_SIZE)
                        : (valueCount != 1) ? null
                            : values.iterator().next();

            case 15:
                // Letter spacing follows the same rules as font size: the default when nothing is
                // specified, null when values conflict or one is null.
                HashSet values2 = CollectionFactory.newHashSet();
                TextNode animationContext2 = (TextNode) target;
                for (SpanAttribute animation : animationContext2.textState.attributes) {
                    SpanValue supplier = animation.getLetterSpacing();
                    if (supplier.unspecified) {
                        continue;
                    }
                    Object obj = supplier.value;
                    if (obj == null) {
                        return null;
                    }
                    values2.add(obj);
                }
                int valueCount2 = values2.size();
                return (valueCount2 == 0) ? TextNode.getDefaultValue(animationContext2, AccessibilityProperty.LETTER_SPACING)
                        : (valueCount2 != 1) ? null
                            : values2.iterator().next();

            case 16:
                // Font weight differs from the other span readers: a specified null returns 400 at
                // once, and conflicting weights give the smallest by Collections.min, so the
                // values must be mutually comparable. For example, {400, 700} gives 400.
                HashSet values3 = CollectionFactory.newHashSet();
                TextNode animationContext3 = (TextNode) target;
                for (SpanAttribute animation : animationContext3.textState.attributes) {
                    SpanValue supplier = animation.getFontWeight();
                    if (supplier.unspecified) {
                        continue;
                    }
                    Object obj = supplier.value;
                    if (obj == null) {
                        return 400;
                    }
                    values3.add(obj);
                }
                int valueCount3 = values3.size();
                return (valueCount3 == 0) ? TextNode.getDefaultValue(animationContext3, AccessibilityProperty.FONT_WEIGHT)
                        : (valueCount3 != 1) ? Collections.min(values3)
                            : values3.iterator().next();

            case 17:
                // Font style follows the font size rules, with FONT_STYLE as the default when no
                // span specifies one.
                HashSet values4 = CollectionFactory.newHashSet();
                TextNode animationContext4 = (TextNode) target;
                for (SpanAttribute animation : animationContext4.textState.attributes) {
                    SpanValue supplier = animation.getFontStyle();
                    if (supplier.unspecified) {
                        continue;
                    }
                    Object obj = supplier.value;
                    if (obj == null) {
                        return null;
                    }
                    values4.add(obj);
                }
                int valueCount4 = values4.size();
                return (valueCount4 == 0) ? TextNode.getDefaultValue(animationContext4, AccessibilityProperty.FONT_STYLE)
                        : (valueCount4 != 1) ? null
                            : values4.iterator().next();

            case 18:
                return TextNode.getTextBounds((TextNode) target);

            // Captures a TextView bitmap only when the text is not fully opaque, a shadow is
            // present, the text scale is below 2, or the node has child nodes; otherwise the case
            // breaks and returns null.
            case 19:
                TextViewHelper2 textViewHelper2 = (TextViewHelper2) target;
                List spans2 = textViewHelper2.getChildNodes();
                TextView textView3 = TextViewHelper2.getTextView(textViewHelper2);
                int textColor = textView3.getCurrentTextColor();
                float currentShadowRadius = textView3.getShadowRadius();
                boolean hasShadow = RuntimeHelpers.isNonZero(currentShadowRadius > 0.0f ? 1 : currentShadowRadius == 0.0f ? 0 : -1);
                float textScale = AudienceStoreAccessor.getTextScale(textView3);
                if (Color.alpha(textColor) != 255 || hasShadow || textScale < 2.0f || !spans2.isEmpty()) {
                    // The current shadow settings are saved first because clearShadowLayer
                    // discards them, and setShadowLayer needs all four values to restore the
                    // shadow.
                    int shadowColor = textView3.getShadowColor();
                    float shadowDx = textView3.getShadowDx();
                    float shadowDy = textView3.getShadowDy();
                    float shadowRadius = textView3.getShadowRadius();
                    // Capture the view without its shadow, then restore the shadow
                    textView3.getPaint().clearShadowLayer();
                    Bitmap bitmap = ViewHelper2.captureViewBitmap(textView3);
                    textView3.getPaint().setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
                    return bitmap;
                }
                break;

            case 20:
                TextView textView4 = TextViewHelper2.getTextView((TextViewHelper2) target);
                // The shadow color is reported only when there is a shadow radius; a radius of 0
                // returns null.
                if (textView4.getShadowRadius() != 0.0f) {
                    return textView4.getShadowColor();
                }
                break;

            case 21:
                TextViewHelper2 textViewHelper22 = (TextViewHelper2) target;
                // Text size is divided by the context's font scale so the result is independent of
                // the user's font setting. For example, 42 pixels at scale 1.5 gives 28.
                float fontScale = AudienceStoreAccessor.getFontScale(((AccessibilityNode) textViewHelper22).view.getContext());
                return MontageUtils.roundedQuotient(TextViewHelper2.getTextView(textViewHelper22).getTextSize(), fontScale);

            case 22:
                return TextViewHelper2.getTextView((TextViewHelper2) target).getText().toString();

            case 23:
                return TextViewHelper2.getTextView((TextViewHelper2) target).getCurrentTextColor();

            case 24:
                // System.identityHashCode identifies the view object for its lifetime but is not
                // guaranteed to be unique among views.
                return System.identityHashCode(((AccessibilityNode) target).view);

            case 25:
                // View.getId returns View.NO_ID, which is -1, for a view without an id.
                return ((AccessibilityNode) target).view.getId();

            case 26:
                // The screen position is written into a two-element array. The rectangle adds
                // width and height to its corner; for example, a corner at (10, 200) on a 300 by
                // 50 view gives (10, 200, 310, 250).
                int[] location = new int[2];
                View view = ((AccessibilityNode) target).view;
                view.getLocationOnScreen(location);
                int left = LayoutUtils.quadFirst(location);
                return ViewUtils2.newRect(left, location[1], left + view.getWidth(), location[1] + view.getHeight());

            case 27:
                // Runs only on API 29 and above; the method name comes from the string table, and
                // the method is looked up and invoked reflectively on the view.
                if (Build.VERSION.SDK_INT >= 29) {
                    View view2 = ((AccessibilityNode) target).view;
                    Method method = View.class.getDeclaredMethod(StringTable13.getStringByIndex(1327));
                    Number number = (Number) CollectionFactory.invokeMethod(view2, method);
                    // A null result, like a lower API level, leaves the switch and returns null;
                    // otherwise the number is converted by CollectionUtils2.toInteger.
                    if (number != null) {
                        return CollectionUtils2.toInteger(number);
                    }
                }
                break;

            case 28:
                // Reads the hint from the nodeInfo field of the compat wrapper and converts it to
                // a String, or to whatever charSequenceToString returns for null.
                CharSequence hint = getCachedNodeInfo(this).getHintText();
                return AccessibilityNodeHelper.charSequenceToString(hint);

            case 29:
                // Range info comes from the compat wrapper itself rather than from its nodeInfo
                // field.
                return AccessibilityNodeHelper.getNodeInfoCompat((AccessibilityNodeHelper) target).getRangeInfo();

            case 30:
                // The traversal ids are the view ids set as accessibility traversal targets;
                // View.NO_ID, which is -1, means none.
                return ((AccessibilityNode) target).view.getAccessibilityTraversalBefore();

            case 31:
                return ((AccessibilityNode) target).view.getAccessibilityTraversalAfter();

            case 32:
                CharSequence text = getSourceNodeInfo(this).getText();
                return AccessibilityNodeHelper.charSequenceToString(text);

            case 33:
                return getSourceNodeInfo(this).isVisibleToUser();

            case 34:
                return getSourceNodeInfo(this).isScrollable();

            case 35:
                return getSourceNodeInfo(this).isLongClickable();

            case 36:
                return getSourceNodeInfo(this).isFocused();

            case 37:
                return getSourceNodeInfo(this).isFocusable();

            case 38:
                return getCachedNodeInfo(this).isHeading();

            case 39:
                CharSequence error = getCachedNodeInfo(this).getError();
                return AccessibilityNodeHelper.charSequenceToString(error);

            case 40:
                return getSourceNodeInfo(this).isContentInvalid();

            case 41:
                CharSequence tooltip = getCachedNodeInfo(this).getTooltipText();
                return AccessibilityNodeHelper.charSequenceToString(tooltip);

            case 42:
                return AccessibilityNodeHelper.getCollectionInfo((AccessibilityNodeHelper) target);

            case 43:
                // The role description is read from the node's extras under the
                // "AccessibilityNodeInfo.roleDescription" key.
                CharSequence role = getCachedNodeInfo(this).getExtras().getCharSequence("AccessibilityNodeInfo.roleDescription");
                return AccessibilityNodeHelper.charSequenceToString(role);

            case 44:
                CharSequence name = AccessibilityNodeHelper.getNodeInfoCompat((AccessibilityNodeHelper) target).getStateDescription();
                return AccessibilityNodeHelper.charSequenceToString(name);

            case 45:
                return getCachedNodeInfo(this).isScreenReaderFocusable();

            case 46:
                return getSourceNodeInfo(this).isEnabled();

            case 47:
                return getSourceNodeInfo(this).isClickable();

            case 48:
                return getSourceNodeInfo(this).isSelected();

            case 49:
                return getSourceNodeInfo(this).isChecked();

            case 50:
                return getSourceNodeInfo(this).isCheckable();

            case 51:
                CharSequence contentDescription = getSourceNodeInfo(this).getContentDescription();
                return AccessibilityNodeHelper.charSequenceToString(contentDescription);

            case 52:
                return AccessibilityNodeHelper.getCollectionItemInfo((AccessibilityNodeHelper) target);

            case 53:
                return AccessibilityNodeHelper.getLabeledBy((AccessibilityNodeHelper) target);

            case 54:
                return AccessibilityNodeHelper.getLiveRegion((AccessibilityNodeHelper) target);

            case 55:
                return AccessibilityNodeHelper.getInputType((AccessibilityNodeHelper) target);

            case 56:
                return AccessibilityNodeHelper.charSequenceToString(getSourceNodeInfo(this).getClassName());

            case 57:
                return getSourceNodeInfo(this).getChildCount();

            case 58:
                return AccessibilityNodeHelper.getDrawingOrder((AccessibilityNodeHelper) target);

            case 59:
                List mergedNodes = AccessibilityNodeHelper.getNodeInfoCompat((AccessibilityNodeHelper) target).getActionList();
                // The compat action list is passed through CollectionFactory.copyToList before it
                // is returned.
                return CollectionFactory.copyToList(mergedNodes);

            case 60:
                return ((AccessibilityNode) target).view.getClass();

            case 61:
                return ((AccessibilityNode) target).view.getAlpha();

            case 62:
                return ((AccessibilityNode) target).view.getTranslationZ();

            case 63:
                CharSequence hintPrivate = getCachedNodeInfo(this).getHintText();
                return AccessibilityNodeHelper.charSequenceToString(hintPrivate);

            case 64:
                return AccessibilityNodeHelper.getPaneTitle((AccessibilityNodeHelper) target);

            case 65:
                return AccessibilityNodeHelper.getViewIdResourceName((AccessibilityNodeHelper) target);

            case 66:
                // Boolean form, which resolves the view's mode; case 67 returns the raw importance
                // mode constant instead.
                return ((AccessibilityNode) target).view.isImportantForAccessibility();

            case 67:
                return ((AccessibilityNode) target).view.getImportantForAccessibility();

            case 68:
                return ImageViewNode.getImageBitmap((ImageViewNode) target);

            case 69:
                return ImageViewNode.getTint((ImageViewNode) target);

            case 70:
                return BackgroundNode.getBackgroundColor((BackgroundNode) target);

            case 71:
                return DrawableNode.imageOf((DrawableNode) target).getBitmap();

            case 72:
                Layout imageRangeLayout = LayoutTextNode.getTextState((LayoutTextNode) target).layout;
                // A LayoutTextNode with no layout reports full opacity, 1.0, as in case 10.
                return (imageRangeLayout == null) ? 1.0f : imageRangeLayout.getPaint().getAlpha() / 255.0f;

            case 73:
                return LayoutTextNode.getTextState((LayoutTextNode) target).lineSpacingExtra;

            case 74:
                return LayoutTextNode.getTextState((LayoutTextNode) target).lineSpacingMultiplier;

            case 75:
                LayoutTextNode imageRangeHolder = (LayoutTextNode) target;
                Layout layoutRange = LayoutTextNode.getTextState(imageRangeHolder).layout;
                // Without a layout there is no paint, so the text size is null; otherwise it is
                // divided by the host view's font scale as in case 21.
                if (layoutRange != null) {
                    float f = AudienceStoreAccessor.getFontScale(LayoutTextNode.getHostView(imageRangeHolder).getContext());
                    return MontageUtils.roundedQuotient(layoutRange.getPaint().getTextSize(), f);
                }
                return null;

            case 76:
                CharSequence imageRangeText = LayoutTextNode.getTextState((LayoutTextNode) target).text;
                return imageRangeText.toString();

            case 77:
                Layout layoutRange2 = LayoutTextNode.getTextState((LayoutTextNode) target).layout;
                // The paint color is returned as an int, or null when there is no layout.
                return (layoutRange2 != null) ? layoutRange2.getPaint().getColor() : null;

            case 78:
                RichTextViewHelper richTextViewHelper2 = (RichTextViewHelper) target;
                List spans22 = richTextViewHelper2.getChildNodes();
                RCTextView textView5 = RichTextViewHelper.getRichTextView(richTextViewHelper2);
                // A rich text view without a text paint is never captured, and the case returns
                // null.
                if (AppHelpers2.getTextPaint(textView5) != null) {
                    int textColor2 = textView5.A09();
                    float textScale2 = AudienceStoreAccessor.getTextScale(textView5);
                    // The conditions match case 19 except that shadows are not checked.
                    if (Color.alpha(textColor2) != 255 || textScale2 < 2.0f || !spans22.isEmpty()) {
                        CharSequence text2 = textView5.A0J;
                        if (!(text2 instanceof Spannable)) {
                            return RichTextViewHelper.captureBitmap(richTextViewHelper2);
                        }
                        // Capture without placeholder spans, then put them back
                        Spannable spannable = (Spannable) text2;
                        PlaceholderSpan[] uxPlaceholders = spannable.getSpans(0, spannable.length(), PlaceholderSpan.class);
                        // Starts, ends and flags are recorded before the spans are removed,
                        // because after removal the spannable no longer reports positions for
                        // them.
                        int[] spanStarts = new int[uxPlaceholders.length];
                        int[] spanEnds = new int[uxPlaceholders.length];
                        int[] spanFlags = new int[uxPlaceholders.length];
                        for (int i2 = 0; i2 < uxPlaceholders.length; i2++) {
                            PlaceholderSpan uxPlaceholder = uxPlaceholders[i2];
                            spanStarts[i2] = spannable.getSpanStart(uxPlaceholder);
                            spanEnds[i2] = spannable.getSpanEnd(uxPlaceholder);
                            spanFlags[i2] = spannable.getSpanFlags(uxPlaceholder);
                        }
                        for (PlaceholderSpan span3 : uxPlaceholders) {
                            spannable.removeSpan(span3);
                        }
                        Bitmap bitmap = RichTextViewHelper.captureBitmap(richTextViewHelper2);
                        for (int i2 = 0; i2 < uxPlaceholders.length; i2++) {
                            PlaceholderSpan placeholder = uxPlaceholders[i2];
                            // Each placeholder is put back at its recorded range, with its
                            // original flags ORed with 18.
                            spannable.setSpan(placeholder, spanStarts[i2], spanEnds[i2], spanFlags[i2] | 18);
                        }
                        return bitmap;
                    }
                }
                break;

            case 79:
                RichTextViewHelper richTextViewHelper = (RichTextViewHelper) target;
                Paint textPaint = AppHelpers2.getTextPaint(RichTextViewHelper.getRichTextView(richTextViewHelper));
                if (textPaint != null) {
                    // The font scale comes from the host view's context, and the result is null
                    // when the view has no text paint.
                    float f2 = AudienceStoreAccessor.getFontScale(RichTextViewHelper.getHostView(richTextViewHelper).getContext());
                    return MontageUtils.roundedQuotient(textPaint.getTextSize(), f2);
                }
                return null;

            case 80:
                return RichTextViewHelper.getRichTextView((RichTextViewHelper) target).A0J.toString();

            default:
                // Any code above 80 reads A09 from the rich text view, but only when a text paint
                // exists; otherwise it returns null.
                RCTextView richTextView = RichTextViewHelper.getRichTextView((RichTextViewHelper) target);
                if (AppHelpers2.getTextPaint(richTextView) != null) {
                    return richTextView.A09();
                }
                return null;
        }
        return null;
    }

    /**
     * The target must be an AccessibilityNodeHelper; the info comes from
     * AccessibilityNodeHelper.getNodeInfo.
     */
    public static AccessibilityNodeInfo getSourceNodeInfo(ContextCallable callable) {
        return AccessibilityNodeHelper.getNodeInfo((AccessibilityNodeHelper) callable.target);
    }

    /**
     * The info is the nodeInfo field of the compat wrapper returned by getNodeInfoCompat, which is
     * a different source from getSourceNodeInfo.
     */
    public static AccessibilityNodeInfo getCachedNodeInfo(ContextCallable callable) {
        return AccessibilityNodeHelper.getNodeInfoCompat((AccessibilityNodeHelper) callable.target).nodeInfo;
    }

    /**
     * Registers a new instance for the property, so the collector computes the value each time it
     * calls the instance rather than reading it now.
     */
    public static void dispatch(PropertyCollector dispatcher, AccessibilityProperty property, Object target, int type) {
        dispatcher.register(property, new ContextCallable(target, type));
    }
}
