/*
 * Something that can hand out its Android context (a fragment, once attached); null while it has
 * none.
 */
package app.messaging;

import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.os.Bundle;
import android.content.Context;

/**
 * Every member has a default that returns null or does nothing, so an implementer overrides only
 * the ones it uses.
 */
public interface ContextProvider {
    default Context getContext() {
        return null;
    }

    default BottomSheetConfig4 A1n() {
        return null;
    }

    default void A1L() {
    }

    default void A1M() {
    }

    default void A1s() {
    }

    default void A1t() {
    }

    /**
     * Returns null unless overridden, whatever layout context is passed.
     */
    default Component2 A21(LayoutContext ct) {
        return null;
    }

    default void onFragmentCreate(Bundle savedInstanceState) {
    }

    /**
     * Null unless overridden, so an implementer that shows a view must override this and build it
     * from inflater.
     */
    default View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return null;
    }

    default void onDestroyView() {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onViewCreated(View view, Bundle savedInstanceState) {
    }
}
