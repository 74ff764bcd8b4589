package app.messaging;

public abstract class ClockValueHolderB {

    public static final ClockHolder2 value;


    static {
        ObjectFactory objectFactory = new ObjectFactory(140);

        value = new SchemaStateImpl(objectFactory);
    }

}
