/*
 * Single-method release contract whose DEFAULT comes from DisposableHolder.DEFAULT.
 */
package app.messaging;

public abstract interface Disposable {

    public static Disposable DEFAULT = DisposableHolder.DEFAULT;

    public abstract void dispose();
}
