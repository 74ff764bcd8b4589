/*
 * A mutable holder of a row's title, subtitle, icon resource and content description, together
 * with the View.OnClickListener attached to it.
 */
package app.messaging;

import android.view.View;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ClickableRow extends DataClassSuper {
	public String contentDescription;
	public int iconRes;
	public CharSequence title;
	public String subtitle;
	public View.OnClickListener onClick;

	public ClickableRow() {
		super(0);
	}
}
