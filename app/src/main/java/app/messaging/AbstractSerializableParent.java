/*
 * Serializable abstract base over AbstractBaseObject; both constructors pass 0 to the superclass,
 * so the int argument has no effect.
 */
package app.messaging;

import java.io.Serializable;

public abstract class AbstractSerializableParent extends AbstractBaseObject implements Serializable {
    public static final long serialVersionUID = 1L;

    public AbstractSerializableParent() {
        super(0);
    }

    public AbstractSerializableParent(int i) {
        super(0);
    }
}
