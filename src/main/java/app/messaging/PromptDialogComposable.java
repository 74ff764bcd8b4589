/*
 * Composable that gathers change flags for six parameter groups and applies defaults for the
 * modifier and the optional content. It reads the environment and logger values from the
 * composition, then hands GOx.A01 the onSuccess callback plus a composable lambda built from all
 * of them. The restart scope gets a lambda with the post-default arguments and the original flags.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class PromptDialogComposable {
    public static final ProvidableCompositionLocal promptDialogKey = HatchProviderLambda.wrap(153);

    public static final void showPromptDialog(Composer composer, Modifier modifier2, String onChangeProp, String title,
            Function0 onSuccess, Function3 content, Function3 function3, int i, int i2) {
        Modifier modifier = modifier2;
        Function3 contentOrNull = content;
        NullChecks.checkNotNull(onChangeProp);
        NullChecks.checkNotNullString(title);
        NullChecks.checkNotNullAt(onSuccess, 2);
        NullChecks.checkNotNullObject(function3);
        composer.startRestartGroup(-61264517);
        int i3;
        // Groups: onChangeProp 6, title 0x30, onSuccess 0x180, modifier 0xc00, content 0x6000,
        // function3 0x30000.
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedFlag0(composer, onChangeProp) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= BrowserHelpers.changedFlag1(composer, title);
        }
        if ((i & 0x180) == 0) {
            i3 |= BrowserHelpers.instanceFlag2(composer, onSuccess);
        }
        // The 8 and 0x10 bits of i2 mark modifier and content as not passed. Their groups are
        // filled instead of compared, and later modifier becomes Modifier.Companion and content
        // becomes null.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= BrowserHelpers.changedSlot3(composer, modifier2);
        }
        int i5 = i2 & 0x10;
        if (i5 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= BrowserHelpers.instanceFlag4(composer, content);
        }
        if ((0x30000 & i) == 0) {
            i3 |= ChangeFlagsExtra.instanceFlag5(composer, function3);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, SkipChecks.sixParamsChanged(i3))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            if (i5 != 0) {
                contentOrNull = null;
            }
            ProvidableCompositionLocal envInfoKey = PromptDialogKeys.envInfoKey;
            Composer composerImpl = (Composer) composer;
            Object envInfo = composerImpl.consume(envInfoKey);
            Object logger = composerImpl.consume(PromptDialogKeys.loggerKey);
            // (i3 >> 6) & 0xe moves onSuccess's group from 0x180 to 6. For example, i3 = 0x100
            // gives 4, and ORing 0x180 then gives 0x184.
            GOx.A01(composer, null, onSuccess,
                    bF6.A00(composer, new PromptDialogLambda(modifier, envInfo, logger, contentOrNull, function3,
                            onChangeProp, title, 1), 512333650),
                    i3 >> 6 & 0xe | 0x180, 2);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new BrowserSheetLambda(contentOrNull, function3, onSuccess, modifier,
                    onChangeProp, title, i, i2, 3));
        }
    }
}
