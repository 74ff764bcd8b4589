/*
 * The key of a folder in the home drawer (a thread folder, a community, a special folder, ...);
 * each kind of folder has its own subclass.
 */
package com.facebook.messaging.navigation.home.drawer.model;

public abstract class DrawerFolderKey {
	public DrawerFolderKey() {
	}
}
