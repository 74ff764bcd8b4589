package app.messaging;

/**
 * The quick reply component that QuickReplyComponentBuilder hands out once its required props are
 * checked; it shows as the base component does.
 */
public final class QuickReplyComponent extends Component2 {
}
