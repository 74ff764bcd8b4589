/*
 * Captures the arguments of a labeled text field call and replays them through
 * LabeledTextField.render when invoked, then returns Unit. $$changed passes through
 * ChangeFlags.changedFlags and every other value is passed as stored.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class TextFieldLambda extends Lambda implements Function2 {
	public final String $value;
	public final Function1 $onChange;
	public final Modifier $modifier;
	public final boolean $compact;
	public final boolean $singleLine;
	public final int $minLines;
	public final boolean $readOnly;
	public final Function2 $leadingLabel;
	public final GUd $keyboardOptions;
	public final int $$changed;
	public final int $$default;

	/**
	 * Of the three ints, i is $minLines and i1 and i2 are the flags. Of the three booleans, z is
	 * $readOnly, z1 is $compact and z2 is $singleLine, the same order in which they return to
	 * render.
	 */
	public TextFieldLambda(GUd ud, Modifier yg, String s, Function1 function, Function2 fr, int i, int i1, int i2, boolean z,
			boolean z1, boolean z2) {
		super(2);
		this.$value = s;
		this.$onChange = function;
		this.$readOnly = z;
		this.$modifier = yg;
		this.$compact = z1;
		this.$singleLine = z2;
		this.$minLines = i;
		this.$keyboardOptions = ud;
		this.$leadingLabel = fr;
		this.$$changed = i1;
		this.$$default = i2;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		Composer composer = LayoutHelpers.castToComposer(o, o1);
		String value = this.$value;
		Function1 function1 = this.$onChange;
		boolean readOnly = this.$readOnly;
		Modifier modifier = this.$modifier;
		boolean compact = this.$compact;
		boolean singleLine = this.$singleLine;
		int i = this.$minLines;
		// The GUd value goes first, ahead of the composer. The three booleans follow the flags in
		// the order readOnly, compact, singleLine.
		LabeledTextField.render(this.$keyboardOptions, composer, modifier, value, function1, this.$leadingLabel, i,
				ChangeFlags.changedFlags(this.$$changed), this.$$default, readOnly, compact, singleLine);
		return Unit.INSTANCE;
	}
}
