/*
 * A mutable holder of a kind, an active flag, a label, display text and a URL, all set directly
 * through public fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class FormattedText2 extends DataClassSuper {
	public ActivityHolder2 kind;
	public boolean active;
	public String label;
	public CharSequence text;
	public String url;

	public FormattedText2() {
		super(0);
	}
}
