/*
 * Holds one optimization rule: an operation, how its target is matched, two size rules, flags for
 * when to undo or redo, and budget and ordering tunables. The constructor sets every final field
 * and checks none of them. The public non-final fields hold run state that the constructor leaves
 * at Java defaults and an empty list, to be set afterwards. withBudgetBytes rebuilds the object
 * with only the budget changed and carries that run state across.
 */
package app.messaging;

import java.util.Collections;
import java.util.List;

public final class OptimizationConfig {

    public final OpType optimization;
    public final MatcherType matcherType;
    public final String matcher;
    public final String packageName;
    public final boolean matchPackageName;
    /**
     * Filled from the constructor's recent parameter; a SizeRule such as FixedSize or PercentSize
     * turns it into a byte count.
     */
    public final SizeRule start;
    public final SizeRule size;
    public final boolean executableOnly;
    /**
     * Filled from the constructor's fileOnly parameter, so the names differ.
     */
    public final boolean forceReadOnly;
    /**
     * Filled from the constructor's dataOnly parameter.
     */
    public final boolean nonExecutableOnly;
    public final boolean bgUndo;
    public final boolean memoryPressureUndo;
    public final boolean afterStartupUndo;
    public final boolean redoBg;
    public final boolean redoLm;
    public final boolean excludeBgStart;
    // 1 means APP_START_FINISHED, any other value APP_START
    public final Integer trigger;
    public final Options scenario;
    public final long minMlockSoftLimit;
    public final String strategy;
    public final int budgetSplitPct;
    public final String lockOrder;
    public final int firstPct;
    public final int stepBytes;
    public final long budgetBytes;
    public final int minProfilePct;
    public final int maxGapPages;
    /**
     * The run state from here down is not touched by the constructor, so booleans start false and
     * numbers start at zero.
     */
    public boolean active;
    public boolean deferBgStart;
    public long lastRunMillis;
    public int maxRuns;
    public boolean backgroundWindow;
    public boolean dryRun;
    /**
     * Starts as the shared immutable empty list, so adding to it throws
     * UnsupportedOperationException; assign a new list instead.
     */
    public List excludes = Collections.EMPTY_LIST;

    /**
     * Parameters come in a different order from the fields and several are renamed (recent to
     * start, fileOnly to forceReadOnly, dataOnly to nonExecutableOnly). Positional calls such as
     * the one in withBudgetBytes must follow this exact order. Every value is stored as given.
     */
    public OptimizationConfig(
            SizeRule recent,
            SizeRule size,
            OpType op,
            MatcherType matcherType,
            Options scenario,
            Integer trigger,
            String matcher,
            String packageName,
            String strategy,
            String lockOrder,
            int budgetSplitPct,
            int firstPct,
            int stepBytes,
            int minProfilePct,
            int maxGapPages,
            long minMlockSoftLimit,
            long budgetBytes,
            boolean matchPackageName,
            boolean executableOnly,
            boolean fileOnly,
            boolean dataOnly,
            boolean bgUndo,
            boolean memoryPressureUndo,
            boolean afterStartupUndo,
            boolean redoBg,
            boolean redoLm,
            boolean excludeBgStart
    ) {
        this.optimization = op;
        this.matcherType = matcherType;
        this.matcher = matcher;
        this.packageName = packageName;
        this.matchPackageName = matchPackageName;
        this.start = recent;
        this.size = size;
        this.executableOnly = executableOnly;
        this.forceReadOnly = fileOnly;
        this.nonExecutableOnly = dataOnly;
        this.bgUndo = bgUndo;
        this.memoryPressureUndo = memoryPressureUndo;
        this.afterStartupUndo = afterStartupUndo;
        this.redoBg = redoBg;
        this.redoLm = redoLm;
        this.excludeBgStart = excludeBgStart;
        this.trigger = trigger;
        this.scenario = scenario;
        this.minMlockSoftLimit = minMlockSoftLimit;
        this.strategy = strategy;
        this.budgetSplitPct = budgetSplitPct;
        this.lockOrder = lockOrder;
        this.firstPct = firstPct;
        this.stepBytes = stepBytes;
        this.budgetBytes = budgetBytes;
        this.minProfilePct = minProfilePct;
        this.maxGapPages = maxGapPages;
    }

    // Copy of this config with another budget, keeping the mutable run state
    public OptimizationConfig withBudgetBytes(long budgetBytes) {
        // Passes every final field back by position, with the new budget in the budgetBytes slot;
        // a parameter added to the constructor must be added here too, or the copy will not
        // compile or will shift values.
        OptimizationConfig cc = new OptimizationConfig(start, size, optimization, matcherType, scenario, trigger, matcher, packageName, strategy, lockOrder,
                budgetSplitPct, firstPct, stepBytes, minProfilePct, maxGapPages, this.minMlockSoftLimit, budgetBytes, matchPackageName,
                executableOnly, forceReadOnly, nonExecutableOnly, bgUndo, memoryPressureUndo, afterStartupUndo, redoBg, redoLm, excludeBgStart);
        // The constructor does not carry run state, so each mutable field is copied by hand; a
        // copy would otherwise start inactive with zero runs.
        cc.active = active;
        cc.deferBgStart = deferBgStart;
        cc.lastRunMillis = lastRunMillis;
        cc.maxRuns = maxRuns;
        cc.backgroundWindow = backgroundWindow;
        cc.dryRun = dryRun;
        // The list reference is shared rather than copied, so both configs see any change made to
        // a mutable list assigned later.
        cc.excludes = excludes;
        return cc;
    }

    @Override
    public String toString() {
        // Trigger is printed as APP_START_FINISHED for 1, APP_START for any other value and null
        // when unset. The fields active, lastRunMillis and excludes are not printed, so two
        // configs can print the same text yet differ in those fields.
        return CollectionFactory.finishString(CollectionFactory.builderWithPrefix("OptimizationConfig{op=").append(optimization)
                .append(", matcherType=").append(matcherType)
                .append(", matcher='").append(matcher).append('\'')
                .append(", packageName='").append(packageName).append('\'')
                .append(", matchPackageName=").append(matchPackageName)
                .append(", start=").append(start)
                .append(", size=").append(size)
                .append(", executableOnly=").append(executableOnly)
                .append(", forceReadOnly=").append(forceReadOnly)
                .append(", nonExecutableOnly=").append(nonExecutableOnly)
                .append(", bgUndo=").append(bgUndo)
                .append(", memoryPressureUndo=").append(memoryPressureUndo)
                .append(", afterStartupUndo=").append(afterStartupUndo)
                .append(", redoBg=").append(redoBg)
                .append(", redoLm=").append(redoLm)
                .append(", excludeBgStart=").append(excludeBgStart)
                .append(", deferBgStart=").append(deferBgStart)
                .append(", trigger=").append(trigger != null ? trigger.intValue() != 1 ? "APP_START" : "APP_START_FINISHED" : "null")
                .append(", scenario=").append(scenario)
                .append(", minMlockSoftLimit=").append(minMlockSoftLimit)
                .append(", strategy='").append(strategy).append('\'')
                .append(", budgetSplitPct=").append(budgetSplitPct)
                .append(", lockOrder='").append(lockOrder).append('\'')
                .append(", firstPct=").append(firstPct)
                .append(", stepBytes=").append(stepBytes)
                .append(", budgetBytes=").append(budgetBytes)
                .append(", maxRuns=").append(maxRuns)
                .append(", backgroundWindow=").append(backgroundWindow)
                .append(", dryRun=").append(dryRun)
                .append(", minProfilePct=").append(minProfilePct)
                .append(", maxGapPages=").append(maxGapPages));
    }

}
