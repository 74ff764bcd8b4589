/*
 * The component that LithoHostView shows: it carries the key of the content the view hosts, and
 * a reset builds a new one with the same key.
 */
package app.messaging;

public final class HostComponent extends Component2 {
    public String value;
}
