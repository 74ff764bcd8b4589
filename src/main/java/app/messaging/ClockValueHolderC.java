package app.messaging;

public abstract class ClockValueHolderC {

    public static final ClockHolder2 value;


    static {
        value = MutableStateFactory.create(54);
    }

}
