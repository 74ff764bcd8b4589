package app.messaging;

/**
 * What TreeNode001 gives (the interface its callers read it through).
 */
public interface NestedTreeHolder {
    RootLike getNestedTree();
}
