/*
 * Holds six booleans and a boxed Integer count that stays null until assigned.
 */
package app.messaging;

public final class BooleanFlagHolder4 {

    public Integer count;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public boolean flagF;
}
