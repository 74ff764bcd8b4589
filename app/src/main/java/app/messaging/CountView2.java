package app.messaging;

/**
 * The view of a model that ImageFieldsNode and CountNode24 share.
 * A field that an implementer doesn't carry reads as empty (null, 0 or false).
 */
public interface CountView2 {
    default int getDepth() { return 0; }
    default int getHeight() { return 0; }
    String getId();
    default int getLength() { return 0; }
    default int getOffset() { return 0; }
    default int getPrimaryIntA() { return 0; }
    default int getPrimaryIntB() { return 0; }
    default int getPrimaryIntC() { return 0; }
    default int getPrimaryIntD() { return 0; }
    default String getPrimaryStringA() { return null; }
    default String getPrimaryStringB() { return null; }
    default String getText() { return null; }
    default String getUrl() { return null; }
}

