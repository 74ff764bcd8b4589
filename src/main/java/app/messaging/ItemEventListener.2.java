package app.messaging;

public interface ItemEventListener {
    boolean canDeselect(ThreadRef threadRef);

    void onClear(ThreadRef threadRef);

    void onSelect(ThreadRef threadRef);
}
