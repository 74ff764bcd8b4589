/*
 * Renders one of three views, chosen by kind: kind 0 renders SheetSectionView, kind 1
 * ThemedSectionView, and any other value OptionWidgetButtonView. Four untyped slots plus extra
 * carry values whose types depend on kind. changedFlags goes through ChangeFlags.changedFlags and
 * defaultFlags passes unchanged. The caller must store the types each branch casts to, or invoke
 * throws ClassCastException.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.meta.hatch.model.OptionWidgetButtonStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class SheetContentLambda extends Lambda implements Function2 {
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;
	public final Object quaternary;
	public final String label;
	public final String subtitle;
	public final Object extra;
	public final int changedFlags;
	public final int defaultFlags;
	public final int kind;

	/**
	 * Constructor positions: o goes to quaternary, o1 to extra, o2 to tertiary, o3 to primary and
	 * o4 to secondary, while i2 is kind.
	 */
	public SheetContentLambda(Object o, Object o1, Object o2, Object o3, Object o4, String s, String s1, int i, int i1,
			int i2) {
		super(2);
		this.kind = i2;
		this.primary = o3;
		this.secondary = o4;
		this.tertiary = o2;
		this.quaternary = o;
		this.label = s;
		this.subtitle = s1;
		this.extra = o1;
		this.changedFlags = i;
		this.defaultFlags = i1;
	}

	@Override
	public Object invoke(Object o, Object o1) {
		int i = this.kind;
		Composer composer = LayoutHelpers.castToComposer(o, o1);
		switch (i) {
			// In kind 0, primary and secondary are both SectionPart, tertiary is an AvatarSpec,
			// quaternary is the Modifier and extra is SheetSectionData.
			case 0:
				SectionPart statusMapping = (SectionPart) this.primary;
				SectionPart threadInfo = (SectionPart) this.secondary;
				AvatarSpec horizontalAlignment = (AvatarSpec) this.tertiary;
				Modifier modifier = (Modifier) this.quaternary;
				String str = this.label;
				String str2 = this.subtitle;
				SheetSectionView.render(composer, modifier, (SheetSectionData) this.extra, horizontalAlignment,
						statusMapping, threadInfo, str, str2, ChangeFlags.changedFlags(this.changedFlags), this.defaultFlags);
				break;
			// Kind 1 moves the Modifier to secondary. Here quaternary is a SectionTheme, tertiary
			// a Function0, primary a SectionTextStyle and extra a ThemedSectionData.
			case 1:
				Modifier modifier2 = (Modifier) this.secondary;
				SectionTheme materialTheme = (SectionTheme) this.quaternary;
				Function0 horizontalAlignment2 = (Function0) this.tertiary;
				String str3 = this.label;
				SectionTextStyle textStyle = (SectionTextStyle) this.primary;
				String str4 = this.subtitle;
				ThemedSectionView.render(composer, modifier2, (ThemedSectionData) this.extra, materialTheme, textStyle,
						str3, str4, horizontalAlignment2, ChangeFlags.changedFlags(this.changedFlags), this.defaultFlags);
				break;
			// In the default case, for example kind 2, primary is the ImmutableList and extra the
			// OptionWidgetButtonStyle. Secondary is the Modifier, tertiary a Function2 and
			// quaternary a Function0.
			default:
				ImmutableList itemState = (ImmutableList) this.primary;
				String str5 = this.label;
				OptionWidgetButtonStyle optionWidgetButtonStyle = (OptionWidgetButtonStyle) this.extra;
				Modifier modifier3 = (Modifier) this.secondary;
				String str6 = this.subtitle;
				Function2 procedure = (Function2) this.tertiary;
				OptionWidgetButtonView.render(composer, modifier3, optionWidgetButtonStyle, str5, str6,
						(Function0) this.quaternary, procedure, itemState, ChangeFlags.changedFlags(this.changedFlags),
						this.defaultFlags);
				break;
		}
		return Unit.INSTANCE;
	}
}
