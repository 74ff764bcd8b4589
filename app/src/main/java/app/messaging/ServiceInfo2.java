/*
 * Reads a single service name string from the node by its fixed key.
 */
package app.messaging;

public final class ServiceInfo2 extends BaseModel implements CategoryFields {
    @Override
    public String getServiceName() {
        return this.modelRuntime.getStringValue(-2053263135);
    }

    public ServiceInfo2(ElementNode rootNode) {
        super(rootNode);
    }
}
