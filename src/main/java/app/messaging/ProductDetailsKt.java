/*
 * Composable that shows a product panel once a ProductInfo is available. A remembered MutableState
 * starts at null. One launched effect, keyed on cancellableJob, is built from that state and the
 * job; a second, created once, is keyed on the state's current value. Until the state holds a
 * ProductInfo the function draws nothing; after that it renders a ProductSurface whose content
 * lambda gets the state, modifier, logger, colors, product and three strings.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.Job;
import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public abstract class ProductDetailsKt {
    public static final void ProductDetails(Composer composer, Modifier modifier, Job cancellableJob, int i, int i2) {
        Modifier modifier2 = modifier;
        Preconditions2.checkNotNullArg(cancellableJob, 0);
        composer.startRestartGroup(-1086313828);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposeChanges.instanceBits4(composer, cancellableJob) | i;
        } else {
            i3 = i;
        }
        // Bit 2 of i2 marks modifier as omitted, in which case Modifier.Companion is used.
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ComposeChanges.changedBits32(composer, modifier);
        }
        ScopeUpdateScope updateScope;
        int key;
        if (ComposeScopes.shouldExecute(composer, i3, UiHelpers2.isUnmatchedMaskThree(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            ComposerCore composerCore = (ComposerCore) composer;
            Context context = ComposeChanges.consumeContext(composerCore, AndroidCompositionLocals_androidKt.getLocalContext());
            Object rememberedValue = ComposerCore.rememberedValue(composerCore);
            Object empty = ComposerEmpty.Empty;
            MutableState mutableState = (MutableState) (rememberedValue == empty ? StateRemember.rememberNullable(composerCore, null) : rememberedValue);
            boolean changedInstance = composer.changedInstance(cancellableJob);
            Object rememberedValue2 = ComposerCore.rememberedValue(composerCore);
            // A new effect lambda is built only when the job instance changes or nothing has been
            // remembered yet; otherwise the remembered lambda is reused.
            ComposeScopes.launchedEffect(composer, changedInstance || rememberedValue2 == empty ? StateJobLambdas.create(composerCore, mutableState, cancellableJob, 36) : rememberedValue2, cancellableJob);
            Object value = mutableState.getValue();
            Object rememberedValue3 = ComposerCore.rememberedValue(composerCore);
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateEffectLambda(mutableState, null, 5);
                ComposerCore.updateRememberedValue(composerCore, rememberedValue3);
            }
            // The key here is the state's current value, read afresh on each composition, while
            // the lambda itself is created only once.
            ComposeScopes.launchedEffect(composer, rememberedValue3, value);
            ProductInfo productInfo = (ProductInfo) mutableState.getValue();
            // Reading the state during composition makes this call recompose when the value
            // changes, so the early return lasts only until a ProductInfo arrives; the restart
            // group is still closed, and the replay is registered under key 130.
            if (productInfo == null) {
                updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    key = 130;
                    ComposeScopes.setUpdateScope(updateScope, ScreenUpdates.create(cancellableJob, modifier2, i, i2, key));
                    return;
                }
                return;
            }
            BrowserEnvironment fem = ComposeChanges.currentColors(composerCore);
            AnalyticsLogger gc = ComposeState.currentLogger(composerCore);
            // The product title is formatted into resource 2132022117; the other two strings are
            // fixed resources.
            String title = StringResources.formattedStringResource(composer, productInfo.title, 2132022117);
            String str2 = StringResources.stringResource(composer, 2132025300);
            String str3 = StringResources.stringResource(composer, 2132025302);
            ProductSurface.render(composer, AlignmentTokens.surfaceAlignment, null, null,
                    ComposableHelpers.composableLambda(composer, new ProductDetailsContent(context, mutableState, modifier2, gc, fem, productInfo, str2, str3, title), -1164705281), 24582, 14, 0L);
        } else {
            composer.skipToGroupEnd();
        }
        updateScope = composer.endRestartGroup();
        if (updateScope == null) {
            return;
        }
        key = 129;
        ComposeScopes.setUpdateScope(updateScope, ScreenUpdates.create(cancellableJob, modifier2, i, i2, key));
    }
}
