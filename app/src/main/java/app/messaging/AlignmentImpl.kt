package app.messaging

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * An alignment by two biases that its maker sets after construction: -1 is the start or top edge,
 * 0 the centre and 1 the end or bottom edge. BiasAlignment places the content.
 */
class AlignmentImpl : Alignment {
    @JvmField
    var horizontalBias: Float = 0f

    @JvmField
    var verticalBias: Float = 0f

    override fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset =
        BiasAlignment(horizontalBias, verticalBias).align(size, space, layoutDirection)
}
