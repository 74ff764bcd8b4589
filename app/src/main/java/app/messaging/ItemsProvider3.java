/*
 * Builds a raw ArrayList of items from a HeterogeneousMap of params, given a DrawerFolderCallback
 * and a _1Vl value; the element type is not fixed by the signature.
 */
package app.messaging;

import X._1Vl;

import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.ArrayList;

/** Supplies list items from params. */
public interface ItemsProvider3 {

  ArrayList buildItems(
      DrawerFolderCallback folderCallback,
      _1Vl context,
      HeterogeneousMap params);
}
