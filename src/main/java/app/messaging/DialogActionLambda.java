/*
 * Renders one of two views, chosen by kind: kind 2 renders DialogActionView and any other kind
 * renders SellerListingsRail. The three Object slots and extra are cast to different types in each
 * branch. The constructor's caller must therefore fill them to match the kind it passes; a
 * mismatch throws ClassCastException when invoke runs, not at construction.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class DialogActionLambda extends Lambda implements Function2 {
	public final Object first;
	public final Object second;
	public final Object third;
	public final String label;
	public final String subtitle;
	public final Object extra;
	public final String tag;
	public final int changedFlags;
	public final int defaultFlags;
	public final int kind;

	/**
	 * Positions do not follow the slot names: o goes to third, o1 to first, o2 to second and o3 to
	 * extra, while i2 is kind.
	 */
	public DialogActionLambda(Object o, Object o1, Object o2, Object o3, String s, String s1, String s2, int i, int i1,
			int i2) {
		super(2);
		this.kind = i2;
		this.label = s;
		this.subtitle = s1;
		this.extra = o3;
		this.first = o1;
		this.second = o2;
		this.third = o;
		this.tag = s2;
		this.changedFlags = i;
		this.defaultFlags = i1;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		int i = this.kind;
		Composer composer = LayoutHelpers.castToComposer(o, o1);
		// 2 - i != 0 holds for every kind except 2, so kind 0 or 1 takes this branch. Here first
		// must be a Modifier, second an Integer, third a Function1 and extra an ImmutableList.
		if (2 - i != 0) {
			ImmutableList itemState = (ImmutableList) this.extra;
			Function1 function1 = (Function1) this.third;
			String str = this.subtitle;
			String str2 = this.label;
			Integer num = (Integer) this.second;
			String str3 = this.tag;
			SellerListingsRail.sellerListingsRail(composer, (Modifier) this.first, num, str, str2, str3, function1, itemState,
					ChangeFlags.changedFlags(this.changedFlags), this.defaultFlags);
		} else {
			// Kind 2 rearranges the slots: first is a Painter, second a Function0, third the
			// Modifier, and label precedes subtitle in the call.
			String str4 = this.label;
			String str5 = this.subtitle;
			ImmutableList itemState2 = (ImmutableList) this.extra;
			Painter fc = (Painter) this.first;
			Function0 function0 = (Function0) this.second;
			DialogActionView.render(composer, (Modifier) this.third, fc, str4, str5, this.tag, function0, itemState2,
					ChangeFlags.changedFlags(this.changedFlags), this.defaultFlags);
		}
		return Unit.INSTANCE;
	}
}
