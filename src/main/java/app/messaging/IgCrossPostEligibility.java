/*
 * Creates a CrossPostHelper from the app context on first use. It returns the shared eligible
 * content only when CrossPostHelper reports that it is available, and returns null otherwise.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.montage.model.IGCrossPostEligibleContent;

import dalvik.annotation.optimization.NeverInline;

public final class IgCrossPostEligibility {
    public final Context appContext;
    public boolean checked;
    public EligibilityCache cachedEligibility;
    public CrossPostHelper crossPostHelper;

    @NeverInline
    public IgCrossPostEligibility(Context context) {
        Preconditions2.checkNotNullParameter(context, 0);
        this.appContext = context;
    }

    public final IGCrossPostEligibleContent getCrossPostContent() {
        // The helper is created once and reused by every later call.
        if (this.crossPostHelper == null) {
            ServiceLocator5.warmUp(149246);
            Context context = this.appContext;
            this.crossPostHelper = new CrossPostHelper(context);
        }
        // The helper reference is always set by this point, so the result depends only on the
        // static availability check.
        if (CrossPostHelper.isAvailable() && this.crossPostHelper != null) {

            return CrossPostHelper.ELIGIBLE_CONTENT;
        }
        return null;
    }
}
