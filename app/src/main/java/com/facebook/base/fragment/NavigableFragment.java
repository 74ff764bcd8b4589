package com.facebook.base.fragment;

/**
 * A fragment that takes part in a navigation flow: a NavigationHandler starts it for a result.
 */
public interface NavigableFragment {
}
