package app.messaging;

public final class EmptyConstructorHolder3 {

    public EmptyConstructorHolder3() {
    }

    public EmptyConstructorHolder3(int i) {
    }
}
