/*
 * A view that BlockTapFunction, FileViewerLauncher implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

public interface SixArgFunction {
    Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5);
}
