package app.messaging;

/**
 * Props of a component that has no triggers (see PlainComponentBuilder).
 */
public final class PlainProps extends Component2 {
}
