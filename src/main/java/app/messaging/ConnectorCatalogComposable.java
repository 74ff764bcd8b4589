/*
 * Composable wrapper that checks its arguments and gathers change flags for its five parameters.
 * When LayoutHelpers.shouldExecute allows, it composes content with a ConnectorHolder supplied
 * under connectorCatalogKey. The holder carries the repository, the string and both callbacks.
 * After the group ends, the restart scope gets a lambda holding the same arguments and i, so the
 * composable can run again on recomposition.
 */
package app.messaging;

import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ConnectorCatalogComposable {
    public static final ProvidableCompositionLocal connectorCatalogKey = MutableStateFactory.create(44);

    public static final void connectorCatalogScreen(Composer composer,
            HatchConnectorCatalogRepository hatchConnectorCatalogRepository, String str, Function1 onChangeProp,
            Function1 onSuccess, SuspendFunction2 content, int i) {
        int i2;
        ArgChecks.checkFourNotNull(hatchConnectorCatalogRepository, str, onChangeProp, onSuccess);
        NullChecks.checkContentNotNull(content);
        composer.startRestartGroup(839589602);
        // The flag groups in i for repository, str, onChangeProp, onSuccess and content are 6,
        // 0x30, 0x180, 0xc00 and 0x6000. An empty group means the flag must be computed from the
        // composer.
        if ((i & 6) == 0) {
            i2 = BrowserHelpers.instanceFlag0(composer, hatchConnectorCatalogRepository) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= BrowserHelpers.changedFlag1(composer, str);
        }
        if ((i & 0x180) == 0) {
            i2 |= BrowserHelpers.instanceFlag2(composer, onChangeProp);
        }
        if ((i & 0xc00) == 0) {
            i2 |= BrowserHelpers.instanceFlag3(composer, onSuccess);
        }
        if ((i & 0x6000) == 0) {
            i2 |= BrowserHelpers.instanceFlag4(composer, content);
        }
        if (LayoutHelpers.shouldExecute(composer, i2, SkipChecks.fiveParamsChanged(i2))) {
            ProvidableCompositionLocal key = connectorCatalogKey;
            // A new holder is built on every executed pass rather than remembered, so content sees
            // the current arguments.
            ConnectorHolder connectorHolder = new ConnectorHolder();
            connectorHolder.repository = hatchConnectorCatalogRepository;
            connectorHolder.text = str;
            connectorHolder.onChangeProp = onChangeProp;
            connectorHolder.onSuccess = onSuccess;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // i2 >> 9 moves content's flag group from 0x6000 to 0x30.
            HatchChatUtils.applyWrapped(composer, key.A03(connectorHolder), content, i2 >> 9);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new ConnectorCatalogLambda(hatchConnectorCatalogRepository, str,
                    onChangeProp, onSuccess, content, i));
        }
    }
}
