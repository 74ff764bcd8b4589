/*
 * A linear layout that inflates its content when constructed, keeps the LithoView found under the
 * search bar root id, and hands clearFocus to that view.
 */
package com.facebook.messaging.search

import app.messaging.ViewFinder

import android.content.Context
import android.util.AttributeSet

import com.facebook.litho.LithoView
import com.facebook.orca.sheul.R
import com.facebook.widget.CustomLinearLayout

class UniversalSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CustomLinearLayout(context, attrs, defStyle) {

    // Nullable: clearFocus() may run before the view has been inflated.
    @JvmField var lithoView: LithoView? = null

    init {
        setContentView(2132804396)
        lithoView = ViewFinder.requireView(this, R.id.universal_search_bar_root) as LithoView
    }

    /**
     * Only the LithoView's focus is cleared, because the layout's own clearFocus is not called,
     * and nothing happens while lithoView is null.
     */
    override fun clearFocus() {
        lithoView?.clearFocus()
    }
}
