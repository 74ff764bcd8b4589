/*
 * Runs one of several small bodies, chosen by kind, against one untyped target and an int
 * argument. The bodies forward an index to BotCtaState, build an oval stroked drawable, wrap a
 * list item in a ready Result, look up a collection element, or dismiss an entry on a Holder.
 * Every branch casts target without checking, so the caller must pair kind with a target of the
 * matching type.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DispatchFunction4 extends LambdaBase implements Function0 {
	// Selects which of the merged lambda bodies runs.
	public final int kind;
	public final Object target;
	public final int index;

	public DispatchFunction4(Object target, int index, int requirement) {
		super(0);
		this.kind = requirement;
		this.target = target;
		this.index = index;
	}
	
	@Override
	public Object invoke() {
		switch (kind) {
			// Kinds 0 and 1 run the same body.
			case 0:
			case 1:
				((BotCtaState)target).handleIndex(index);
				return Unit.INSTANCE;
			case 2: {
				final StrokeConfig config = (StrokeConfig) target;
				// A disabled config yields null instead of a drawable, so callers must handle a
				// missing result.
				if (!config.enabled) {
					return null;
				}
				final GradientDrawable drawable = new GradientDrawable();
				drawable.setShape(GradientDrawable.OVAL);
				// In this branch index is the stroke color, not a position.
				drawable.setStroke(config.strokeWidth, this.index);
				return drawable;
			}
			case 5: {
				final ListHolder holder = (ListHolder) target;
				final CallerContext callerContext = ListHolder.callerContext;
				final Item item = (Item) ListUtils.getItemAt(holder.source.items, index);
				Result result = new Result();
				result.item = item;
				result.ready = true;
				result.flag = CoroutineUtils.requireNonNull();
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				return result;
			}
			case 6:
				return ListUtils.getOrNull((ImmutableCollection) target, index);
			// Every kind not listed above, including 3, 4 and any value above 6, is treated as a
			// Holder dismissal.
			default:
				ViewHelpers.dismissCurrentAt(((Holder) target).source, index);
				return Unit.INSTANCE;
		}
	}
}
