/*
 * Exposes one element node as an ItemCollaborators view. Each getter reads a field of the wrapped
 * node, either by numeric key or through a shared helper. For nested objects it wraps the child
 * node in another view class, so callers walk the tree one level at a time. Nothing is cached:
 * every call reads the node again and builds a fresh wrapper.
 */
package app.messaging;

public final class PageNode3 extends ReactionEntry implements ItemCollaborators {
    @Override
    public EditorState getEditorState() {
        // The child from getNonNullChild is wrapped without a null check, so this getter always
        // returns a new BundleNode, unlike getRoleSet and getRoleDefaults.
        ElementNode nonNullChild = MessagingHelpers2.getNonNullChild(this.node, 1422976560);
        return new BundleNode(nonNullChild);
    }

    @Override
    public EnumKind2 getViewerState() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback value, so callers should test
        // for that constant rather than for null.
        return (EnumKind2) this.node.getEnum(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getInviteText() {
        return this.node.getString(517755719);
    }

    @Override
    public SourceProvider6 getRoleSet() {
        ElementNode sponsorTree = MessengerUtils.getSponsorTree(this);
        // Returns null when the helper finds no subtree, so callers must check before use.
        if (sponsorTree != null) {
            return new UriNodeWrapper(sponsorTree);
        }
        return null;
    }

    @Override
    public TargetProvider getRoleDefaults() {
        // The key lookup may yield no child, in which case null is returned instead of a wrapper.
        ElementNode node = this.node.getNode(1086066135);
        if (node != null) {
            return new UriNodeHolderWrapper(node);
        }
        return null;
    }

    @Override
    public boolean isOpen() {
        return this.node.getBoolean(-764805133);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.getName(this);
    }

    public PageNode3(ElementNode elementNode) {
        super(elementNode);
    }
}
