package app.messaging;

public final class LongTaskHandleHolder {
    /**
     * time starts at 0L; taskHandle stays null until assigned.
     */
    public long time;
    public TaskHandle taskHandle;
}
