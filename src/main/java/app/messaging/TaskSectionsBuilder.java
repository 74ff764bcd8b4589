/*
 * Fills a lazy list scope with task sections, one per non-empty task list, in a fixed order:
 * upcoming, reminder, daily, interval, weekly, monthly and yearly. The upcoming section gets the
 * remove callback and the analytics logger, while each category section gets the click callback.
 * Every section also receives $firstSection and its own list. An empty list adds no section at
 * all, so no header is shown for a category with no tasks.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskSectionsBuilder extends LambdaBase implements Function1 {
    public final ImmutableList $upcomingTasks;
    public final ImmutableList $reminderTasks;
    public final ImmutableList $dailyTasks;
    public final ImmutableList $intervalTasks;
    public final ImmutableList $weeklyTasks;
    public final ImmutableList $monthlyTasks;
    public final ImmutableList $yearlyTasks;
    public final String $firstSection;
    public final AnalyticsLogger $interactionLogger;
    public final Function1 $onRemoveTask;
    public final Function1 $onTaskClick;

    public TaskSectionsBuilder(AnalyticsLogger interactionLogger, String firstSection, Function1 onRemoveTask, Function1 onTaskClick, ImmutableList upcomingTasks, ImmutableList reminderTasks, ImmutableList dailyTasks, ImmutableList intervalTasks, ImmutableList weeklyTasks, ImmutableList monthlyTasks, ImmutableList yearlyTasks) {
        super(1);
        this.$upcomingTasks = upcomingTasks;
        this.$reminderTasks = reminderTasks;
        this.$dailyTasks = dailyTasks;
        this.$intervalTasks = intervalTasks;
        this.$weeklyTasks = weeklyTasks;
        this.$monthlyTasks = monthlyTasks;
        this.$yearlyTasks = yearlyTasks;
        this.$firstSection = firstSection;
        this.$interactionLogger = interactionLogger;
        this.$onRemoveTask = onRemoveTask;
        this.$onTaskClick = onTaskClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The scope must be non-null; each section is bound to it through bindComposable.
        ComposeBridge2 listScope = (ComposeBridge2) obj;
        Preconditions2.checkNotNull(listScope);
        // The upcoming section is the only one built with $onRemoveTask and $interactionLogger
        // rather than the click callback.
        if (!this.$upcomingTasks.isEmpty()) {
            ImmutableList items = this.$upcomingTasks;
            String section = this.$firstSection;
            AnalyticsLogger logger = this.$interactionLogger;
            Function1 onRemove = this.$onRemoveTask;
            // "upcoming" is passed as both the first and second argument, so this section never
            // shares the second value with the category sections.
            listScope.bindComposable("upcoming", "upcoming", ComposableHelpers.composableLambda(new SectionBuilderA(onRemove, logger, items, section, 9), 809397742));
        }
        if (!this.$reminderTasks.isEmpty()) {
            String section = this.$firstSection;
            ImmutableList items = this.$reminderTasks;
            Function1 onClick = this.$onTaskClick;
            // The six category sections pass the same second argument "task_category" but
            // different first arguments. Each first argument must stay unique within the scope.
            listScope.bindComposable("reminder", "task_category", ComposableHelpers.composableLambda(new SectionBuilderB(section, onClick, items, 9), 2113740503));
        }
        if (!this.$dailyTasks.isEmpty()) {
            String section = this.$firstSection;
            ImmutableList items = this.$dailyTasks;
            Function1 onClick = this.$onTaskClick;
            // The same pattern is used for every category: a SectionBuilderB with $firstSection,
            // $onTaskClick, the category's list and its own final integer.
            listScope.bindComposable("daily", "task_category", ComposableHelpers.composableLambda(new SectionBuilderB(section, onClick, items, 10), 1686470774));
        }
        if (!this.$intervalTasks.isEmpty()) {
            String section = this.$firstSection;
            ImmutableList items = this.$intervalTasks;
            Function1 onClick = this.$onTaskClick;
            listScope.bindComposable("interval", "task_category", ComposableHelpers.composableLambda(new SectionBuilderB(section, onClick, items, 11), 1259201045));
        }
        if (!this.$weeklyTasks.isEmpty()) {
            String section = this.$firstSection;
            ImmutableList items = this.$weeklyTasks;
            Function1 onClick = this.$onTaskClick;
            listScope.bindComposable("weekly", "task_category", ComposableHelpers.composableLambda(new SectionBuilderB(section, onClick, items, 12), 831931316));
        }
        if (!this.$monthlyTasks.isEmpty()) {
            String section = this.$firstSection;
            ImmutableList items = this.$monthlyTasks;
            Function1 onClick = this.$onTaskClick;
            listScope.bindComposable("monthly", "task_category", ComposableHelpers.composableLambda(new SectionBuilderB(section, onClick, items, 13), 404661587));
        }
        if (!this.$yearlyTasks.isEmpty()) {
            String section = this.$firstSection;
            ImmutableList items = this.$yearlyTasks;
            Function1 onClick = this.$onTaskClick;
            // Yearly is bound last, so it appears after monthly when both lists have tasks.
            listScope.bindComposable("yearly", "task_category", ComposableHelpers.composableLambda(new SectionBuilderB(section, onClick, items, 14), -22608142));
        }
        // Returns Unit after binding zero to seven sections, depending on how many lists are
        // non-empty.
        return Unit.INSTANCE;
    }
}
