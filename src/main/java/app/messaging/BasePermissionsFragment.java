/*
 * Builds a permission request page: onCreateView inflates a fixed layout, and onViewCreated binds
 * the grant button and an optional back button to click handlers and sets the header. Camera
 * permission subclasses get a fixed header string; others read it from a theme attribute and fall
 * back to a string resource when that attribute gives no text.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.orca.sheul.R;

public abstract class BasePermissionsFragment extends BaseFragment3 {
    public static final String __redex_internal_original_name = "BasePermissionsFragment";
    public Button grantButton;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int traceId = TraceMarkers.begin(161117750);
        NullChecks.checkParameterNotNull(layoutInflater, 0);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(2132803942, viewGroup, false);
        TraceMarkers.end(-543807253, traceId);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        CharSequence str;
        NullChecks.checkArgumentNotNull(view);
        Button button = (Button) view.requireViewById(R.id.grant_permission_button);
        this.grantButton = button;
        ClickBinder2.bindClick(button.requireViewById(R.id.grant_permission_button), this, 66);
        TextView header = TextViewLookup.findTextView(view, R.id.permission_page_header);
        if (this instanceof CameraPermissionsFragment) {
            str = getText(R.string.string_0x7f1401ba);
            NullChecks.checkResultNotNull(str);
        } else {
            Context requireContext = requireContext();
            TypedValue typedValue = new TypedValue();
            // If the theme lacks the attribute, the fresh TypedValue keeps a null string, which
            // the check below replaces with the fallback string.
            requireContext.getTheme().resolveAttribute(R.attr.attr_0x7f04079d, typedValue, true);
            str = typedValue.string;
            if (str == null || str.length() <= 0) {
                str = getText(R.string.string_0x7f1400d3);
                NullChecks.checkNotNull(str);
            }
        }
        header.setText(str);
        ImageView imageView = (ImageView) view.findViewById(R.id.back_button);
        if (imageView != null) {
            Context requireContext2 = requireContext();
            // The cast requires a ProviderFragment whenever the layout has a back button; a null
            // provider leaves the image unset but still binds the click.
            DrawableProvider2 drawableProvider = ((ProviderFragment) this).provider;
            if (drawableProvider != null) {
                imageView.setImageDrawable(drawableProvider.createDrawable(requireContext2));
            }
            ClickBinder2.bindClick(imageView, this, 67);
        }
    }

    public BasePermissionsFragment() {
        super(0);
    }
}
