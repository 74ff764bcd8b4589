/*
 * A plain holder for the DrawerFolderKey of one drawer folder, with no logic.
 */
package com.facebook.messaging.cuckoo.plugins.drawerfragmentcreator;

import com.facebook.messaging.navigation.home.drawer.model.DrawerFolderKey;

public final class InteropsDrawerFragmentCreatorImplementation {
  public DrawerFolderKey folderKey;
}
