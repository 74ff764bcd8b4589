/*
 * Composer event that hands a Fragment reference to its receivers. The reference is set once in
 * the constructor and held in a final field. The name, flags and supertype list are fixed per
 * class, so instances differ only in the fragment they hold.
 */
package com.facebook.xapp.messaging.composer.fragment.event;

import app.messaging.StringTable;

import androidx.fragment.app.Fragment;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;

import java.util.Arrays;
import java.util.List;

/**
 * Event indicating the container has attached a fragment.
 */
public final class OnAttachFragmentEvent implements ComposerEvent {
	@Override
	public final String getEventName() {
		return "OnAttachFragmentEvent";
	}
	@Override
	public final boolean isPersistent() {
		return false;
	}
	@Override
	public final boolean isBlocking() {
		return false;
	}
	@Override
	public final String getClassName() {
		// Unlike getEventName, the class name is not a literal here; it is fetched from
		// StringTable on each call.
		return StringTable.lookupString(0x110);
	}
	/**
	 * One list is shared by all instances and returned as is. Arrays.asList gives a fixed-size
	 * list, so add or remove on it throws UnsupportedOperationException, while set would change it
	 * for every caller.
	 */
	public static final List supertypeNames = Arrays.asList("com.facebook.xapp.messaging.composer.event.ComposerEvent");
	@Override
	public final List getSupertypeNames() {
		return supertypeNames;
	}
	public OnAttachFragmentEvent(Fragment fragment) {
		this.fragment = fragment;
	}
	// The attached fragment
	public final Fragment fragment;
}
