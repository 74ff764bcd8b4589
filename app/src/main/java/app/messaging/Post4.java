/*
 * Models a post node with an id, a creation time, a caption, a subtitle and several child trees:
 * comment profiles, profile references, two name holders, a media list, a holder of paired values
 * and a block of strings. Lists come from two sources: a cached tree list of Profile8, and the
 * static GraphQlTree.getStaticTreeList of ProfileRef5. Each single child comes from a cached
 * nullable lookup keyed by an int pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class Post4 extends GraphQlTree implements PostModel {
    public Post4(int type, int[] fields) {
        super(type, fields, 0);
    }

    /**
     * Unlike getItemsList, this list goes through the instance method, which takes a leading key
     * before the class.
     */
    @Override
    public ImmutableList getCommentList() {
        return this.getCachedTreeList(-1422944994, Profile8.class, -1124093998);
    }

    @Override
    public ImmutableList getItemsList() {
        return GraphQlTree.getStaticTreeList(this, ProfileRef5.class, 391694368);
    }

    @Override
    public NameHolderModel getNameValue() {
        return (NameHolderModel)this.getCachedNullableTree(-589485252, NameHolder15.class, -306802);
    }

    @Override
    public TextList2Model getMediaList() {
        return (TextList2Model)this.getCachedNullableTree(954925063, TextList22.class, -1580971942);
    }

    @Override
    public String getCaptionText() {
        return this.getCachedNullableString(-391211750);
    }

    @Override
    public HolderModel getHolder() {
        return (HolderModel)this.getCachedNullableTree(2065267682, Holder16.class, 248194233);
    }

    @Override
    public NameHolder2Model getNameHolder() {
        return (NameHolder2Model)this.getCachedNullableTree(1971977949, NameHolder22.class, -1788828405);
    }

    @Override
    public String getSubtitle() {
        return this.getCachedNullableString(415415742);
    }

    @Override
    public StringsModel getStrings() {
        return (StringsModel)this.getCachedNullableTree(786737588, Strings3.class, -1406069479);
    }

    /**
     * Tests key 1932333101, the one getCreationTime reads here; Story5 uses a different key for
     * its creation time.
     */
    @Override
    public boolean hasCreationTime() {
        return this.hasFieldValue(1932333101);
    }

    @Override
    public long getCreationTime() {
        return this.getTimeValue(1932333101);
    }

    @Override
    public String getId() {
        return this.getIdString();
    }
}
