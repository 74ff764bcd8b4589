/*
 * A mutable holder for a named flag with start and end times, a hint, an icon and two booleans,
 * exposed through FlagSource getters that return each public field unchanged.
 */
package app.messaging;

public final class FlagInfo implements FlagSource {
    public long startTime;
    public long endTime;
    public String name;
    public String hint;
    public String icon;
    /**
     * Both booleans are false and both times are 0 until assigned.
     */
    public boolean isEnabled;
    public boolean isVisible;

    @Override // X.FlagSource
    public long getStartTime() {
        return this.startTime;
    }

    @Override // X.FlagSource
    public String getName() {
        return this.name;
    }

    @Override // X.FlagSource
    public long getEndTime() {
        return this.endTime;
    }

    @Override // X.FlagSource
    public String getHint() {
        return this.hint;
    }

    @Override // X.FlagSource
    public String getIcon() {
        return this.icon;
    }

    @Override // X.FlagSource
    public boolean isEnabled() {
        return this.isEnabled;
    }

    @Override // X.FlagSource
    public boolean isVisible() {
        return this.isVisible;
    }
}
