/*
 * Media node that MediaNodeModel callers read field by field. It holds a nullable TitleConnection
 * of title edges, a boolean, label and URL strings, a string list, two long times and the node id,
 * each read with its own key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaNode5 extends GraphQlTree implements MediaNodeModel {
    public MediaNode5(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public ListSource11 getMediaEdges() {
        return (ListSource11) this.getCachedNullableTree(1137102760, TitleConnection.class, 751616115);
    }
    
    @Override
    public boolean isEnabled() {
        return this.getBooleanValue(-1402931637);
    }
    
    @Override
    public String getMediaLabel() {
        return this.getCachedNullableString(1523404155);
    }
    
    @Override
    public ImmutableList getStringList() {
        return this.getCachedStringList(3552281);
    }
    
    @Override
    public String getMediaUrl() {
        return this.getCachedNullableString(-2085058148);
    }
    
    @Override
    public long getExpiryTime() {
        // Expiry and creation times both use getTimeValue but under different keys, so swapping
        // the keys would swap the two values.
        return this.getTimeValue(-2084574021);
    }
    
    @Override
    public String getMediaKind() {
        // getKindValue takes no key, unlike the other accessors in this class.
        return this.getKindValue();
    }
    
    @Override
    public long getCreationTime() {
        return this.getTimeValue(1932333101);
    }
    
    @Override
    public String getId() {
        return this.getNodeId();
    }
}
