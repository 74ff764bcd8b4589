/*
 * A model view: CallDurationRange implements it over a model tree, and
 * CallThreadInfo.getThreadFieldSource returns it under this type. It holds only the getters that
 * the implementer marks @Override.
 */
package app.messaging;

public interface ThreadFieldSource {
    FieldHolder getFieldHolder();
}
