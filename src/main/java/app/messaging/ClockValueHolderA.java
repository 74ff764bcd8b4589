package app.messaging;

public abstract class ClockValueHolderA {

    public static final ClockHolder2 value;


    static {
        // Runs once, when this class is first initialized.
        ObjectFactory objectFactory = new ObjectFactory(114);

        value = new SchemaStateImpl(objectFactory);
    }

}
