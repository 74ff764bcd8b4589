/*
 * Stores a data object, a modifier, an HdI value, five long values named as colors and a boolean.
 * On invoke it forwards them to GXP.A00 together with the composer and the two flag ints, then
 * returns Unit. Only $$changed is transformed, through ChangeFlags.changedFlags.
 */
package app.messaging;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class HRY extends Lambda implements Function2 {
	public final HWf $snackbarData;
	public final Modifier $modifier;
	public final HdI $shape;
	public final long $containerColor;
	public final long $contentColor;
	public final long $actionColor;
	public final long $actionContentColor;
	public final long $dismissActionContentColor;
	public final boolean $actionOnNewLine;
	public final int $$changed;
	public final int $$default;

	/**
	 * Here i is the HdI value, while i1 and i2 are the changed and default flag ints. The five
	 * longs l to l4 map in order to container, content, action, action-content and
	 * dismiss-action-content colors.
	 */
	public HRY(HWf wf, Modifier yg, HdI i, int i1, int i2, long l, long l1, long l2, long l3, long l4, boolean z) {
		super(2);
		this.$snackbarData = wf;
		this.$modifier = yg;
		this.$actionOnNewLine = z;
		this.$shape = i;
		this.$containerColor = l;
		this.$contentColor = l1;
		this.$actionColor = l2;
		this.$actionContentColor = l3;
		this.$dismissActionContentColor = l4;
		this.$$changed = i1;
		this.$$default = i2;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		Composer composer = LayoutHelpers.castToComposer(o, o1);
		HWf hostState = this.$snackbarData;
		Modifier modifier = this.$modifier;
		boolean z = this.$actionOnNewLine;
		HdI shape = this.$shape;
		long containerColor = this.$containerColor;
		long contentColor = this.$contentColor;
		long actionColor = this.$actionColor;
		long actionContentColor = this.$actionContentColor;
		long j = this.$dismissActionContentColor;
		// The composer goes second, after the data object, and the boolean goes last. $$changed is
		// read without this., but it is the same field.
		GXP.A00(hostState, composer, modifier, shape, ChangeFlags.changedFlags($$changed), this.$$default, containerColor,
				contentColor, actionColor, actionContentColor, j, z);
		return Unit.INSTANCE;
	}
}
