package app.messaging;

/** What callers read from ItemState3 through this type. */
public interface ItemStateInfo {
    boolean isLocked();

    boolean isMuted();

    CountInfo getCounter();

    boolean hasLocked();

    boolean hasMuted();

    String getId();
}
