/*
 * The interface that CountModel3 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface CountModelType {
    boolean hasValue();
    int getCount();
}
