package app.messaging;

public abstract class LazyModeInit {

    // Forces the constant and enum classes to initialize.
    static {
        LazyMode.setDefault(10);
        LazyLoadPhase.values();
        LazyLoadTrigger.values();
    }
}
