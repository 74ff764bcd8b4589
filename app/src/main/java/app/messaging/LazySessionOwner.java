/*
 * The screen that two of LazyActionInvoker's actions are bound to: it holds its member state and its
 * user session, each loaded lazily on first use.
 */
package app.messaging;

public class LazySessionOwner {
    public final kotlin.Lazy memberStateLazy;
    public final LazyValue4 userSessionLazy;

    public LazySessionOwner(kotlin.Lazy memberStateLazy, LazyValue4 userSessionLazy) {
        this.memberStateLazy = memberStateLazy;
        this.userSessionLazy = userSessionLazy;
    }
}
