/*
 * Stores five generic slots, a text, a flag and two masks, and by $r8$classId redraws a section
 * card, a checkout sheet card or a card with options. Each case casts the slots to different types
 * and positions. Unknown ids draw nothing and return null.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SwitchableSectionContent extends Lambda
implements Function2 {
    public final int $r8$classId;
    public final Object $tray;
    public final boolean $views;
    public final Object $title;
    public final Object $content;
    public final Object $card;
    public final String $text;
    public final Object $notchAreaHeight;
    public final int $$dirty;
    public final int $$dirty1;

    /**
     * object becomes $content, object2 $card, object3 $tray, object4 $title and object5
     * $notchAreaHeight.
     */
    public SwitchableSectionContent(Object object, Object object2, Object object3, Object object4, Object object5, String string, int n, int n2, int n3, boolean bl) {
        super(2);
        this.$r8$classId = n3;
        this.$tray = object3;
        this.$views = bl;
        this.$title = object4;
        this.$content = object;
        this.$card = object2;
        this.$text = string;
        this.$notchAreaHeight = object5;
        this.$$dirty = n;
        this.$$dirty1 = n2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = LayoutHelpers.castToComposer(object, object2);
                // Id 0 takes its ColumnScope from $tray and its Modifier from $title, and
                // CardLayout.sectionCard receives the composer fourth rather than first.
                CardLayout.sectionCard((SectionCardConfig)this.$content, (SectionCardState)this.$card, (ColumnScope)this.$tray, composer, (Modifier)this.$title, this.$text, (Function3)this.$notchAreaHeight, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1, this.$views);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = LayoutHelpers.castToComposer(object, object2);
                // Ids 1 and 2 both read the Modifier from $card and the action list from
                // $notchAreaHeight. They differ in the callbacks: here $title is a Function1,
                // while in id 2 $title is a Function0 and $tray a Function1.
                CheckoutSheets.renderSheetCard(composer, (Modifier)this.$card, (AnalyticsScreen)this.$tray, (DetailsState)this.$content, (ActionList2)this.$notchAreaHeight, this.$text, (Function1)this.$title, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1, this.$views);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = LayoutHelpers.castToComposer(object, object2);
                UiComponentsKt.ComposeCardWithOptions(composer, (Modifier)this.$card, (DetailsState)this.$content, (ActionList2)this.$notchAreaHeight, this.$text, (Function0)this.$title, (Function1)this.$tray, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1, this.$views);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
