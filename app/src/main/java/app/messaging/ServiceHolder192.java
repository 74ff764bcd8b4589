/*
 * Resolves three attachment services when the holder is built and keeps them as final fields.
 */
package app.messaging;

public final class ServiceHolder192 {
    public final AttachmentHelper service = (AttachmentHelper) ServiceLocator6.get(132979);
    public final AttachmentTypeClassifier service2 = (AttachmentTypeClassifier) ServiceLocator6.get(65670);
    public final AttachmentService service3 = (AttachmentService) ServiceLocator6.get(82777);
}
