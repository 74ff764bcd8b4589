/*
 * Renders a broadcast-flow preview. It picks a child component by the runtime type of
 * previewModel, copies its session, model and color scheme into that child, and places the child
 * alone in a full-size column. userSession and colorScheme are lateinit and must be assigned
 * before render runs.
 */
package app.messaging

import com.facebook.auth.usersession.FbUserSession
import com.facebook.messaging.sharing.broadcastflow.model.xma.BroadcastFlowFallbackXMAPreviewModel
import com.facebook.mig.scheme.interfaces.MigColorScheme

class BroadcastFlowPreviewComponent : BaseComponent() {

    lateinit var userSession: FbUserSession
    var previewModel: SectionMarker? = null
    lateinit var colorScheme: MigColorScheme
    var isCompact: Boolean = false

    override fun render(context: ComponentContext3): Component2 {
        var previewComponent: BaseComponent? = null

        val model = previewModel
        // previewModel must be a LinkPreviewModel or a BroadcastFlowFallbackXMAPreviewModel. Any
        // other value, null included, reaches the cast below and throws.
        if (model is LinkPreviewModel) {
            val linkModel = model
            previewComponent = LinkPreviewComponent().apply {
                userSession = this@BroadcastFlowPreviewComponent.userSession
                previewModel = linkModel
                colorScheme = this@BroadcastFlowPreviewComponent.colorScheme
                isCompact = this@BroadcastFlowPreviewComponent.isCompact
            }
        } else {
            val fallbackModel = model as BroadcastFlowFallbackXMAPreviewModel
            // The fallback child is given no isCompact value; only the link preview uses that
            // flag.
            previewComponent = FallbackXmaPreviewComponent().apply {
                userSession = this@BroadcastFlowPreviewComponent.userSession
                previewModel = fallbackModel
                colorScheme = this@BroadcastFlowPreviewComponent.colorScheme
            }
        }

        // Build out the rest of the component
        var style = BaseStyle.DEFAULT
        var width = 1.0f
        var height = 1.0f
        var padding = width.toDimensionBits()

        // The style box is built with width and height 1.0, and its padding is derived from that
        // same width value.
        val styleBox = BoxBuilder.build(style, Dimension2.ofPixels(padding), width, height, null)

        // The column holds only the chosen preview child; every other constructor slot is given
        // null or false.
        return ColumnComponent(
            // Style
            /* style= */ styleBox,
            null, null, null, null, null, null, null, null,
            arrayListOf(previewComponent),
            false,
        )
    }

}
