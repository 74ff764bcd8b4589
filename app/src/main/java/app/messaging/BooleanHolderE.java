/*
 * Keeps a mutable boolean that starts false; neither constructor changes it.
 */
package app.messaging;

public final class BooleanHolderE {

    public boolean flag;

    public BooleanHolderE() {}

    public BooleanHolderE(int i) {}
}
