package app.messaging;

/**
 * One child that a component's layout hands on: the render spec that makes its content, the
 * function that binds (or draws) that content, the id or time the layout gave it, and the error
 * code of the spec where the layout gives one. The layout result and render pair carry it to the
 * mount.
 */
public final class ChildSpec {
    public final Object spec;
    public final Object errorCode;
    public final Object body;
    public final long id;

    public ChildSpec(Object spec, Object body, long id) {
        this(spec, null, body, id);
    }

    public ChildSpec(Object spec, Object errorCode, Object body, long id) {
        this.spec = spec;
        this.errorCode = errorCode;
        this.body = body;
        this.id = id;
    }
}
