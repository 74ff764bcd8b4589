/*
 * Shows an icon and a text on two views for a status string. setStatus parses the string with
 * StatusType.fromString. The first four ordinals each set a fixed icon and string resource, and an
 * unparseable string gets the same pair as ordinal 2. Any other ordinal shows a fallback icon with
 * the raw string.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.resources.ui.FbTextView;

/**
 * Shows the status icon and updates the status text for a status string.
 */
public final class StatusIconPresenter {
    public FbTextView textView;
    public ImageView iconView;
    public BadgeIconProvider iconProvider;

    /**
     * Loads the drawable from iconProvider and shows it; iconProvider, iconView and textView must
     * be set before setStatus is called.
     */
    private void setIconResource(int resId) {
        final Drawable originalDrawable = this.iconProvider.getIcon(resId, -1);
        this.iconView.setImageDrawable(originalDrawable);
    }

    public final void setStatus(String str) {
        int i;
        FbTextView fbTextView;
        if (StatusType.fromString(str) != null) {
            StatusType status = StatusType.fromString(str);

            if (status == null) {
                setIconResource(2132541812);
                this.textView.setText(str);
                return;
            }

            switch (status.ordinal()) {
                case 0:
                    setIconResource(2132541842);
                    fbTextView = this.textView;
                    i = 2132039376;
                    break;
                case 1:
                    setIconResource(2132541862);
                    fbTextView = this.textView;
                    i = 2132039378;
                    break;
                case 2:
                    setIconResource(2132607000);
                    fbTextView = this.textView;
                    i = 2132039367;
                    break;
                case 3:
                    setIconResource(2132607024);
                    fbTextView = this.textView;
                    i = 2132039374;
                    break;
                // Ordinals above 3 show the caller's text as given, not a string resource.
                default:
                    setIconResource(2132541812);
                    this.textView.setText(str);
                    return;
            }
        } else {
            setIconResource(2132607000);
            fbTextView = this.textView;
            i = 2132039367;
        }
        // Shared tail: sets the text from the string resource chosen above.
        fbTextView.setText(i);
    }
}
