/*
 * A view that ConfigWrapper3 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ConfigWrapperModel {
    ConfigModel getConfig();
}
