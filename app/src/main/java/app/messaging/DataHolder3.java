/*
 * Bundles an item child, built as MediaHolder25 by getLazyCachedTree, with a profile child built
 * as ProfileHolder14 by getSharedCachedTree, the same shared lookup that CommentRefs uses.
 */
package app.messaging;

public final class DataHolder3 extends GraphQlTree implements DataHolderModel {
    public DataHolder3(int type, int[] fields) {
        super(type, fields, 0);
    }

    @Override
    public MediaHolder2Model getItemInfo() {
        return (MediaHolder2Model)this.getLazyCachedTree(MediaHolder25.class, 207186241);
    }

    @Override
    public ProfileHolderModel4 getProfileInfo() {
        return (ProfileHolderModel4)this.getSharedCachedTree(ProfileHolder14.class, 687947680);
    }
}
