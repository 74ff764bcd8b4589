/*
 * Holds two LazyValue4 references and two booleans, which start null or false.
 */
package app.messaging;

public final class FlagPairHolder {

    public LazyValue4 lazyValueA;
    public LazyValue4 lazyValueB;
    public boolean flagA;
    public boolean flagB;
}
