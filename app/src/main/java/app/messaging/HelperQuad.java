/*
 * Holds four LazyValue4 references, each null until a caller assigns it.
 */
package app.messaging;

public final class HelperQuad {

    public LazyValue4 lazyValueA;
    public LazyValue4 lazyValueB;
    public LazyValue4 lazyValueC;
    public LazyValue4 lazyValueD;
}
