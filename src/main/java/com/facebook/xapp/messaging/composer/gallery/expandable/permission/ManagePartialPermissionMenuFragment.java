/*
 * Builds and shows a bottom-sheet action menu for managing partial gallery permission. The static
 * show method creates the fragment, attaches the loading listener, then shows it under a fixed
 * tag. The menu body is a presenter bound to this fragment.
 */
package com.facebook.xapp.messaging.composer.gallery.expandable.permission;

import androidx.fragment.app.FragmentManager;

import app.messaging.BottomSheetContent;
import app.messaging.GalleryPermissionPresenter;
import app.messaging.LoadingListener;
import app.messaging.MenuContext;

import com.facebook.mig.bottomsheet.MigActionMenuDialogFragment;

import dalvik.annotation.optimization.NeverInline;

public final class ManagePartialPermissionMenuFragment extends MigActionMenuDialogFragment {
   /**
    * Assigned by show after construction, not through fragment arguments, so an instance rebuilt
    * through the no-arg constructor starts with it null.
    */
   public LoadingListener listener;

   public ManagePartialPermissionMenuFragment() {
   }

   public ManagePartialPermissionMenuFragment(int i) {
   }

   @Override
   public BottomSheetContent createMenuContent(MenuContext context) {
      return new GalleryPermissionPresenter(this);
   }

   @NeverInline
   public static final void show(FragmentManager fragmentHost, LoadingListener listener) {
      ManagePartialPermissionMenuFragment fragment = new ManagePartialPermissionMenuFragment(0);
      fragment.listener = listener;
      fragment.showWithTag(fragmentHost, "ManagePartialPermissionMenuFragment");
   }
}
