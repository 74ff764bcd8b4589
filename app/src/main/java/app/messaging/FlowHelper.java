/*
 * The flow helper service (id 114768) that the section loaders and the broadcast flow builder get
 * from the service table, as FlowHelperHolder keeps it.
 */
package app.messaging;

public class FlowHelper {
}
