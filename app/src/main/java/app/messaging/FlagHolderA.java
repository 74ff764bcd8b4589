package app.messaging;

public abstract class FlagHolderA {

    /**
     * Static and shared process-wide; reads false until some code assigns it.
     */
    public static boolean flagA;

}
