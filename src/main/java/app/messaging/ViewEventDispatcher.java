/*
 * Passes the view, content type and binding to IteratorUtil.requireLeading, then hands them to the
 * listener's CTA handler, which needs the binding to be a TemplateBinding.
 */
package app.messaging;

import android.view.View;

public abstract class ViewEventDispatcher {
	public static boolean dispatchEvent(final View view, final Binding binding, final ContentSubtype contentType, final ViewTouchListener4 viewTouchListener4){
		IteratorUtil.requireLeading(view, contentType, binding);
		return viewTouchListener4.handleCta(view, (TemplateBinding) binding, contentType);
	}
}
