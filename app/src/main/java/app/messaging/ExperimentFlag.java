package app.messaging;

/**
 * A named key: each instance is its own key, found by identity, and carries the name it was made with.
 */
public final class ExperimentFlag {
    public final String name;

    public ExperimentFlag(String name) {
        this.name = name;
    }

    public static ExperimentFlag named(String name) {
        return new ExperimentFlag(name);
    }

    @Override
    public String toString() {
        return "ExperimentFlag: " + name;
    }
}
