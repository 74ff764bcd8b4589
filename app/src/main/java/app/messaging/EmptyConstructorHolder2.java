package app.messaging;

public final class EmptyConstructorHolder2 {

    public EmptyConstructorHolder2() {
    }

    public EmptyConstructorHolder2(int i) {
    }
}
