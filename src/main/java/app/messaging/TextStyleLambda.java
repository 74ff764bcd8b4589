/*
 * Renders one of three views, chosen by kind, from four string fields and three untyped slots.
 * Kind 0 renders TextBlocks.numbersText, kind 1 ValuePairView and any other value TwoActionView.
 * Each view receives the same four strings in a different order.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class TextStyleLambda extends Lambda implements Function2 {
	public final String title;
	public final Object first;
	public final Object second;
	public final String caption;
	public final String hint;
	public final String footer;
	public final Object third;
	public final int changedFlags;
	public final int defaultFlags;
	public final int kind;

	/**
	 * Constructor positions: o becomes third, o1 first and o2 second. s to s3 are title, caption,
	 * hint and footer, and i2 is kind.
	 */
	public TextStyleLambda(Object o, Object o1, Object o2, String s, String s1, String s2, String s3, int i, int i1,
			int i2) {
		super(2);
		this.kind = i2;
		this.title = s;
		this.first = o1;
		this.second = o2;
		this.caption = s1;
		this.hint = s2;
		this.footer = s3;
		this.third = o;
		this.changedFlags = i;
		this.defaultFlags = i1;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		int i = this.kind;
		Composer composer = LayoutHelpers.castToComposer(o, o1);
		// Slot types by kind. Kind 0 needs Integer third and second and a Long first. Kind 1 needs
		// a Modifier third and Double first and second. Otherwise first is a Modifier, and second and third
		// are Function0.
		switch (i) {
			case 0:
				String str = this.footer;
				String str2 = this.title;
				String str3 = this.hint;
				String str4 = this.caption;
				Long l = (Long) this.first;
				// numbersText receives third, then second, then the Long, then the strings in the
				// order footer, title, hint, caption.
				TextBlocks.numbersText(composer, (Integer) this.third, (Integer) this.second, l, str, str2, str3, str4,
						ChangeFlags.changedFlags(this.changedFlags), this.defaultFlags);
				break;
			case 1:
				String title2 = this.title;
				Double d = (Double) this.first;
				Double d2 = (Double) this.second;
				String str5 = this.caption;
				String hint2 = this.hint;
				String footer2 = this.footer;
				// ValuePairView keeps the strings in the order title, caption, hint, footer.
				ValuePairView.render(composer, (Modifier) this.third, d, d2, title2, str5, hint2, footer2,
						ChangeFlags.changedFlags(this.changedFlags), this.defaultFlags);
				break;
			default:
				String title3 = this.title;
				String footer3 = this.footer;
				String hint3 = this.hint;
				String caption = this.caption;
				Function0 stringStyle = (Function0) this.second;
				Function0 approval = (Function0) this.third;
				// TwoActionView takes the strings in the order title, footer, hint, caption, then
				// second and third as its two callbacks.
				TwoActionView.render(composer, (Modifier) this.first, title3, footer3, hint3, caption, stringStyle, approval,
						ChangeFlags.changedFlags(this.changedFlags), this.defaultFlags);
				break;
		}
		return Unit.INSTANCE;
	}
}
