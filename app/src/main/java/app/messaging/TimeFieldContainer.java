/*
 * The time-of-day fields of a parsed time that the shared property accessors (HourProperty,
 * MinuteProperty, SecondProperty, HourOfAmPmProperty, AmPmProperty, FractionOfSecondProperty)
 * read and write on their target; a field not parsed yet is null.
 */
package app.messaging;

public interface TimeFieldContainer {
    Integer getHour();

    void setHour(Integer hour);

    Integer getHourOfAmPm();

    void setHourOfAmPm(Integer hourOfAmPm);

    Integer getMinute();

    void setMinute(Integer minute);

    Integer getSecond();

    void setSecond(Integer second);

    MediaRef getAmPm();

    void setAmPm(MediaRef amPm);

    ImageInfo getFractionOfSecond();

    void setFractionOfSecond(ImageInfo fractionOfSecond);
}
