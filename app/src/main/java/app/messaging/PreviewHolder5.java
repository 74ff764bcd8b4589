/*
 * Joins a target info child, built as ColorGroupHolder, with a label style child, built as
 * PreviewNode2. Each child is read with a key pair through getCachedNullableConcreteReinterpret.
 * FeedRootNode.getPreviews lists these holders.
 */
package app.messaging;

public final class PreviewHolder5 extends GraphQlTree implements PreviewAttachmentSource {
    public PreviewHolder5(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final TargetInfoSource getTargetInfo() {
        return (TargetInfoSource) getCachedNullableConcreteReinterpret(-405015831, -1847949264, ColorGroupHolder.class, 1630004905);
    }

    @Override
    public final LabelStyleSource getLabelStyle() {
        return (LabelStyleSource) getCachedNullableConcreteReinterpret(-1956806249, 1812976222, PreviewNode2.class, 1020891577);
    }
}
