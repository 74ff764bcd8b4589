/*
 * A view that PhotoViewerLauncher implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface EightArgFunction {
    Object invoke(Object origin, Object pathArg, Object mediaTypeArg, Object mediaIdArg, Object widthArg, Object heightArg, Object durationArg, Object positionArg);
}
