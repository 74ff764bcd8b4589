/*
 * Renders a standalone media picker composer as three LithoViews: a header, a grid and a footer.
 * The render method reads composer info, media permissions and optional thread state from the
 * registry passed as colorScheme, and applies the color strategy to that registry. It then derives
 * a primary color, an inactive color and two permission flags, and hands the back-press delegate
 * the gallery service and album-header proxy. Finally it builds each view's component from the
 * renderer's fields, so the gallery service, trigger proxies and component handles are shared
 * across views. Every lateinit field must be assigned before render runs, and renderSync passes
 * this renderer to ComposerSync.sync.
 */
package com.facebook.messaging.media.mediapicker.standalone.composer.renderer

import X.AlbumHeaderBackPressHideListTriggerProxy
import X.AlbumListVisibilityTriggerProxy
import X.AlbumSelectionTriggerProxy
import X.AppName
import X.BackPressDelegate
import app.messaging.CapabilityRegistry
import X.ColorStrategy
import X.ColorStrategyImpl
import X.ColorToken
import app.messaging.CommonHelpers
import X.ComponentHandle
import X.ComposerContext
import X.ComposerInfo
import X.ComposerRenderer
import X.ComposerSync
import X.EligibilityDecider
import X.ExpandableHdConfig
import X.ExternalMediaFolderFactory
import X.FooterComponentBuilder
import X.GalleryItem
import X.GalleryServiceUpdateProxy
import X.GridComponentBuilder
import X.HdMediaNuxHelper
import X.HdNuxTrigger
import X.HdToggleSelectionChangedProxy
import X.HeaderComponentBuilder
import X.HostFragmentManager
import X.InternalHelpers
import X.MediaCursorParams
import X.MediaItemRule
import X.MediaPermissions
import X.NuxCallbacks
import X.RendererConfig
import X.SendMediaAttachmentTriggerProxy
import app.messaging.ServiceLocator
import X.StandaloneComponentListener
import X.StandaloneViewDelegate
import X.TextInputTriggerProxy
import X.ThreadStateData
import X.ViewHelpers
import X.ViewOnceGalleryConfig
import X.ViewOnceNuxHelper
import X.ViewOnceToggleSelectionProxy

import androidx.lifecycle.LifecycleOwner

import com.facebook.auth.usersession.FbUserSession
import com.facebook.litho.LithoView
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.xapp.messaging.capability.vector.Capabilities

class StandaloneMediaPickerComposerRenderer() : ComposerRenderer {
    lateinit var albumHeaderHandle: ComponentHandle
    lateinit var albumHeaderBackPressHideListTriggerProxy: AlbumHeaderBackPressHideListTriggerProxy
    lateinit var albumListVisibilityTriggerProxy: AlbumListVisibilityTriggerProxy
    lateinit var albumCursorParams: MediaCursorParams
    lateinit var appName: AppName
    lateinit var colorStrategy: ColorStrategy
    lateinit var defaultCursorParams: MediaCursorParams
    lateinit var eligibilityDecider: EligibilityDecider
    /**
     * Both camera flags default to false and are read only when building the grid.
     */
    @JvmField var enableCamera = false
    @JvmField var enableCameraPreview = false
    lateinit var expandableGalleryHdConfig: ExpandableHdConfig
    @JvmField var externalMediaFolderFactory: ExternalMediaFolderFactory? = null
    lateinit var fbUserSession: FbUserSession
    lateinit var footerView: LithoView
    lateinit var gridView: LithoView
    @JvmField var hdMediaNuxHelper: HdMediaNuxHelper? = null
    /**
     * Passed unchanged to the grid builder alongside the flag that says only partial media access
     * was granted.
     */
    @JvmField var hdStickyToggleCallback: ((Boolean) -> Unit)? = null
    lateinit var headerView: LithoView
    lateinit var hdToggleSelectionChangedProxy: HdToggleSelectionChangedProxy
    @JvmField var lifecycleOwner: LifecycleOwner? = null
    @JvmField var mediaItemAddToRule: MediaItemRule? = null
    @JvmField var mediaItemEditRule: MediaItemRule? = null
    @JvmField var mediaItemSendRule: MediaItemRule? = null
    lateinit var multipickerGalleryService: GalleryItem
    @JvmField var standaloneMediaPickerViewDelegate: StandaloneViewDelegate? = null
    lateinit var threadKey: ThreadKey
    lateinit var multiPickerHandle: ComponentHandle
    lateinit var albumSelectionTriggerProxy: AlbumSelectionTriggerProxy
    @JvmField var viewOnceGalleryConfig: ViewOnceGalleryConfig? = null
    lateinit var viewOnceToggleSelectionProxy: ViewOnceToggleSelectionProxy
    @JvmField var viewOnceMessageNuxHelper: ViewOnceNuxHelper? = null

    lateinit var buttonContainerHandle: ComponentHandle

    lateinit var galleryServiceUpdateProxy: GalleryServiceUpdateProxy
    lateinit var backPressDelegate: BackPressDelegate
    lateinit var sendMediaAttachmentTriggerProxy: SendMediaAttachmentTriggerProxy
    @JvmField var isAIImagineEnabled = false
    @JvmField var standaloneMediaPickerComponentListener: StandaloneComponentListener? = null
    lateinit var textInputTriggerProxy: TextInputTriggerProxy

    /**
     * Nullable and passed as-is to all three component builders.
     */
    @JvmField var fragmentManager: HostFragmentManager? = null

    constructor(config: RendererConfig) : this() {
        throw CommonHelpers.newException()
    }

    override fun render(context: ComposerContext, colorScheme: CapabilityRegistry, capabilities: Capabilities) {

        // These two types are read with get, while ThreadStateData below is read with find and may
        // come back null.
        val composerInfo = colorScheme.get(ComposerInfo::class.java)
        val permissions = colorScheme.get(MediaPermissions::class.java)
        // Applied to the registry before any color is derived below.
        colorStrategy.applyTo(colorScheme)
        // Uses the thread's primaryColor when thread state exists and its color is non-null;
        // otherwise resolves the PRIMARY token from the strategy's palette, and that cast throws
        // ClassCastException if colorStrategy is some other ColorStrategy implementation.
        val primaryColor =
            colorScheme
                .find(ThreadStateData::class.java)
                ?.primaryColor
                ?: (colorStrategy as ColorStrategyImpl).colorSchemeLayout.colorPalette.resolveColor(ColorToken.PRIMARY)
        // Falls back to the fixed literal only when there is no thread state or its
        // backgroundColor is null.
        val inactiveComposerColor =
            colorScheme.find(ThreadStateData::class.java)?.backgroundColor
                ?: -6841697
        // Example: denied [READ_MEDIA_IMAGES] and granted [READ_MEDIA_VISUAL_USER_SELECTED] makes
        // both flags true; an empty denied list makes mediaPermissions true but
        // showPartialHdStickyToggle false.
        val mediaPermissions = hasFullOrPartialMediaPermissions(permissions)
        val showPartialHdStickyToggle = hasOnlyPartialMediaPermission(permissions)
        // Fetched on every render but only used for the footer's color scheme, which is built only
        // when thread state exists.
        val primaryViewModel = ViewHelpers.getPrimaryViewModel()
        // The delegate gets the same gallery service and album-header proxy instances that the
        // builders below receive.
        backPressDelegate.also { handler ->
            handler.multipickerGalleryService = multipickerGalleryService
            handler.galleryServiceUpdateProxy = galleryServiceUpdateProxy
            handler.albumHeaderBackPressHideListTriggerProxy =
                albumHeaderBackPressHideListTriggerProxy
        }
        // Fields are copied into locals, so the builders get the references held at this moment;
        // reassigning a field later does not change components already built.
        val headerView = headerView
        val fbUserSession = fbUserSession
        val colorStrategy = colorStrategy
        val fragmentManager = fragmentManager
        val albumHeaderBackPressHideListTriggerProxy = albumHeaderBackPressHideListTriggerProxy
        val albumListVisibilityTriggerProxy = albumListVisibilityTriggerProxy
        val albumSelectionTriggerProxy = albumSelectionTriggerProxy
        val externalMediaFolderFactory = externalMediaFolderFactory
        val hdToggleSelectionChangedProxy = hdToggleSelectionChangedProxy
        val albumHeaderHandle = albumHeaderHandle
        // The header is the only builder given both the primary and the inactive color, and it
        // gets the combined full-or-partial permission flag.
        headerView.setComponent(
            HeaderComponentBuilder(
                context,
                fbUserSession,
                colorStrategy,
                fragmentManager,
                albumHeaderBackPressHideListTriggerProxy,
                albumListVisibilityTriggerProxy,
                albumSelectionTriggerProxy,
                externalMediaFolderFactory,
                primaryColor,
                inactiveComposerColor,
                mediaPermissions,
                hdToggleSelectionChangedProxy,
                albumHeaderHandle
            )
        )
        val gridView = gridView
        val fbUserSession2 = fbUserSession
        val threadKey = threadKey
        val colorStrategy2 = colorStrategy
        val fragmentManager2 = fragmentManager
        val defaultCursorParams = defaultCursorParams
        val albumCursorParams = albumCursorParams
        val multipickerGalleryService = multipickerGalleryService
        val mediaItemEditRule = mediaItemEditRule
        val mediaItemAddToRule = mediaItemAddToRule
        val mediaItemSendRule = mediaItemSendRule
        val eligibilityDecider = eligibilityDecider
        val hdStickyToggleCallback = hdStickyToggleCallback
        val expandableGalleryHdConfig = expandableGalleryHdConfig
        val appName = appName
        val standaloneMediaPickerViewDelegate = standaloneMediaPickerViewDelegate
        val albumListVisibilityTriggerProxy2 = albumListVisibilityTriggerProxy
        val albumSelectionTriggerProxy2 = albumSelectionTriggerProxy
        val sendMediaAttachmentTriggerProxy = sendMediaAttachmentTriggerProxy
        val hdToggleSelectionChangedProxy2 = hdToggleSelectionChangedProxy
        val galleryServiceUpdateProxy = galleryServiceUpdateProxy
        val multiPickerHandle = multiPickerHandle
        val albumHeaderHandle2 = albumHeaderHandle
        val buttonContainerHandle = buttonContainerHandle
        val textInputTriggerProxy = textInputTriggerProxy
        val isAIImagineEnabled = isAIImagineEnabled
        val enableCamera = enableCamera
        val enableCameraPreview = enableCameraPreview

        // The grid gets the raw permissions as well as both derived flags, and it is the only
        // builder given capabilities and the camera flags.
        gridView.setComponent(
            GridComponentBuilder(
                context,
                fbUserSession2,
                threadKey,
                colorStrategy2,
                fragmentManager2,
                primaryColor,
                defaultCursorParams,
                albumCursorParams,
                multipickerGalleryService,
                mediaItemEditRule,
                mediaItemAddToRule,
                mediaItemSendRule,
                eligibilityDecider,
                showPartialHdStickyToggle,
                hdStickyToggleCallback,
                expandableGalleryHdConfig,
                permissions,
                appName,
                mediaPermissions,
                standaloneMediaPickerViewDelegate,
                albumListVisibilityTriggerProxy2,
                albumSelectionTriggerProxy2,
                sendMediaAttachmentTriggerProxy,
                hdToggleSelectionChangedProxy2,
                galleryServiceUpdateProxy,
                multiPickerHandle,
                albumHeaderHandle2,
                buttonContainerHandle,
                textInputTriggerProxy,
                isAIImagineEnabled,
                capabilities,
                enableCamera,
                enableCameraPreview
            )
        )
        val footerView2 = footerView
        // Looked up again; when absent, footerComponent stays null.
        val threadState = colorScheme.find(ThreadStateData::class.java)
        var footerComponent: FooterComponentBuilder? = null
        if (threadState != null) {
            val fbUserSession3 = fbUserSession
            val fragmentManager3 = fragmentManager
            val gridItem = multipickerGalleryService
            // Turns the view model fetched at the start of render into the MigColorScheme passed
            // to the footer.
            val colorscheme = renderColorScheme(primaryViewModel)
            val triggerProxy = sendMediaAttachmentTriggerProxy
            val triggerProxy2 = textInputTriggerProxy
            // View-once starts off and turns on only when capability 299 is present and a non-null
            // config reports enabled.
            var viewOnceEnabled = false
            if (capabilities.has(299)) {
                val viewOnceGalleryConfig = viewOnceGalleryConfig
                if (viewOnceGalleryConfig != null && viewOnceGalleryConfig.enabled) {
                    viewOnceEnabled = true
                }
            }
            val viewOnceToggleProxy = viewOnceToggleSelectionProxy
            val viewOnceNuxHelper = viewOnceMessageNuxHelper
            val configListener = standaloneMediaPickerComponentListener
            footerComponent = FooterComponentBuilder(
                context,
                composerInfo,
                threadState,
                fbUserSession3,
                fragmentManager3,
                gridItem,
                colorscheme,
                triggerProxy,
                triggerProxy2,
                viewOnceEnabled,
                viewOnceToggleProxy,
                viewOnceNuxHelper,
                configListener
            )
        }
        // Called even with null, so a render without thread state sets a null footer component
        // instead of keeping the earlier one.
        footerView2.setComponent(footerComponent)
    }

    // Full access when every denied permission, if any, is the user-selected (partial) one.
    private fun hasFullMediaPermissions(permissions: MediaPermissions): Boolean {
        // Because all returns true on an empty collection, no denied permissions at all counts as
        // full access.
        return permissions.deniedPermissions.all { it == "android.permission.READ_MEDIA_VISUAL_USER_SELECTED" }
    }

    /**
     * True with full access, or when the user-selected permission was granted even though other
     * permissions were denied.
     */
    private fun hasFullOrPartialMediaPermissions(capabilities: MediaPermissions): Boolean {
        // Example: denied [READ_MEDIA_IMAGES] with nothing granted fails both checks and yields
        // false.
        return hasFullMediaPermissions(capabilities) || capabilities.grantedPermissions.contains("android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
    }

    private fun hasOnlyPartialMediaPermission(capabilities: MediaPermissions): Boolean {
        // Example: granted [READ_MEDIA_VISUAL_USER_SELECTED] with denied [] yields false, since
        // the empty denied list already counts as full access.
        return capabilities.grantedPermissions.contains("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") && !hasFullMediaPermissions(capabilities)
    }

    private fun hasPartialMediaPermissions(permissions: MediaPermissions): Boolean {
        return permissions.grantedPermissions.contains(
            "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
        )
    }

    private fun maybeShowHdVideosNuxOnGalleryOpen(fbUserSession: FbUserSession, fragmentManager: HostFragmentManager) {
        hdMediaNuxHelper?.maybeShowNux(fragmentManager, lifecycleOwner, HdNuxTrigger.GALLERY_OPEN, NuxCallbacks.create(this, 11))
    }

    /**
     * Public and stateless; it delegates to InternalHelpers with the given locator.
     */
    fun renderColorScheme(scope: ServiceLocator): MigColorScheme {
        return InternalHelpers.getProvidedColorScheme(scope)
    }

    override fun renderSync(context: ComposerContext, colorScheme: CapabilityRegistry, capabilities: Capabilities) {
        // Passes capabilities, the registry and the context to the sync helper in a different
        // order than render takes them, together with this renderer.
        ComposerSync.sync(capabilities, colorScheme, context, this)
    }
}
