/*
 * Implements MenuListHolder; getMenuItems returns the superclass's list of ImageWrapper5 trees
 * under key 507627523 as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImageList5 extends GraphQlTree implements MenuListHolder {
    public ImageList5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.MenuListHolder
    public ImmutableList getMenuItems() {
        return super.getTreeList(507627523, ImageWrapper5.class);
    }
}
