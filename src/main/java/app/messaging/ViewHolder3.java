/*
 * Binds the views of a loading indicator and drives its progress ring, percentage text and icon
 * image. The constructor looks each view up once. resetProgress, updateProgress and
 * completeProgress move the ring and the text together, and loadImage fills the icon.
 */
package app.messaging;

import android.animation.Animator;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;
import com.facebook.orca.sheul.R;
import com.facebook.quicksilver.views.loading.progress.CircularProgressView;
import com.facebook.quicksilver.views.loading.progress.ProgressTextView;

import java.util.List;

/**
 * Layout bookkeeping for image loading indicator
 */

public final class ViewHolder3 {
    /**
     * A shared caller context passed with every icon image load from this holder.
     */
    public static final CallerContext LOADER_CALLER_CONTEXT = CallerContext.fromName("LoadingIndicatorViewHolder");
    public View container;
    public View spinnerContainer;
    public CircularProgressView progressView;
    public ImageView iconView;
    public ProgressTextView progressTextView;
    public LithoView lithoView;
    public TextView statusTextView;


    public ViewHolder3(View view) {
        // Views fetched through requireView are mandatory, while spinnerContainer and lithoView
        // come from findViewById and may be null.
        container = ViewFinder.requireView(view, R.id.id_0x7f0b03a2);
        spinnerContainer = view.findViewById(R.id.id_0x7f0b03a4);
        progressView = (CircularProgressView) ViewFinder.requireView(view, R.id.id_0x7f0b0a79);
        iconView = (ImageView) ViewFinder.requireView(view, R.id.id_0x7f0b0a7d);
        progressTextView = (ProgressTextView) ViewFinder.requireView(view, R.id.id_0x7f0b0a85);
        lithoView = (LithoView) view.findViewById(R.id.id_0x7f0b0a86);
        statusTextView = (TextView) ViewFinder.requireView(view, R.id.id_0x7f0b0a87);

        // Both text views get a watcher built from this holder, distinguished only by the values
        // 10 and 11.
        progressTextView.addTextChangedListener(new LithoMergeException(this, 10));

        statusTextView.addTextChangedListener(new LithoMergeException(this, 11));
    }

    public final void resetProgress() {
        ProgressTextView textView = progressTextView;
        // Current and target progress are both zeroed before the text is formatted, so the label
        // shows 0.
        textView.currentProgress = 0;
        textView.targetProgress = 0;
        Resources resources = ViewHelpers3.getViewResources(textView);
        textView.setText(resources.getString(2132024218, CollectionFactory.argsOf(textView.currentProgress)));
        CircularProgressView circularProgressView = progressView;
        circularProgressView.currentProgress = 0;
        // The ring's maximum goes back to 100, and updateProgress divides by this value.
        circularProgressView.maxProgress = 100;
        circularProgressView.actualProgress = 0.0f;
        circularProgressView.sweepAngle = 0.0f;
        circularProgressView.rotationOffset = 0.0f;
        circularProgressView.startAngle = 0.0f;
        circularProgressView.invalidate();
    }

    public final void completeProgress() {
        ProgressTextView textView = progressTextView;
        Animator animator = textView.animator;
        if (animator != null) {
            // Any running text animation is cancelled before the final value of 100 is written.
            animator.cancel();
        }
        Resources resources = ViewHelpers3.getViewResources(textView);
        textView.setText(MessagingHelpers2.getFormattedString(resources, Integer.valueOf(100), 2132024218));
        CircularProgressView circularProgressView = progressView;
        // An indeterminate ring has its spin animators stopped and is drawn as a full 360-degree
        // sweep; a determinate ring jumps straight to its maximum.
        if (circularProgressView.isIndeterminate) {
            List list = circularProgressView.animators;
            if (list != null) {
                for (Animator running : (List<Animator>) list) {
                    running.cancel();
                }
            }
            circularProgressView.sweepAngle = 360.0f;
            circularProgressView.postInvalidate();
        } else {
            circularProgressView.setProgress(circularProgressView.maxProgress, 0);
        }
    }

    public final void updateProgress(int progress) {
        CircularProgressView circularProgressView = progressView;
        int max = circularProgressView.maxProgress;
        // Converts raw progress to a percentage of the ring's maximum, truncating; for example, 30
        // of 60 gives 50 and 1 of 3 gives 33. A maximum of 0 or less gives 0 instead of dividing.
        int newProgress = max > 0 ? (int) (progress * 100.0 / max) : 0;
        // The text receives the percentage while the ring receives the raw value against its own
        // maximum, both with 20 as the second argument.
        progressTextView.setProgress(newProgress, 20);
        circularProgressView.setProgress(progress, 20);
    }

    public final void loadImage(Uri imageUri) {
        ImageRequestBuilder2 imageRequestBuilder = ResultWrapper.newImageRequestBuilder();
        // The icon request prefers cached results.
        imageRequestBuilder.cacheStrategy = CacheStrategy.PREFERRED;
        View imageContainer = iconView;

        int tintType = DrawableFactory.resolveColor(imageContainer.getContext(), BackgroundType.ALWAYS_WHITE);
        float dimension = imageContainer.getResources().getDimension(2132410393);
        // Rounding uses the resolved dimension as its radius and the ALWAYS_WHITE color resolved
        // from the icon's context.
        imageRequestBuilder.rounding = new ActionHandler8(dimension, 0.0f, tintType, false);
        AccessibilityHelper.loadImage(imageUri, imageContainer, DrawableFactory.buildOptions(imageRequestBuilder), LOADER_CALLER_CONTEXT);
    }
}
