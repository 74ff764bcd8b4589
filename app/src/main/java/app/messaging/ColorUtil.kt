// Compose's Color, boxed and as its packed Long, under the names the screens use: a boxed colour
// keeps the packed value; the helpers read its channels and copy it with another alpha.

package app.messaging

import androidx.compose.ui.graphics.Color

class ColorUtil(@JvmField val value: Long) {
    companion object {
        @JvmField val transparent: Long = Color.Transparent.value.toLong()
        @JvmField val unspecified: Long = Color.Unspecified.value.toLong()
        @JvmField val UNSET: Long = unspecified
        @JvmField val defaultColor: Long = unspecified

        @JvmStatic fun red(color: Long): Float = Color(color.toULong()).red
        @JvmStatic fun green(color: Long): Float = Color(color.toULong()).green
        @JvmStatic fun blue(color: Long): Float = Color(color.toULong()).blue
        @JvmStatic fun alphaOf(color: Long): Float = Color(color.toULong()).alpha
        @JvmStatic fun alpha(color: Long): Float = alphaOf(color)

        /** The colour with the given alpha (0 to 1) in place of its own. */
        @JvmStatic fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
        @JvmStatic fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** Whether an Android colour int has full alpha. */
        @JvmStatic fun isOpaque(color: Int): Boolean = android.graphics.Color.alpha(color) == 255

        /** The colour as Compose writes it: its channels and colour space. */
        @JvmStatic fun formatColor(color: Long): String = Color(color.toULong()).toString()

        /** The two values as a set, leaving out either one that is null. */
        @JvmStatic fun <T> createSet(first: T?, second: T?): Set<T> = setOfNotNull(first, second)
    }
}
