package app.messaging;

/**
 * Root of plain model objects; the int argument is a marker that the subclasses pass and that is
 * not kept.
 */
public abstract class AbstractBaseObject {
    public AbstractBaseObject(int i) {
    }
}
