/*
 * Coordinates prewarm stages that depend on one another, keeping per-stage jobs, results, start
 * times, errors and a started set in maps keyed by stage. visitStage walks a stage's dependencies
 * depth-first through stagesById, marking each as visited only after its dependencies and throwing
 * on a cycle or an unregistered dependency. isEligible decides from feature flags, gates and the
 * request name whether a request may prewarm, and isStageReady asks a stage if it is ready; both
 * turn any thrown error into a logged false.
 */
package app.messaging;

import com.facebook.cloudstreaming.prewarm.HorizonPrewarmCoordinator$special$$inlined$CoroutineExceptionHandler$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class PrewarmCoordinator {

    /**
     * Shared handler for errors thrown by coroutines in the prewarm scope.
     */
    public static final CoroutineExceptionHandler EXCEPTION_HANDLER;

    /**
     * Counter of prewarm runs; not changed by the code here.
     */
    public int runCount;

    public EligibilityConfig eligibilityConfig;

    public ArrayList pendingRequests;

    public HashMap stageJobs;

    public HashMap stageResults;

    public HashMap stageStartTimes;

    public HashMap stageErrors;

    public HashSet startedStages;

    public Map stagesById;

    /**
     * Callback for when prewarming ends; not invoked by the code here.
     */
    public Function0 onPrewarmFinished;

    public PrewarmScope scope;

    static {
        EXCEPTION_HANDLER = new HorizonPrewarmCoordinator$special$$inlined$CoroutineExceptionHandler$1(CoroutineExceptionHandler.Key);
    }

    // Depth-first visit that orders stages after their dependencies and rejects cycles
    public static final void visitStage(PrewarmCoordinator prewarmCoordinator, PrewarmStage prewarmStage, HashSet visited, java.util.Set visiting) {
        // visited is shared across the whole walk, while visiting holds only the stages on the
        // current path.
        StageId stageId = prewarmStage.getId();
        if (!visited.contains(stageId)) {
            // A stage met again on the current path means a cycle; for A depending on B and B on
            // A, visiting B sees A in its path and throws.
            if (visiting.contains(stageId)) {
                throw Exceptions2.newIllegalState(stageId, "Prewarm stages form a cycle through ");
            }
            for (Object dependency : prewarmStage.getDependencies()) {
                Object dependencyStage = prewarmCoordinator.stagesById.get(dependency);
                if (dependencyStage == null) {
                    throw CollectionFactory.newIllegalArgument(StringBuilders.appendAndBuild(dependency, " requires unregistered stage ", CollectionFactory.builderWithPrefix(stageId, "Prewarm stage ")));
                }
                // SetOps.plus hands each branch the path plus this stage, so sibling branches do
                // not see each other's stages as in progress.
                visitStage(prewarmCoordinator, (PrewarmStage) dependencyStage, visited, SetOps.plus(stageId, visiting));
            }
            // Added only after all dependencies, so a later visit to a shared dependency returns
            // at once without walking it again.
            visited.add(stageId);
        }
    }

    /**
     * Returns true only when the master flag is on, the provider is available, the stage's enabled
     * flag is not true, a general gate passes, and the gate picked by the request name passes.
     */
    public static final boolean isEligible(PrewarmRequest prewarmRequest, PrewarmCoordinator prewarmCoordinator) {
        try {
            EligibilityConfig eligibilityConfig = prewarmCoordinator.eligibilityConfig;
            boolean eligible = false;
            Preconditions2.checkValid(prewarmRequest, 0);
            if (FeatureFlags6.get().isEnabled()) {
                StageConfig stageConfig = eligibilityConfig.stageConfig;
                if (ServiceLocator7.lookup(stageConfig.providerKey).isAvailable() && !FlagReaders.isTrue(stageConfig.enabledFlag) && CoroutineErrors.isGateEnabled(MobileConfigProvider.getCachedConfig(), 72343492831557042L)) {
                    String str = prewarmRequest.name;
                    CachedConfig cachedConfig = MobileConfigProvider.getCachedConfig();
                    long gateId;
                    // Names starting with either quest prefix use one gate, the name from string
                    // 349 uses a second, and the names from strings 508 or 509 share a third; any
                    // other name returns false.
                    if (!LayoutHelpers.startsWithPrefix(str, "msgr_quest_sheet_") && !str.startsWith("msgr_quests_list_")) {
                        if (StringTable7.getString(349).equals(str)) {
                            gateId = 72343492831753652L;
                        } else {
                            if (!StringTable4.getString(508).equals(str) && !StringTable4.getString(509).equals(str)) {
                                return eligible;
                            }
                            gateId = 72343492831819189L;
                        }
                    } else {
                        gateId = 72343492831688115L;
                    }
                    if (CoroutineErrors.isGateEnabled(cachedConfig, gateId)) {
                        eligible = true;
                    }
                }
            }
            return eligible;
        } catch (Throwable th) {
            LayoutHelpers2.logError("HorizonPrewarm", th, "Prewarm eligibility check threw");
            return false;
        }
    }

    /**
     * Readiness errors count as not ready and are logged with the stage id.
     */
    public static final boolean isStageReady(PrewarmStage prewarmStage) {
        try {
            return prewarmStage.isReady();
        } catch (Throwable th) {
            LayoutHelpers2.logFormatted("HorizonPrewarm", th, "stage=%s readiness check threw", prewarmStage.getId());
            return false;
        }
    }
}
