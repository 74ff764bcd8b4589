package app.messaging;

import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ConnectorCatalogComposable {
    public static final Zgu connectorCatalogKey = MutableStateFactory.create(44);

    public static final void connectorCatalogScreen(_0S3 composer,
            HatchConnectorCatalogRepository hatchConnectorCatalogRepository, String str, Function1 onChangeProp,
            Function1 onSuccess, SuspendFunction2 content, int i) {
        int i2;
        ArgChecks.checkFourNotNull(hatchConnectorCatalogRepository, str, onChangeProp, onSuccess);
        NullChecks.checkContentNotNull(content);
        composer.FCK(839589602);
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
            Zgu key = connectorCatalogKey;
            ConnectorHolder connectorHolder = new ConnectorHolder();
            connectorHolder.repository = hatchConnectorCatalogRepository;
            connectorHolder.text = str;
            connectorHolder.onChangeProp = onChangeProp;
            connectorHolder.onSuccess = onSuccess;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            HatchChatUtils.applyWrapped(composer, key.A03(connectorHolder), content, i2 >> 9);
        } else {
            composer.FAX();
        }
        HWj scope = composer.Ago();
        if (scope != null) {
            LayoutHelpers.updateScope(scope, new ConnectorCatalogLambda(hatchConnectorCatalogRepository, str,
                    onChangeProp, onSuccess, content, i));
        }
    }
}
