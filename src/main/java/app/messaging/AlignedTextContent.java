/*
 * Redraws one of three composables from captured arguments: id 0 draws an aligned box, id 5 an
 * error screen with analytics context, and every other id a detail panel. Because the switch has a
 * default branch, no id yields null and every path returns Unit. The composer is extracted once
 * before the switch and shared by all cases.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class AlignedTextContent extends Lambda
implements Function2 {
    public final int $r8$classId;
    public final Object $content;
    public final Object $onNavBarTopPx;
    public final Object $restoreState$delegate;
    public final Object $navDataSnapshot$delegate;
    public final String $text;
    public final Object $navAction;
    public final Object $topBar;
    public final int $$dirty;
    public final int $$dirty1;

    /**
     * object goes to $navDataSnapshot$delegate, object2 to $onNavBarTopPx, object3 to $content,
     * object4 to $restoreState$delegate, object5 to $navAction and object6 to $topBar.
     */
    public AlignedTextContent(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, String string, int n, int n2, int n3) {
        super(2);
        this.$r8$classId = n3;
        this.$content = object3;
        this.$onNavBarTopPx = object2;
        this.$restoreState$delegate = object4;
        this.$navDataSnapshot$delegate = object;
        this.$text = string;
        this.$navAction = object5;
        this.$topBar = object6;
        this.$$dirty = n;
        this.$$dirty1 = n2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        int n = this.$r8$classId;
        Composer composer = LayoutHelpers.castToComposer(object, object2);
        switch (n) {
            case 0: {
                // For id 0, $content is passed on untyped as an Object, $navDataSnapshot$delegate
                // is the Alignment and $topBar a Function4.
                Object object3 = this.$content;
                Modifier modifier = (Modifier)this.$onNavBarTopPx;
                Function1 function1 = (Function1)this.$restoreState$delegate;
                AlignedBox.render(composer, (Alignment)this.$navDataSnapshot$delegate, modifier, object3, this.$text, function1, (Function1)this.$navAction, (Function4)this.$topBar, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1);
                break;
            }
            case 5: {
                String string = this.$text;
                Function0 function0 = (Function0)this.$navDataSnapshot$delegate;
                // For id 5, both $topBar and $navAction are Modifiers, and $content and
                // $restoreState$delegate carry the analytics surface and subsurface.
                Modifier modifier = (Modifier)this.$topBar;
                Modifier modifier2 = (Modifier)this.$navAction;
                AnalyticsSubsurface analyticsSubsurface = (AnalyticsSubsurface)this.$restoreState$delegate;
                AnalyticsSurface analyticsSurface = (AnalyticsSurface)this.$content;
                ButtonRow2.ErrorScreen(composer, modifier, modifier2, (AnalyticsScreen)this.$onNavBarTopPx, analyticsSurface, analyticsSubsurface, string, function0, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1);
                break;
            }
            default: {
                // Any id other than 0 and 5 reaches this panel. It treats $restoreState$delegate
                // as the PanelState and uses the two Function0 and two Function1 slots as its
                // callbacks.
                PanelState panelState = (PanelState)this.$restoreState$delegate;
                String string = this.$text;
                Function0 function0 = (Function0)this.$navAction;
                Function1 function1 = (Function1)this.$navDataSnapshot$delegate;
                Function1 function12 = (Function1)this.$content;
                Function0 function02 = (Function0)this.$onNavBarTopPx;
                DetailPanels.panel(composer, (Modifier)this.$topBar, panelState, string, function0, function02, function1, function12, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
