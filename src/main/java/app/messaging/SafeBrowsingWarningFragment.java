/*
 * Shows a warning screen with an optional image, a message with a tappable learn-more link and
 * three buttons. The image's width and height are set to one of two dimension resources, chosen by
 * orientation, when the view is created and again on every configuration change. isPortrait
 * selects which message strings are shown, and showImage decides whether the image resource is
 * set.
 */
package app.messaging;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.orca.sheul.R;

public final class SafeBrowsingWarningFragment extends Fragment {

    public static final String __redex_internal_original_name = "SafeBrowsingWarningFragment";
    public ImageSizer imageSizer;
    public boolean showImage;
    public boolean isPortrait;

    public SafeBrowsingWarningFragment() {
    }

    /**
     * Sets the image to a square of one dimension resource, using one value when the orientation
     * is portrait (1) and the other value in every other case. Returns quietly if the view, the
     * image view or its layout params are missing.
     */
    private final void updateImageSize() {
        View view = this.getView();
        if (view == null) {
            return;
        }
        View imageView = view.findViewById(R.id.id_0x7f0b108e);
        if (imageView == null) {
            return;
        }
        Resources resources = imageView.getResources();
        Configuration configuration;
        // Missing resources or a missing configuration take the same branch as a non-portrait
        // orientation.
        if (resources == null || (configuration = resources.getConfiguration()) == null || configuration.orientation != 1) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = MiscUtils.getFragmentResources(this).getDimensionPixelSize(2132410384);
            }
            ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
            if (layoutParams2 == null) {
                return;
            }
            layoutParams2.width = MiscUtils.getFragmentResources(this).getDimensionPixelSize(2132410384);
            return;
        }
        // Portrait: both width and height use the other dimension resource.
        ViewGroup.LayoutParams layoutParams3 = imageView.getLayoutParams();
        if (layoutParams3 != null) {
            layoutParams3.height = MiscUtils.getFragmentResources(this).getDimensionPixelSize(2132410503);
        }
        ViewGroup.LayoutParams layoutParams4 = imageView.getLayoutParams();
        if (layoutParams4 == null) {
            return;
        }
        layoutParams4.width = MiscUtils.getFragmentResources(this).getDimensionPixelSize(2132410503);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Preconditions2.checkNotNullParameter(configuration);
        super.onConfigurationChanged(configuration);
        // The size is redone after the superclass has handled the change, since the orientation
        // may have flipped.
        updateImageSize();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The begin marker is kept so that end closes the same trace section.
        int iBegin = TraceLogger2.begin(1243002921);
        Preconditions2.checkParameter(layoutInflater, 0);
        // Inflated without attaching to the parent, since the returned view is added by the
        // fragment machinery.
        View viewInflate = layoutInflater.inflate(2132805063, viewGroup, false);
        Preconditions2.checkNotNull(viewInflate);
        TraceLogger2.end(1737024814, iBegin);
        return viewInflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNullParameter(view);
        view.setBackgroundColor(view.getContext().getColor(2132344843));
        ImageView imageView = (ImageView) view.findViewById(R.id.id_0x7f0b108e);
        // Sized before the image resource is set, matching the orientation at creation time.
        updateImageSize();
        if (this.showImage && imageView != null) {
            imageView.setImageResource(2132542791);
        }
        // With isPortrait set, a second TextView also gets a fixed string resource.
        if (this.isPortrait) {
            ((TextView) view.findViewById(R.id.id_0x7f0b108b)).setText(MiscUtils.getFragmentResources(this).getText(R.string.string_0x7f14000a));
        }
        TextView textView = (TextView) view.findViewById(R.id.id_0x7f0b1088);
        if (textView != null) {
            // The span is attached to the link, so taps on the link reach this fragment.
            MultiActionLinkSpan multiActionLinkSpan = new MultiActionLinkSpan(this, 1);
            Resources fragmentResources = MiscUtils.getFragmentResources(this);
            Preconditions2.checkNotNull(fragmentResources);
            AlertBuilder alertBuilder = new AlertBuilder(fragmentResources);
            alertBuilder.appendText(this.isPortrait ? MiscUtils.getFragmentResources(this).getText(R.string.string_0x7f140009) : MiscUtils.getFragmentResources(this).getText(R.string.string_0x7f140168));
            // The link text comes from a string resource and is appended after the body text,
            // using the span for taps.
            alertBuilder.appendLink("[[Learn-More]]", MiscUtils.getFragmentResources(this).getString(R.string.string_0x7f140170), 33, multiActionLinkSpan);
            textView.setText(new SpannableString(alertBuilder.spannedText));
            // LinkMovementMethod is what lets the clickable span receive taps inside the TextView.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Two buttons share one click handler type, told apart by 37 and 36; the third button uses
        // the shared dismiss listener.
        IabClickHandler.bind(view.findViewById(R.id.id_0x7f0b1084), this, 37);
        IabClickHandler.bind(view.findViewById(R.id.id_0x7f0b1083), this, 36);
        view.findViewById(R.id.id_0x7f0b1082).setOnClickListener(ClickListeners.DISMISS);
    }

    public SafeBrowsingWarningFragment(int i) {
    }
}
