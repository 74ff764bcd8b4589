package app.messaging;

public abstract class ClockValueHolderD {

    public static final ClockHolder2 value;


    static {
        value = MutableStateFactory.create(55);
    }

}
