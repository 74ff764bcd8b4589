/*
 * Supplies one of three values lazily, chosen by the mode int applied to the single stored object.
 * Mode 0 wraps the input in a ProviderResult, mode 1 returns a bandwidth estimate from the shared
 * Tasos interface, and any other mode builds an ActiveNowLoader from a stored context and session.
 * In mode 1 an experiment flag chooses between the unscaled estimate and the one in the image
 * estimate snapshot, and a missing interface, manager or snapshot yields null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.traffic.nts.TasosInterface;
import com.facebook.traffic.nts.TasosInterface$Companion;
import com.facebook.traffic.nts.tasos.bwemanager.BWEManagerV2;
import com.facebook.traffic.nts.tasos.bwemanager.BWEManagerV2RequestContext;
import com.facebook.traffic.nts.tasos.bwemanager.FbImageEstimateSnapshot;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class LazyTasosProvider extends LambdaBase implements Function0 {
    public final int ItemIconLvt;
    public final Object ItemReadReceiptLvt;

    @NeverInline
    public LazyTasosProvider(Object obj, int i) {
        super(0);
        this.ItemIconLvt = i;
        this.ItemReadReceiptLvt = obj;
    }

    @Override
    public Object invoke() {
        switch (this.ItemIconLvt) {
            case 0:
                return new ProviderResult((ProviderInput) this.ItemReadReceiptLvt);
            case 1:
                BWEManagerV2 bWEManagerV2;
                if (CoroutineErrors.isFlagEnabled(ExperimentFlags.getFlags((ExperimentFlags) this.ItemReadReceiptLvt), 36315425969743281L)) {
                    TasosInterface tasosInterface = TasosInterface$Companion._instance;
                    // If the interface or its manager is null, control falls through to the final
                    // return null.
                    if (!(tasosInterface == null || (bWEManagerV2 = tasosInterface.getBWEManager()) == null)) {
                        return bWEManagerV2.getUnscaledTasosBweEstimate(new BWEManagerV2RequestContext(3, false));
                    }
                } else {
                    TasosInterface tasosInterface2 = TasosInterface$Companion._instance;
                    if (tasosInterface2 == null) {
                        return null;
                    }
                    BWEManagerV2 bWEManagerV22 = tasosInterface2.getBWEManager();
                    if (bWEManagerV22 == null) {
                        return null;
                    }
                    FbImageEstimateSnapshot fbImageEstimateSnapshot = bWEManagerV22.getFbImageEstimateSnapshot();
                    if (fbImageEstimateSnapshot == null) {
                        return null;
                    }
                    return fbImageEstimateSnapshot.getBandwidthEstimate();
                }
                return null;
            default:
                // requireService is called only for its effect; its result is discarded before the
                // holder's fields are read.
                ServiceLocator.requireService(147893);
                Context context = ((ContextSessionHolder) this.ItemReadReceiptLvt).context;
                FbUserSession fbUserSession = ((ContextSessionHolder) this.ItemReadReceiptLvt).session;
                return new ActiveNowLoader(fbUserSession, context);
        }
    }
}
