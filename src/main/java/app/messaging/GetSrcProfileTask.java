/*
 * Delivers SRC profile results by placing the stored card list in a new SrcDigitalCardsModel's
 * cards field and invoking the callback with that model. The list reference is assigned directly
 * here, so later changes to that list are visible through the model.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.SrcDigitalCardsModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class GetSrcProfileTask implements Runnable {
    public final /* synthetic */ Function1 $callback;
    public final /* synthetic */ List $result;
    public static final String __redex_internal_original_name = "ApiThirdPartyBridge$getSrcProfile$1$2";
    public GetSrcProfileTask(List list, Function1 function1) {
        this.$callback = function1;
        this.$result = list;
    }

    @Override
    public final void run() {
        Function1 callback = this.$callback;
        SrcDigitalCardsModel model = new SrcDigitalCardsModel();
        model.cards = this.$result;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        callback.invoke(model);
    }
}
