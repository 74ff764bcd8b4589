package app.messaging;

/**
 * The tag that a class's log lines go under.
 */
public final class LogTag {
    public final String name;

    public LogTag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
