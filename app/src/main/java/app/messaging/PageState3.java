/*
 * Mutable following flag for a page. Two instances are equal exactly when their isFollowing values
 * match, and toString prints the object as Page(isFollowing=...).
 * It also keeps the hour, hourOfAmPm and minute values that HourProperty, HourOfAmPmProperty and
 * MinuteProperty read and write; equals, hashCode and toString leave them out.
 */
package app.messaging;

public final class PageState3 implements BooleanState {

    public boolean isFollowing;

    public Integer hourOfAmPm;

    public Integer hour;

    public Integer minute;

    public Integer getHourOfAmPm() {
        return this.hourOfAmPm;
    }

    public void setHourOfAmPm(Integer hourOfAmPm) {
        this.hourOfAmPm = hourOfAmPm;
    }

    public Integer getHour() {
        return this.hour;
    }

    public void setHour(Integer hour) {
        this.hour = hour;
    }

    public Integer getMinute() {
        return this.minute;
    }

    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PageState3)) {
                return false;
            }
            PageState3 otherState = (PageState3) other;
            if (this.isFollowing != otherState.isFollowing) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash depends only on the flag, which keeps it consistent with equals.
        return BooleanHashHelper.hashBoolean(this.isFollowing);
    }

    @Override
    public String toString() {
        return Strings2.concatStringBooleanString("Page(isFollowing=", ")", this.isFollowing);
    }
}
