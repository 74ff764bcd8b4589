/*
 * The base of the arguments that open an AI surface: the session they run for, the kind of
 * session, and the flags word that the subclasses pass on.
 */
package app.messaging;

public abstract class ArgsBase {
    public final Object session;
    public final Integer sessionKind;
    public final int flags;

    public ArgsBase(Object session, Integer sessionKind, int flags) {
        this.session = session;
        this.sessionKind = sessionKind;
        this.flags = flags;
    }

    public Object getFoaUserSession() {
        return this.session;
    }

    public Integer getSessionKind() {
        return this.sessionKind;
    }
}
