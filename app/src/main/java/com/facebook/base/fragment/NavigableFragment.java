package com.facebook.base.fragment;

/**
 * A fragment of a multi-step flow that a NavigationHandler starts for a result.
 */
public interface NavigableFragment {
}
