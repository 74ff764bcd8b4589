/*
 * Binds a TitleBarButtonSpec into the left or right slot of a LegacyNavigationBar. bind removes
 * the views from the previous bind and, if the spec is null or NONE, hides them instead. Otherwise
 * it resolves a color and inflates one kind of view: glyph-with-text, icon, plain text or remote
 * image, chosen in that order of priority. Selection, enabled state, badges, content description,
 * click handling and tag are then applied to whichever of iconView and textView now exist. One
 * click listener is created per binder and shared by every view it binds.
 */
package app.messaging

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.facebook.auth.usersession.FbUserSession
import com.facebook.drawee.fbpipeline.FbLegacyVitoView
import com.facebook.fbui.widget.text.GlyphWithTextView
import com.facebook.fbui.widget.text.ImageWithTextView
import com.facebook.navigation.navbar.legacy.LegacyNavigationBar
import com.facebook.navigation.tabbar.glyph.BadgableDraweeView
import com.facebook.navigation.tabbar.glyph.BadgableGlyphView
import com.facebook.orca.sheul.R
import com.facebook.widget.titlebar.TitleBarButtonSpec

class NavBarButtonBinder(
    @JvmField val userSession: FbUserSession,
    @JvmField val navBar: LegacyNavigationBar,
    @JvmField val defaultIconLayout: Int,
    @JvmField val textLayoutRes: Int,
    @JvmField val drawableLayoutRes: Int
) {
    /**
     * The spec from the last bind that showed a button; cleared when bind receives null or NONE.
     */
    @JvmField var buttonSpec: TitleBarButtonSpec? = null
    @JvmField var helper: TabBinderHelper? = null
    @JvmField var iconView: View? = null
    @JvmField var listener: TabListener? = null
    @JvmField var textView: GlyphWithTextView? = null

    /**
     * Created once and attached to each inflated icon or text view, so every bind reuses the same
     * listener.
     */
    @JvmField val clickListener = ClickListenerFactory2.create(this, 40)

    fun bind(
        spec: TitleBarButtonSpec?,
        isRightButton: Boolean
    ) {
        val slotLayout: LinearLayout
        
        // A relayout of the bar is requested on every call, including the hide path.
        navBar.contentLayout.requestLayout()
        
        // Hiding leaves the views attached to their slot: iconView is set gone, textView gets the
        // visibility ViewUtil returns, and both fields keep their views.
        if (spec == null || spec === TitleBarButtonSpec.NONE) {
            buttonSpec = null
            val iVisibility = ViewUtil.setGone(iconView)
            if (textView != null) {
                textView?.visibility = iVisibility
            }
            return
        }

        if (isRightButton) {
            slotLayout = navBar.rightLayout
            slotLayout.visibility = View.VISIBLE

            // The right slot shares space with the bar's overlay view, which is hidden and
            // stripped of click and touch handlers whenever a right button is bound.
            navBar.overlayView?.let { overlay ->
                overlay.visibility = View.GONE
                AccessibilityUtil.setImportance(overlay, 2)
                overlay.setOnClickListener(null)
                overlay.setOnTouchListener(null)
            }
        } else {
            slotLayout = navBar.leftLayout
        }

        // Views from the previous bind are removed from the slot chosen for this bind, and the
        // fields are reset, so each branch below starts with no views.
        iconView?.let {
            slotLayout.removeView(it)
            iconView = null
        }

        textView?.let {
            slotLayout.removeView(it)
            textView = null
        }

        buttonSpec = spec

        // An explicit spec color wins. Otherwise dark mode uses the primary text color, and light
        // mode uses a theme attribute, with 0 when the attribute does not resolve.
        val color =
            if (spec.hasColor) {
                spec.color
            } else {
                val ctx = ContextUtil.getContext(navBar)
                if (navBar.isDarkMode()) {
                    BadgeIconProvider.getColor(ctx, ColorKey.PRIMARY_TEXT)
                } else {
                    ThemeUtil.resolve(ctx, R.attr.attr_0x7f040d3b, 0)
                }
            }

        val text = spec.contentText
        val imageUrl = spec.imageUrl

        if (spec.isGlyphWithText) {
            val inf = ViewUtil.layoutInflaterOf(navBar)
            val v = inf.inflate(textLayoutRes, slotLayout, false) as GlyphWithTextView
            textView = v

            val iconRes = spec.iconRes
            // An iconRes of -1 skips icon setup altogether, 0 hides the icon, and any other value
            // loads that drawable into the view.
            if (iconRes != -1) {
                if (iconRes != 0) {
                    v.iconVisible = true
                    ImageWithTextView.setIcon(v.context.getDrawable(iconRes), v)
                } else {
                    v.iconVisible = false
                }

                v.requestLayout()
                v.invalidate()

                val tv = textView
                if (tv != null) {
                    val tint = ColorStateList.valueOf(color)
                    // The tint is reapplied only when it differs, which avoids a redundant
                    // drawable refresh and redraw.
                    if (tv.tintList != tint) {
                        tv.tintList = tint
                        tv.refreshDrawableState()
                        tv.invalidate()
                    }
                }

                textView?.visibility = View.VISIBLE
            }

            if (text != null) {
                // Text is set only when it is non-empty, and it is passed through the bar's
                // transformer when the spec asks for that. The view is added to the slot even when
                // it has no text.
                if (text.isNotEmpty()) {
                    val finalText = if (spec.transformText) {
                        navBar.textTransformer.getTransformation(text, navBar)
                    } else {
                        text
                    }
                    textView?.text = finalText

                    if (navBar.isDarkMode()) {
                        textView?.setTextColor(color)
                    }

                    textView?.visibility = View.VISIBLE
                }
            }

            slotLayout.addView(textView)
        } else {
            val iconRes = spec.iconRes
            if (iconRes != -1) {
                val inf = ViewUtil.layoutInflaterOf(navBar)
                
                // An iconLayoutRes of -1 falls back to the binder's default icon layout.
                val iconLayoutRes = if (spec.iconLayoutRes != -1) {
                    spec.iconLayoutRes
                } else {
                    defaultIconLayout
                }

                iconView = inf.inflate(iconLayoutRes, slotLayout, false)

                val v = iconView
                when (v) {
                    is BadgableGlyphView -> {
                        // Glyph views get a drawable built from iconRes and tinted with the
                        // resolved color; a null drawable leaves the glyph unset.
                        val df = LazyUtil.get(navBar.drawableProvider) as DrawableFactory2
                        val drawable = df.getIconDrawable(iconRes, color)
                        if (drawable != null) {
                            (iconView as BadgableGlyphView).setGlyph(drawable)
                        }
                    }
                    is ImageButton -> {
                        v.setImageResource(iconRes)
                    }
                    else -> {
                        // Only BadgableGlyphView and ImageButton layouts are accepted for icons;
                        // any other inflated view throws and is never added.
                        throw ErrorUtil.illegalArgumentWithObject(
                            v,
                            "Illegal view type for an icon ")
                    }
                }

                iconView?.visibility = View.VISIBLE
                slotLayout.addView(iconView)
            } else if (text != null) {
                // Text-only buttons are used only when iconRes is -1 and text is non-null; an
                // empty string still produces a text view.
                val inf = LayoutInflater.from(navBar.context)
                val v = inf.inflate(textLayoutRes, slotLayout, false) as GlyphWithTextView
                textView = v

                val finalText = if (spec.transformText) {
                    navBar.textTransformer.getTransformation(text, navBar)
                } else {
                    text
                }
                v.text = finalText

                // Apply color
                if (spec.color != 0) {
                    textView?.setTextColor(spec.color)
                } else if (navBar.isDarkMode()) {
                    textView?.setTextColor(ColorUtil.getColor(navBar.context, 2132345708))
                }

                textView?.visibility = View.VISIBLE
                slotLayout.addView(textView)
            } else if (imageUrl != null) {
                val inf = ViewUtil.layoutInflaterOf(navBar)
                val v = inf.inflate(drawableLayoutRes, slotLayout, false)
                iconView = v

                // Only a BadgableDraweeView receives the image and is added to the slot, although
                // iconView keeps whatever view was inflated.
                if (v is BadgableDraweeView) {
                    val req = UriParser2.parse(imageUrl)
                    (v as FbLegacyVitoView)
                        .setImageUri(
                            req,
                            LegacyNavigationBar.DEFAULT_IMAGE_OPTIONS)

                    iconView?.visibility = View.VISIBLE
                    slotLayout.addView(iconView)
                }
            }
        }

        iconView?.isSelected = spec.selected

        textView?.isEnabled = spec.enabled

        val badgeCount = spec.badgeCount
        (iconView as? BadgableView)?.setBadgeCount(badgeCount)

        spec.badgeType?.let { type ->
            (iconView as? BadgableView)?.let { view ->
                when (type) {
                    "DOT" -> view.setBadgeType("dot")
                    "COUNT" -> view.setBadgeType("num")
                }
            }
        }

        // A spec description goes to both views. Without one, the text view falls back to its own
        // text and the icon view gets none.
        spec.contentDescription?.let { desc ->
            iconView?.let {
                it.contentDescription = desc
                ContentDescriptionUtil.update(it)
            }
            textView?.let {
                it.contentDescription = desc
                ContentDescriptionUtil.update(it)
            }
        } ?: run {
            textView?.let {
                val textDesc = it.text
                it.contentDescription = textDesc
                ContentDescriptionUtil.update(it)
            }
        }

        iconView?.let { v ->
            v.setOnClickListener(clickListener)
            // The bar's touch listener and a transparent foreground are set only on views whose
            // layout defines a foreground.
            if (v.foreground != null) {
                v.setOnTouchListener(navBar.touchListener)
                v.foreground.alpha = 0
            }
            // A spec with an accessibility hint also sets each view's importance for
            // accessibility.
            if (spec.hasAccessibilityHint) {
                AccessibilityUtil.setImportance(v, 1)
            }
        }
        
        textView?.let { v ->
            v.setOnClickListener(clickListener)
            if (v.foreground != null) {
                v.setOnTouchListener(navBar.touchListener)
                v.foreground.alpha = 0
            }
            if (spec.hasAccessibilityHint) {
                AccessibilityUtil.setImportance(v, 1)
            }
        }

        // The tag is applied to the icon view only.
        spec.tag?.let { tag ->
            iconView?.tag = tag
        }
    }
}
