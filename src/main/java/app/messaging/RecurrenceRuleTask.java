/*
 * Builds a recurrence rule from the editor's choices, hands it to the editor's onUntilChanged
 * callback, and returns null.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class RecurrenceRuleTask extends LambdaBase implements Function0 {
    public final RecurrenceEditor recurrenceEditor;
    public final MutableStateHolder2 frequency;
    public final MutableStateHolder2 interval;
    public final MutableStateHolder2 weekdays;
    public final MutableStateHolder2 monthlyMode;
    public final int monthDay;
    public final int monthWeekOrdinal;
    public final QualityPolicy monthWeekday;
    public final MutableStateHolder2 endType;
    public final MutableStateHolder2 untilMillis;
    public final MutableStateHolder2 count;

    /**
     * The month day, week ordinal and weekday are fixed at construction. Frequency, interval,
     * weekdays, monthly mode, end type, end date and count arrive as state holders.
     */
    public RecurrenceRuleTask(MutableStateHolder2 frequency, MutableStateHolder2 interval, MutableStateHolder2 weekdays, MutableStateHolder2 monthlyMode, MutableStateHolder2 endType, MutableStateHolder2 untilMillis, MutableStateHolder2 count, RecurrenceEditor recurrenceEditor, QualityPolicy monthWeekday, int monthDay, int monthWeekOrdinal) {
        super(0);
        this.recurrenceEditor = recurrenceEditor;
        this.frequency = frequency;
        this.interval = interval;
        this.weekdays = weekdays;
        this.monthlyMode = monthlyMode;
        this.monthDay = monthDay;
        this.monthWeekOrdinal = monthWeekOrdinal;
        this.monthWeekday = monthWeekday;
        this.endType = endType;
        this.untilMillis = untilMillis;
        this.count = count;
    }

    @Override
    public Object invoke() {
        // The holders are passed unread, so buildRRule gets the holders themselves rather than
        // values taken when this task was created.
        this.recurrenceEditor.onUntilChanged.invoke(RecurrenceEditor.buildRRule(this.frequency, this.interval, this.weekdays, this.monthlyMode, this.endType, this.untilMillis, this.count, this.monthWeekday, this.monthDay, this.monthWeekOrdinal));
        return null;
    }
}
