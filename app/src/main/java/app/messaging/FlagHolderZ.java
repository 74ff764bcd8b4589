/*
 * A service that holds one boolean flag; a startup action clears it.
 */
package app.messaging;

public class FlagHolderZ {
    public boolean flag;
}
