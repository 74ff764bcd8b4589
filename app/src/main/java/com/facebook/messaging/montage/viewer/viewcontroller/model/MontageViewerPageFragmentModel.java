package com.facebook.messaging.montage.viewer.viewcontroller.model;

/**
 * The model of one montage viewer page fragment, as PageChangeListener hands the old and the new
 * one to its listeners; no caller in the build reads a member of it.
 */
public final class MontageViewerPageFragmentModel {
}
