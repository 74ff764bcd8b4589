package app.messaging;

public final class EmptyHolderFive {
    public EmptyHolderFive() {
    }

    public EmptyHolderFive(int i) {
    }
}
