/*
 * Serves two unrelated actions selected by type, reusing untyped fields whose meaning depends on
 * that choice. With type 0 it builds the monthly section of a recurrence editor. That section has
 * one row for repeating on a day of the month and one for a weekday in a given week, each marked
 * selected from the current monthly mode. With any other type it either stores a new weekday
 * selection or reports a chosen day index, and returns null.
 */
package app.messaging;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class RecurrenceSummaryTask extends LambdaBase implements Function0 {
    public final int type;
    public final Object editor;
    public final Object context;
    public final int resId;
    public final Object stateHolder;
    public final Object untilCallback;
    public final int dayOfMonth;
    public final Object weekday;
    public final Object dayOfWeekCallback;

    public RecurrenceSummaryTask(Object context, Object stateHolder, Object editor, Object weekday, Object untilCallback, Object dayOfWeekCallback, int resId, int dayOfMonth, int type) {
        super(0);
        this.type = type;
        this.editor = editor;
        this.context = context;
        this.resId = resId;
        this.stateHolder = stateHolder;
        this.untilCallback = untilCallback;
        this.dayOfMonth = dayOfMonth;
        this.weekday = weekday;
        this.dayOfWeekCallback = dayOfWeekCallback;
    }

    @Override
    public Object invoke() {
        // In this branch the fields are reinterpreted: editor is a state holder, context a
        // callback and stateHolder an optional number. A caller that pairs the wrong type with
        // these contents gets a ClassCastException.
        if (this.type != 0) {
            Number stateValue = (Number) this.stateHolder;
            if (stateValue != null) {
                MutableStateHolder2 selectedDaysOfWeek = (MutableStateHolder2) this.editor;
                Object daysOfWeek = this.dayOfWeekCallback;
                selectedDaysOfWeek.setValue(SelectionStateFactory.createSelection((List) daysOfWeek, (List) daysOfWeek, (List) this.weekday, (Map) ViewHelpers.unwrapFieldB(this.untilCallback), stateValue.intValue()));
            } else {
                int day = this.resId;
                // A negative resId is ignored and nothing is reported.
                if (day >= 0) {
                    SuspendFunction2 onDayChanged = (SuspendFunction2) this.context;
                    ViewHelpers.invokeWithIndex(this.dayOfMonth, onDayChanged, day);
                }
            }
            return null;
        }
        RecurrenceEditor editor = (RecurrenceEditor) this.editor;
        // getWeekdays is indexed by Calendar day constants, from 1 for Sunday to 7 for Saturday,
        // so the weekday is converted before it is used as an index.
        String[] days = DateFormatSymbols.getInstance(editor.locale).getWeekdays();
        ComponentContext3 context = (ComponentContext3) this.context;
        String monthOptionText = StringResources2.getString(context, this.resId, 0x7f14219e);
        MutableStateHolder2 selectedDaysOfWeek = (MutableStateHolder2) this.stateHolder;
        // The month row is selected only when the mode equals DAY_OF_MONTH, and the week row below
        // only when it is DAY_OF_WEEK; any other mode leaves both rows unselected.
        boolean isMonthSelected = CollectionFactory.isSame(selectedDaysOfWeek.getValue(), FrequencyEnum.DAY_OF_MONTH);
        ColumnComponent monthOption = RecurrenceEditor.createOptionRow(editor, monthOptionText, (Function0) this.untilCallback, isMonthSelected);
        // The week row's text fills a format string resource with the ordinal text for dayOfMonth
        // and the weekday name.
        String weekOptionText = StringResources2.getFormattedText(context, new Object[]{StringResources2.getText(context, DateHelper.formatDay(this.dayOfMonth)), days[RecurrenceEditor.toCalendarDayOfWeek((QualityPolicy) this.weekday)]}, 0x7f14219f);
        boolean isWeekSelected = (selectedDaysOfWeek.getValue() == FrequencyEnum.DAY_OF_WEEK);
        ColumnComponent weekOption = RecurrenceEditor.createOptionRow(editor, weekOptionText, (Function0) this.dayOfWeekCallback, isWeekSelected);
        return RecurrenceEditor.createSeparatedSection(editor, Arrays.asList(monthOption, weekOption));
    }
}
