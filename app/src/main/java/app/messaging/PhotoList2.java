/*
 * Flat list of PhotoNode6 trees read with getTreeList; VideoSection returns it from getPhotos.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class PhotoList2 extends GraphQlTree implements PhotoListData {
   public PhotoList2(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ImmutableList getItems() {
      return this.getTreeList(-1594415865, PhotoNode6.class);
   }
}
