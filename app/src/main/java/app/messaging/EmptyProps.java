/*
 * Props with no fields; EMPTY is a shared instance.
 */
package app.messaging;

public final class EmptyProps extends BaseProps {
    public static final EmptyProps EMPTY = new EmptyProps(0);

    public EmptyProps() {
    }

    public EmptyProps(int i) {
    }
}
