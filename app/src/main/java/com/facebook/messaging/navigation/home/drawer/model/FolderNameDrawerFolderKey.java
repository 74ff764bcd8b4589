/*
 * The drawer key of a thread folder (inbox, archived, pending, ...); two keys of the same folder
 * are equal.
 */
package com.facebook.messaging.navigation.home.drawer.model;

import app.messaging.ThreadFolder;

public final class FolderNameDrawerFolderKey extends DrawerFolderKey {
	public final ThreadFolder folderName;

	public FolderNameDrawerFolderKey(ThreadFolder folderName) {
		this.folderName = folderName;
	}

	@Override
	public boolean equals(Object other) {
		return this == other
				|| other instanceof FolderNameDrawerFolderKey && ((FolderNameDrawerFolderKey) other).folderName == this.folderName;
	}

	@Override
	public int hashCode() {
		return this.folderName == null ? 0 : this.folderName.hashCode();
	}
}
