/*
 * Redraws one of two file viewer composables from captured arguments, chosen by $r8$classId. Ids
 * 0, 1 and 2 all call FileViewerScreen.FileViewerContent, and id 3 calls HtmlSourceEditorPane with
 * exactly the same argument list. Any other id draws nothing and returns null instead of Unit.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HtmlSourceEditorController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class HtmlSourceEditorContent extends Lambda implements Function2 {
    public final int $r8$classId;
    /**
     * These fields are typed Object and cast back in invoke. $value holds the ScreenSession,
     * $translation the HtmlSourceEditorController, and $onChange and $callbacks the two Function1
     * callbacks.
     */
    public final Object $key;
    public final Object $value;
    public final float $confirmToggleFraction;
    public final Object $onChange;
    public final Object $callbacks;
    public final Object $translation;
    public final Object $modifier;
    public final int $$dirty;
    public final int $$dirty1;

    public HtmlSourceEditorContent(Modifier modifier, HatchFileViewerScreenKey key, ScreenSession session, HtmlSourceEditorController controller, Function1 function1, Function1 function12, float f, int n, int n2, int n3) {
        super(2);
        this.$r8$classId = n3;
        this.$key = key;
        this.$value = session;
        this.$confirmToggleFraction = f;
        this.$onChange = function1;
        this.$modifier = modifier;
        this.$callbacks = function12;
        this.$translation = controller;
        // n and n2 become $$dirty and $$dirty1; only $$dirty is passed through ChangeFlags.update
        // at draw time.
        this.$$dirty = n;
        this.$$dirty1 = n2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.$r8$classId) {
            case 0: 
            case 1: 
            case 2: {
                Composer composer = LayoutHelpers.castToComposer(object, object2);
                FileViewerScreen.FileViewerContent(composer, (Modifier)this.$modifier, (HatchFileViewerScreenKey)this.$key, (ScreenSession)this.$value, (HtmlSourceEditorController)this.$translation, (Function1)this.$onChange, (Function1)this.$callbacks, this.$confirmToggleFraction, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = LayoutHelpers.castToComposer(object, object2);
                FileViewerScreen.HtmlSourceEditorPane(composer, (Modifier)this.$modifier, (HatchFileViewerScreenKey)this.$key, (ScreenSession)this.$value, (HtmlSourceEditorController)this.$translation, (Function1)this.$onChange, (Function1)this.$callbacks, this.$confirmToggleFraction, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1);
                return Unit.INSTANCE;
            }
        }
        // Reached only for ids outside 0 to 3.
        return null;
    }
}
