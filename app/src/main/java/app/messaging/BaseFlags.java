/*
 * Abstract base that gives subclasses seven boolean flags. All of them are false until set.
 */
package app.messaging;

public abstract class BaseFlags {
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public boolean flagF;
    public boolean flagG;
}
