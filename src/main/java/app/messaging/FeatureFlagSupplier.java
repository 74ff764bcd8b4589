/*
 * Zero-argument function whose type, fixed at construction, picks the value that invoke returns.
 * Most branches read a boolean config flag by numeric id through RuntimeHelpers.getBoolean, from
 * the global context (cases 0 and 1), from the unsafe context, or from the CachedResult passed as
 * target (cases 2 and 3). The other branches return a session, log an exposure, combine a service
 * lookup with a session check, or build a set of ranking reasons. Nothing is cached here, so each
 * call reads its value again.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeatureFlagSupplier extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke. Values with no case, such as 6 and 10, take the default flag
     * read.
     */
    public final int type;
    /**
     * Used only by cases 2, 3, 4, 7, 12 and 13, and each of these casts it to its own type. A
     * target of the wrong type fails with ClassCastException when invoke runs.
     */
    public final Object target;

    public FeatureFlagSupplier(Object obj, int i) {
        super(0);
        this.type = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getContext(), 36320687291383771L);
            case 1:
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getContext(), 36321683731268608L);
            case 2:
                return RuntimeHelpers.getBoolean((CachedResult) this.target, 72344927350309653L);
            case 3:
                return RuntimeHelpers.getBoolean((CachedResult) this.target, 72344927350244116L);
            case 4:
                return ((CallSessionHolder2) this.target).session;
            case 5:
                ((MobileConfigUnsafeContext) MobileConfigProvider.getUnsafeContext()).logExposure(72344536508022775L);
                return Unit.INSTANCE;
            case 7: {
                FbUserSession fbUserSession = (FbUserSession) this.target;
                boolean z2;
                // Enabled only when the service is present and the session check does not hold.
                if (ServiceLocator4.getFlag(fbUserSession, 116103) != null) {
                    boolean checked = SessionChecker.check(fbUserSession);
                    z2 = true;
                    if (checked) {
                        z2 = false;
                    }
                } else {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            }
            case 8:
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getUnsafeContext(), 72344785616191707L);
            case 9:
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getUnsafeContext(), 72344785616126170L);
            case 11:
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getUnsafeContext(), 72344785616322781L);
            case 12: {
                RankingSignalStore rankingSignalStore = (RankingSignalStore) this.target;
                // Each of three flags adds one reason when it is enabled. For example, with only
                // the first and third flags on, the set holds UNFINISHED_SEARCH_INTENT and
                // BECAME_ACTIVE_NOW.
                EventTypeSet copyOf = new EventTypeSet<>();
                // The provider's get is called again for each of the three checks below.
                AuxServiceProvider auxServiceProvider = rankingSignalStore.mobileConfigProvider.value;
                if (CoroutineUtils.isEnabled(AuxService.getConfig((AuxService) auxServiceProvider.get()), 72339605907311708L)) {
                    copyOf.add(RankingReason.UNFINISHED_SEARCH_INTENT);
                }
                if (CoroutineUtils.isEnabled(AuxService.getConfig((AuxService) auxServiceProvider.get()), 72339605907246171L)) {
                    copyOf.add(RankingReason.UNFINISHED_COMPOSE_INTENT);
                }
                if (CoroutineUtils.isEnabled(AuxService.getConfig((AuxService) auxServiceProvider.get()), 72339605907180634L)) {
                    copyOf.add(RankingReason.BECAME_ACTIVE_NOW);
                }
                return CollectionUtil.copyOf(copyOf);
            }
            case 13:
                // Returns the lookup result itself rather than a Boolean, keyed by the target's
                // value.
                return ServiceLocator4.getFlag(((ConfigResult) this.target).value, 229851);
            case 14:
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getUnsafeContext(), 72342736921308869L);
            case 15:
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getUnsafeContext(), 72342736927338239L);
            case 16:
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getUnsafeContext(), 72342530763992056L);
            case 17:
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getUnsafeContext(), 72342530775329893L);
            // Reached for cases 6 and 10, and for any type below 0 or above 17.
            default:
                return RuntimeHelpers.getBoolean(MobileConfigProvider.getUnsafeContext(), 72344785616257244L);
        }
    }
}
