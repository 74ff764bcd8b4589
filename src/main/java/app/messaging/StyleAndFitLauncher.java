/*
 * Exposes a five-argument launch function as a function reference. It checks the context, the
 * session and three values, builds a payment context from the first two, and launches a screen
 * with both session ids and the category as parameters.
 */
package app.messaging;

import android.content.Context;

import java.util.AbstractMap;
import java.util.BitSet;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StyleAndFitLauncher extends FunctionReferenceImpl implements MessageOptions {
    public static final StyleAndFitLauncher INSTANCE = new StyleAndFitLauncher();

    public StyleAndFitLauncher() {
        super(5, StyleAndFitPrompt.class, "launchStyleAndFitPrompt", "launchStyleAndFitPrompt(Landroid/content/Context;Lcom/meta/foa/session/FoaUserSession;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        Context context = (Context) obj;
        ExecutorContext executorContext = (ExecutorContext) obj2;
        // All five arguments must be non-null; the three values are then put into the map untyped.
        TraceUtils.checkFourNotNull(context, executorContext, obj3, obj4);
        Preconditions2.checkValueNotNull(obj5);
        PaymentContext paymentContextBuild = SessionBuilder.build(context, executorContext);
        AbstractMap mapCreateMap = CollectionUtils2.createMap();
        // The second map is passed to the launcher empty.
        HashMap mapCreateMap2 = CollectionUtils2.createMap();
        new BitSet(0);
        mapCreateMap.put("iab_session_id", obj3);
        mapCreateMap.put("form_session_id", obj4);
        mapCreateMap.put("category", obj5);
        // The launcher is created from a fixed identifier string, then launched with the original
        // context and the built payment context.
        BooleanUtils3.createLauncher(null, "com.garvoria.www.payment.mft.wallet.autofill.style_and_fit.launch", mapCreateMap, mapCreateMap2).launch(context, paymentContextBuild);
        return Unit.INSTANCE;
    }
}
