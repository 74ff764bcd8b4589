/*
 * Captures the arguments of a document text call and replays them through TextBlocks.documentText
 * when invoked, then returns Unit. The only change on the way is that $$changed passes through
 * ChangeFlags.changedFlags. Every other captured value, including $$default, reaches the call as
 * stored.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class DocumentLinkLambda extends Lambda implements Function2 {
	public final Modifier $modifier;
	public final RichDocument $document;
	public final String $fallback;
	public final Function1 $onOpenLink;
	public final boolean $compact;
	public final Gc8 $textStyle;
	public final long $textColor;
	public final AnalyticsScreen $screen;
	public final DetailsState $approval;
	public final int $$changed;
	public final int $$default;

	/**
	 * Constructor order: yg is the modifier, gc the text style, b the screen, xz the approval, rb
	 * the document and s the fallback. i and i1 are the two flag ints, l is the color and z the
	 * compact flag.
	 */
	public DocumentLinkLambda(Modifier yg, Gc8 gc, AnalyticsScreen b, DetailsState xz, RichDocument rb, String s,
			Function1 function, int i, int i1, long l, boolean z) {
		super(2);
		this.$document = rb;
		this.$fallback = s;
		this.$onOpenLink = function;
		this.$modifier = yg;
		this.$compact = z;
		this.$textStyle = gc;
		this.$textColor = l;
		this.$screen = b;
		this.$approval = xz;
		this.$$changed = i;
		this.$$default = i1;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		Composer composer = LayoutHelpers.castToComposer(o, o1);
		RichDocument document = this.$document;
		String fallback = this.$fallback;
		Function1 onOpenLink = this.$onOpenLink;
		Modifier modifier = this.$modifier;
		boolean compact = this.$compact;
		Gc8 textStyle = this.$textStyle;
		long textColor = this.$textColor;
		// documentText takes the modifier before the text style, screen and approval, and those
		// before the document, fallback and link callback. The long color and the compact flag
		// come last, after both flags, so any new parameter must keep this order.
		TextBlocks.documentText(composer, modifier, textStyle, this.$screen, this.$approval, document, fallback,
				onOpenLink, ChangeFlags.changedFlags(this.$$changed), this.$$default, textColor, compact);
		return Unit.INSTANCE;
	}
}
