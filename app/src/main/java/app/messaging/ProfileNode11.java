/*
 * Profile record mixing scalar fields (tag list, timestamp, url, id, name, tag) with two children:
 * a list of ListNodeA2 media entries and an optional ContainerNode9 owner. ContainerNodeB reaches
 * it through getCachedReinterpret.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ProfileNode11 extends GraphQlTree implements ProfileLike {
    public ProfileNode11(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ImmutableList getTags() {
        return getCachedStringList(-1422653284);
    }
    @Override
    public long getTimestamp() {
        // getTimeValue returns the long as stored; this class applies no unit or zone conversion.
        return getTimeValue(766686014);
    }
    @Override
    public String getUrl() {
        return getCachedNullableString(757376421);
    }
    @Override
    public ImmutableList getMedia() {
        return getCachedTreeList(1596155767, ListNodeA2.class, 975462258);
    }
    @Override
    public GarvoriaSection getOwner() {
        return (GarvoriaSection) getCachedNullableTree(-1249574770, ContainerNode9.class, 514477624);
    }
    @Override
    public String getId() {
        return getCachedId();
    }
    @Override
    public String getName() {
        return getCachedName();
    }
    @Override
    public String getTag() {
        return getCachedNullableString(114586);
    }
}
