/*
 * Captures a text, a Modifier, two flags, a model, a callback and changed and default bits, and on
 * invoke routes them to one of five draw functions chosen by classId: renderDestination,
 * drawThumbnails, drawFileBlock, drawArticle or drawBrowser. model and callback are typed Object
 * because their real type differs per case, and each branch casts them for its target. Every
 * branch passes the changed bits through updateChangedFlags and the defaults as stored, then
 * invoke returns Unit.
 */
package app.messaging;

import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.view.HatchComposerThumbnailCache;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;
import X.cgB;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrowserLambda extends Lambda implements Function2 {
    /**
     * Values 0 to 3 pick a case in invoke, and any other value, negatives included, falls through
     * to drawBrowser.
     */
    public final int classId;
    public final String text;
    public final Object modifier;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    /**
     * Per case, model and callback are a cgB and a Function0 for 0, a ComposerRequest and the
     * thumbnail cache for 1, a FileTypeValue and a Function0 for 2, an ArticleBody and a Function0
     * for 3, and an ItemCollector and a Function0 otherwise. A value of the wrong type for its
     * case fails with ClassCastException only when invoke runs.
     */
    public final Object model;
    public final Object callback;
    public final int changed;
    public final int defaults;

    /**
     * Constructor order differs from the fields: i is changed, i2 defaults, i3 classId, z
     * primaryFlag and z2 secondaryFlag.
     */
    public BrowserLambda(Object obj, Object obj2, Object obj3, String str, int i, int i2, int i3, boolean z, boolean z2) {
        super(2);
        this.classId = i3;
        this.text = str;
        this.modifier = obj;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.model = obj2;
        this.callback = obj3;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        switch (i) {
            case 0: {
                String str = this.text;
                Modifier itemModifier = (Modifier) this.modifier;
                boolean z = this.primaryFlag;
                boolean z2 = this.secondaryFlag;
                HatchBrowserDestinationKt.renderDestination(composer, itemModifier, (cgB) this.model, str, (Function0) this.callback, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, z, z2);
                break;
            }
            case 1: {
                ComposerRequest composerRequest = (ComposerRequest) this.model;
                String str = this.text;
                boolean z = this.primaryFlag;
                boolean z2 = this.secondaryFlag;
                HatchComposerThumbnailCache hatchComposerThumbnailCache = (HatchComposerThumbnailCache) this.callback;
                ThumbnailStrip.drawThumbnails(composer, (Modifier) this.modifier, composerRequest, hatchComposerThumbnailCache, str, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, z, z2);
                break;
            }
            case 2: {
                FileTypeValue fileTypeValue = (FileTypeValue) this.model;
                String str = this.text;
                Function0 function0 = (Function0) this.callback;
                Modifier itemModifier = (Modifier) this.modifier;
                // Case 2 and the default pass secondaryFlag before primaryFlag, the reverse of
                // cases 0, 1 and 3. The two flags therefore reach their draw functions in swapped
                // positions.
                boolean z = this.secondaryFlag;
                boolean z2 = this.primaryFlag;
                CaptionBlock.drawFileBlock(composer, itemModifier, fileTypeValue, str, function0, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, z, z2);
                break;
            }
            case 3: {
                boolean z = this.primaryFlag;
                String str = this.text;
                ArticleBody articleBody = (ArticleBody) this.model;
                boolean z2 = this.secondaryFlag;
                Function0 function0 = (Function0) this.callback;
                ArticleSection.drawArticle(composer, (Modifier) this.modifier, articleBody, str, function0, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, z, z2);
                break;
            }
            default: {
                ItemCollector itemCollector = (ItemCollector) this.model;
                Function0 function0 = (Function0) this.callback;
                Modifier itemModifier = (Modifier) this.modifier;
                String str = this.text;
                boolean z = this.secondaryFlag;
                boolean z2 = this.primaryFlag;
                BrowserContent.drawBrowser(composer, itemModifier, itemCollector, str, function0, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, z, z2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
