package app.messaging;

public abstract class ClockValueHolderR {

    public static final ClockHolder2 value;


    static {
        value = MutableStateFactory.createAlt(135);
    }

}
