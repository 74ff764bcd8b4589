/*
 * One shared instance built when the class loads; constructors are empty.
 */
package app.messaging;

public final class SingletonHolderG2 {
    public static final SingletonHolderG2 instance = new SingletonHolderG2(0);

    public SingletonHolderG2() {}

    public SingletonHolderG2(int i) {}
}
