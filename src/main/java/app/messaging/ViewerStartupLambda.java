/*
 * Twelve small suspend bodies share this class, chosen by variant and holding no captured state.
 * Variants 0–2 and 4–6 do nothing and complete with Unit straight from invoke. Variant 3 returns
 * the calling thread's Choreographer, and variant 7 runs StartupWarmup.warmUp. Variants 8 and up
 * walk the office prefix names against the cached HatchKitFactory. invoke either answers directly
 * or builds a fresh instance through create and runs invokeSuspend with Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.view.Choreographer;

import java.util.Iterator;

import kotlin.Unit;

public final class ViewerStartupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the body. create maps any value above 10 to 11, and invokeSuspend runs one shared body
     * for 8 and every value after it.
     */
    public final int variant;

    public ViewerStartupLambda(int i, Continuation continuation) {
        super(2, continuation);
        this.variant = i;
    }

    /**
     * The first argument is ignored; only the variant and the new continuation are kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new ViewerStartupLambda(0, continuation);
            case 1:
                return new ViewerStartupLambda(1, continuation);
            case 2:
                return new ViewerStartupLambda(2, continuation);
            case 3:
                return new ViewerStartupLambda(3, continuation);
            case 4:
                return new ViewerStartupLambda(4, continuation);
            case 5:
                return new ViewerStartupLambda(5, continuation);
            case 6:
                return new ViewerStartupLambda(6, continuation);
            case 7:
                return new ViewerStartupLambda(7, continuation);
            case 8:
                return new ViewerStartupLambda(8, continuation);
            case 9:
                return new ViewerStartupLambda(9, continuation);
            case 10:
                return new ViewerStartupLambda(10, continuation);
            default:
                return new ViewerStartupLambda(11, continuation);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The no-op variants, and any variant above 11, skip create entirely. They only read the
        // continuation's context when one is given and return Unit, so no instance is allocated
        // for them.
        switch (this.variant) {
            case 0:
            default:
                Continuation continuation = (Continuation) obj2;
                if (continuation != null) {
                    continuation.getContext();
                }
                Unit unit = Unit.INSTANCE;
                ResultUnwrapper2.throwOnFailure(unit);
                return unit;
            case 1:
                Continuation continuation2 = (Continuation) obj2;
                if (continuation2 != null) {
                    continuation2.getContext();
                }
                Unit unit2 = Unit.INSTANCE;
                ResultUnwrapper2.throwOnFailure(unit2);
                return unit2;
            case 2:
                Continuation continuation3 = (Continuation) obj2;
                if (continuation3 != null) {
                    continuation3.getContext();
                }
                Unit unit3 = Unit.INSTANCE;
                ResultUnwrapper2.throwOnFailure(unit3);
                return unit3;
            case 3:
                // A new instance is created so that each call runs with its own continuation.
                return ((ViewerStartupLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                Continuation continuation4 = (Continuation) obj2;
                if (continuation4 != null) {
                    continuation4.getContext();
                }
                Unit unit4 = Unit.INSTANCE;
                ResultUnwrapper2.throwOnFailure(unit4);
                return unit4;
            case 5:
                Continuation continuation5 = (Continuation) obj2;
                if (continuation5 != null) {
                    continuation5.getContext();
                }
                Unit unit5 = Unit.INSTANCE;
                ResultUnwrapper2.throwOnFailure(unit5);
                return unit5;
            case 6:
                Continuation continuation6 = (Continuation) obj2;
                if (continuation6 != null) {
                    continuation6.getContext();
                }
                Unit unit6 = Unit.INSTANCE;
                ResultUnwrapper2.throwOnFailure(unit6);
                return unit6;
            case 7:
                return ((ViewerStartupLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ViewerStartupLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ViewerStartupLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ViewerStartupLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ViewerStartupLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 3:
                ResultUnwrapper2.throwOnFailure(obj);
                // Choreographer.getInstance returns the instance for the calling thread and throws
                // IllegalStateException if that thread has no Looper, so this body must run on a
                // looper thread.
                return Choreographer.getInstance();
            case 4:
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 5:
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 6:
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 7:
                ResultUnwrapper2.throwOnFailure(obj);
                // Runs the warm-up synchronously on whichever thread executes this body.
                StartupWarmup.warmUp();
                return Unit.INSTANCE;
            case 8:
            case 9:
            case 10:
            default:
                ResultUnwrapper2.throwOnFailure(obj);
                // With no cached factory the body does nothing and completes with Unit.
                HatchKitFactory cached = HatchKitGlobals.cachedValue;
                if (cached != null) {
                    Iterator hatchOfficePrefixes = HatchOfficePrefixes.hatchOfficePrefixes.iterator();
                    while (hatchOfficePrefixes.hasNext()) {
                        String name = CollectionFactory.nextString(hatchOfficePrefixes);
                        try {
                            // A name is deleted only when checkFileReadable is true and
                            // checkFileExists is false.
                            if (cached.checkFileReadable(name) && cached.checkFileExists(name) == false) {
                                cached.deleteFile(name);
                            }
                        } catch (Exception e) {
                            // A failure on one name is logged with that name and the loop moves
                            // on, so one bad entry does not stop the rest.
                            Logger4.warn("HatchViewerAssets", (Throwable) e, "Web asset source failed to prefetch %s", name);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
