/*
 * Builds four keys over year, month number, day of month and ISO day of week, each pairing a
 * FieldHandle with the name that FieldHandle.nameOf gives for it. The year key is a plain
 * ProtoKey, while the other three are BoundedFieldKey objects that carry a final int: 12 for the
 * month, 31 for the day and 7 for the weekday.
 */
package app.messaging;

public abstract class Policies {
    public static final ProtoKey policyZero;
    public static final BoundedFieldKey policyOne;
    public static final BoundedFieldKey policyTwo;
    public static final BoundedFieldKey policyThree;

    static {
        // Each key creates its own FieldHandle and passes that same handle both to nameOf and to
        // the constructor, so the stored name always matches the stored handle.
        YearProperty yearField = YearProperty.INSTANCE;
        FieldHandle yearHandle = new FieldHandle(yearField);
        String yearName = FieldHandle.nameOf(yearHandle);
        ProtoKey p0 = new ProtoKey(null, yearName, yearHandle);
        policyZero = p0;

        MonthNumberProperty monthField = MonthNumberProperty.INSTANCE;
        FieldHandle monthHandle = new FieldHandle(monthField);
        String monthName = FieldHandle.nameOf(monthHandle);
        // Besides the name, the handle and 12, BoundedFieldKey receives null in its first and
        // third positions, and the day and weekday keys below do the same.
        BoundedFieldKey p1 = new BoundedFieldKey(
                null,
                monthName,
                null,
                monthHandle,
                12
        );
        policyOne = p1;

        DayOfMonthProperty dayField = DayOfMonthProperty.INSTANCE;
        FieldHandle dayHandle = new FieldHandle(dayField);
        String dayName = FieldHandle.nameOf(dayHandle);
        BoundedFieldKey p2 = new BoundedFieldKey(
                null,
                dayName,
                null,
                dayHandle,
                31
        );
        policyTwo = p2;

        IsoDayOfWeekProperty weekdayField = IsoDayOfWeekProperty.INSTANCE;
        FieldHandle weekdayHandle = new FieldHandle(weekdayField);
        String weekdayName = FieldHandle.nameOf(weekdayHandle);
        BoundedFieldKey p3 = new BoundedFieldKey(
                null,
                weekdayName,
                null,
                weekdayHandle,
                7
        );
        policyThree = p3;
    }
}
