/*
 * Field-free result type with one shared INSTANCE, built through the int constructor.
 */
package app.messaging;

public final class EmptyResult4 extends ResultBase {

    public static final EmptyResult4 INSTANCE = new EmptyResult4(0);

    public EmptyResult4() {}

    public EmptyResult4(int i) {}

}
