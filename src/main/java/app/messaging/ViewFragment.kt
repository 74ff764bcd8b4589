/*
 * An abstract dialog fragment that drives an install sheet. It picks the layouts, funnel target,
 * error reporter and screen name for each concrete subclass by runtime type checks. It inflates
 * the sheet only when the install view model reports support status 1 and the eligibility check
 * passes; otherwise it either handles an app that is already installed or falls back to a store
 * redirect and closes. onAttach copies the LayoutFeatures and UTM argument bundles into two lazily
 * created view models. onCreateView logs a shown event, onViewCreated puts the start screen into
 * the sheet container, and onDismiss logs a dismiss event. The companion helpers are shared by all
 * subclasses, and both onCreateView and onDismiss dereference supportStatus with !!, so it must be
 * set before either runs.
 */
package app.messaging

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.facebook.auth.usersession.FbUserSession
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.orca.sheul.R
import com.facebook.oxygen.preloads.integration.install.layout.LayoutFeatures
import com.facebook.oxygen.sdk.app.installapi.contract.OxInstallSdkException
import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType
import com.facebook.user.profilepic.PicSquare
import com.facebook.user.tiles.UserTileView
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Locale
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope

/**
 * Most getters below test `this` against a fixed list of subclasses and end with an unchecked
 * cast, so an instance outside those lists throws ClassCastException on the final branch.
 */
abstract class ViewFragment : BaseDialogFragment(0) {
    /**
     * Holds whatever launchInstallSdk got back from InstallLauncher.launch, which may be null; it
     * is only written in the shown code.
     */
    var installResult: InstallHandle? = null
    /**
     * Set by launchInstallSdk when it is called with false. It is never cleared here, so that path
     * runs at most once per fragment instance.
     */
    var isFallbackLaunched: Boolean = false
    /**
     * Set by launchInstallSdk when it is called with true. Like the fallback flag it is never
     * reset, so the install path runs at most once per instance.
     */
    var isInstallLaunched: Boolean = false
    val stateHolder: StateHolder = SimpleStateHolder(0)
    var contentFactory: Function0<*> = SwitchedThunk2.of(this, 25)
    /**
     * Its value is cast to InstalledAppLauncher in handleAppInstalled when
     * appInstalledBehavior.mode is above 1.
     */
    val fallbackHandlerLazy: Lazy<*>
    /**
     * Created lazily through the same SwitchedThunk2 mechanism as the handler above; it is not
     * read in the shown code.
     */
    val dialogFactoryLazy: Lazy<*>
    /**
     * Lazy InstallViewModel. It holds supportStatus, utmParams, state and events, and most methods
     * here reach it through ViewModelAccessors.
     */
    val installViewModelLazy: Lazy<*>
    /**
     * Lazy OptionsViewModel that carries targetApp, flags and appInstalledBehavior, all filled in
     * by onAttach from the "features" argument.
     */
    val installStateViewModelLazy: Lazy<*>

    /**
     * Each ViewModelLazy gets a store producer and an extras producer that wrap one shared owner
     * lazy, so both resolve against the same owner. Nothing is created until a lazy's value is
     * first read, which happens in onAttach.
     */
    init {
        // The same mode constant is passed to every lazyOf call in this block and later in
        // onAttach.
        val integer: Int = IntConstants.MODE_NONE
        fallbackHandlerLazy = SwitchedThunk2.lazyOf(integer, this, 24)
        dialogFactoryLazy = SwitchedThunk2.lazyOf(integer, this, 23)
        val factoryProducer = SwitchedThunk2.of(this, 26)
        // The owner lazy is shared by storeProducer and extrasProducer below. Building a second
        // owner would let the store and the creation extras come from different owners.
        val ownerLazy: Lazy<*> = SwitchedThunk2.lazyOf(integer, SwitchedThunk2.of(this, 30), 31)
        val storeProducer = TaskLambda2(ownerLazy, 68)
        val extrasProducer = VideoCloseTask(ownerLazy, 0)
        // The factory, store and extras producers are only invoked on the first read of
        // installViewModelLazy.value.
        installViewModelLazy = ViewModelLazy(InstallViewModel::class, storeProducer, factoryProducer, extrasProducer)
        val factoryProducer1 = SwitchedThunk2.of(this, 27)
        // This block repeats the pattern above with its own owner lazy, so OptionsViewModel is
        // scoped independently of InstallViewModel.
        val ownerLazy1: Lazy<*> = SwitchedThunk2.lazyOf(integer, SwitchedThunk2.of(this, 32), 33)
        val storeProducer1 = TaskLambda2(ownerLazy1, 69)
        val extrasProducer1 = VideoCloseTask(ownerLazy1, 1)
        installStateViewModelLazy = ViewModelLazy(OptionsViewModel::class, storeProducer1, factoryProducer1, extrasProducer1)
    }

    /**
     * The theme comes from the subclass's SheetLayouts. For ThreadsConfiguredInstallFragment that
     * means a fresh SheetLayouts is built and its config is read again on every call.
     */
    override fun getThemeResId(): Int {
        return (this.getLayouts()).sizeSpec.themeResId
    }

    /**
     * The dialog receives this fragment along with the theme resolved just above, so the same
     * layouts decide both the theme and the content.
     */
    override fun createDialog(bundle: Bundle?): Dialog {
        val context: Context = this.requireContext()
        val theme: Int = this.getThemeResId()
        return InstallSheetDialog(context, this, theme)
    }

    /**
     * Returns the SheetLayouts for the concrete subclass. The type checks run in a fixed order and
     * the first match wins. The two lazy-backed variants cast the lazy value, and any type not
     * listed must be ThreadsBottomSheetInstallFragment or the last cast throws.
     */
    open fun getLayouts(): SheetLayouts {
        val k: SheetLayouts
        if (this is FbValuePropsInstallFragment) {
            k = this.layouts
        } else {
            if (this is FbConfigurableInstallFragment) {
                return this.layouts
            }
            if (this is FbRichInstallFragment) {
                return this.layoutsLazy.value as SheetLayouts
            }
            if (this is FbProfileInstallFragment) {
                return this.layouts
            }
            if (this is FbFullScreenInstallFragment) {
                return this.layouts
            }
            if (this is FbFullScreenInstallDialogFragment) {
                return this.layouts
            }
            if (this is ThreadsLazyLayoutInstallFragment) {
                return this.layoutsLazy.value as SheetLayouts
            }
            // This is the only branch that builds its layouts here rather than reading a stored
            // field. Two boolean config keys choose the size resource, the icon and whether extra
            // text is shown, and they are reread on every call.
            if (this is ThreadsConfiguredInstallFragment) {
                val x3x: ThreadsInstallFragment = this
                val m: LabelSpec = LabelSpec.defaults()
                val i: Int
                // Size resource choice: if the first key is on, one fixed resource is used; if it
                // is off, the second key picks between two others.
                if (CoroutineErrors.getBoolean(
                        ViewModelAccessors.mobileConfigOf(x3x), 72341830679864628L
                    )
                ) {
                    i = 2132805127
                } else {
                    val z: Boolean = CoroutineErrors.getBoolean(
                        ViewModelAccessors.mobileConfigOf(x3x), 72341830679930165L
                    )
                    i = if (z) 2132805131 else 2132805128
                }
                val integer: Int = R.id.id_0x7f0b01c6
                val j: ExtraTextSpec? = null
                // The SizeSpec ties the sheet container id to the chosen layout resource. The same
                // containerId is later used by getScreenType and ensureFragmentAdded to find the
                // current child screen.
                val h: SizeSpec = SizeSpec(integer, i, 224)
                // prepareMobileConfig is called before the static readBoolean of the same key that
                // the CoroutineErrors lookup above read.
                x3x.prepareMobileConfig()
                val i1: Int
                // Icon choice: with the first key off, the second key picks between two icons;
                // with it on, the icon is the same one used when the second key is on.
                if (!MobileConfigUnsafeContext.readBoolean(
                        72341830679864628L
                    )
                ) {
                    val z: Boolean = CoroutineErrors.getBoolean(
                        ViewModelAccessors.mobileConfigOf(x3x), 72341830679930165L
                    )
                    i1 = if (z) 2132805130 else 2132805129
                } else {
                    i1 = 2132805130
                }
                val o: IconRes = IconRes.of(i1)
                val e: TitleStyle = TitleStyle(2132805126)
                val g: ContentStyle = ContentStyle()
                val n: ColorSpec = ColorSpec.from(x3x)
                val c: ButtonStyle = ButtonStyle(2132020250)
                // The config is prepared again before the second static read. That read decides
                // the extra text independently of the icon choice above.
                x3x.prepareMobileConfig()
                // Four text resources are supplied only when the first key is off. Otherwise the
                // extra text slot stays null, as it always is in buildLayouts.
                val j1: ExtraTextSpec? = if (!MobileConfigUnsafeContext.readBoolean(
                        72341830679864628L
                    )
                ) {
                    ExtraTextSpec(2132037101, 2132037102, 2132037103, 2132037104)
                } else {
                    j
                }
                // The constructor argument order (content, labels, button, title, color, extra
                // text, size, icon) matches the order used in buildLayouts.
                return SheetLayouts(g, m, c, e, n, j1, h, o)
            }
            // ThreadsHatchInstallFragment falls through to its bottomSheetLayouts below. Anything
            // else is either BarcelonaInstallFragment or is cast to
            // ThreadsBottomSheetInstallFragment.
            if (this !is ThreadsHatchInstallFragment) {
                return if (this is BarcelonaInstallFragment) {
                    this.layouts
                } else {
                    (this as ThreadsBottomSheetInstallFragment).layouts
                }
            }
            k = this.bottomSheetLayouts
        }
        return k
    }

    /**
     * Each subclass supplies its own installTarget. Its package name is what fallbackOnError
     * redirects to and what launchInstallSdk launches.
     */
    open fun getFunnelConfig(): InstallTarget {
        if (this is FbValuePropsInstallFragment) {
            return this.installTarget
        } else if (this is FbConfigurableInstallFragment) {
            return this.installTarget
        } else if (this is FbRichInstallFragment) {
            return this.installTarget
        } else if (this is FbProfileInstallFragment) {
            return this.installTarget
        } else if (this is FbFullScreenInstallFragment) {
            return this.installTarget
        } else if (this is FbFullScreenInstallDialogFragment) {
            return this.installTarget
        } else if (this is ThreadsLazyLayoutInstallFragment) {
            return this.installTarget
        } else if (this is ThreadsConfiguredInstallFragment) {
            return this.installTarget
        } else if (this is ThreadsHatchInstallFragment) {
            return this.installTarget
        } else {
            return if (this is BarcelonaInstallFragment) {
                this.installTarget
            } else {
                (this as ThreadsBottomSheetInstallFragment).installTarget
            }
        }
    }

    /**
     * Only two families are recognised, FbInstallFragment and ThreadsInstallFragment; anything
     * else fails the cast.
     */
    open fun getErrorReporter(): ErrorReporter {
        if (this is FbInstallFragment) {
            return this.errorReporter
        } else {
            return (this as ThreadsInstallFragment).errorReporter
        }
    }

    /**
     * First asks the layouts' screen matcher whether a custom screen is showing in the container.
     * Otherwise it maps the class of the fragment currently in the container to a screen code.
     * Matching is by exact class, so a subclass of one of the listed fragments, an empty container
     * (null class) or any other fragment yields SCREEN_OTHER.
     */
    fun getScreenType(): Int {
        if (this.getLayouts()
                .navigation.screenMatcher.isShowing(
                    StringStore.fragmentManagerOf(this),
                    (this.getLayouts()).sizeSpec.containerId
                )
        ) {
            return IntConstants.SCREEN_CUSTOM
        }
        // The container is looked up again here because the matcher above only answers yes or no.
        val fragment: Fragment? = (StringStore.fragmentManagerOf(this))
            .findById(((this.getLayouts()).sizeSpec.containerId))
        val clazz: Class<out Fragment>? = fragment?.javaClass
        if (ViewFragment::class.java != clazz) {
            if (InstallFragment::class.java == clazz) {
                return IntConstants.SCREEN_INSTALL
            }
            if (InstallConsentFragment::class.java == clazz) {
                return IntConstants.SCREEN_DETAILS
            }
            if (InstallProgressFragment::class.java == clazz) {
                return IntConstants.SCREEN_PROGRESS
            }
            if (InstallResultFragment::class.java == clazz) {
                return IntConstants.MODE_NONE
            }
        }
        return IntConstants.SCREEN_OTHER
    }

    /**
     * Returns a fixed name for some subclasses and the subclass's own screenName property for the
     * rest. Unlike the other getters, the final branch needs no cast, so an unlisted type gets the
     * bottom sheet name instead of an exception.
     */
    open fun getScreenName(): String {
        if (this is FbValuePropsInstallFragment) {
            return "M4A_Fb4aInstallValuePropsScreen"
        } else if (this is FbConfigurableInstallFragment) {
            return (this).screenName
        } else if (this is FbRichInstallFragment) {
            return ((this).screenName)
        } else if (this is FbProfileInstallFragment) {
            return "M4A_Fb4aInstallProfileFullScreen"
        } else if (this is FbFullScreenInstallFragment || this is FbFullScreenInstallDialogFragment) {
            return "M4A_Fb4aInstallFullScreen"
        } else if (this is ThreadsLazyLayoutInstallFragment) {
            return (this).screenName
        } else if (this is ThreadsConfiguredInstallFragment) {
            return (this).screenName
        } else if (this is ThreadsHatchInstallFragment) {
            return ((this).screenName)
        } else {
            return if (this is BarcelonaInstallFragment) {
                "FB4A_BarcelonaInstallFullScreen"
            } else {
                "FB4A_ThreadsInstallBottomSheet"
            }
        }
    }

    /**
     * Converts the "flow_ids" argument bundle into an Int-keyed map, for example {"3": 17L}
     * becomes {3=17}. A missing argument bundle or missing "flow_ids" entry yields an empty map.
     * Each value must be a Long or the cast fails, and the LinkedHashMap keeps the bundle's key
     * iteration order.
     */
    fun getFlowIds(): LinkedHashMap<Int, Long> {
        val args: Bundle? = this.arguments
        val bundle: Bundle = args?.getBundle("flow_ids") ?: Bundle(0)
        val keys: Set<String> = bundle.keySet()
        // The map is pre-sized from the key set so filling it does not trigger a resize.
        val map: LinkedHashMap<Int, Long> = CoroutineErrors.newLinkedHashMap(CapacityHelper.forSize(keys))
        val iterator: Iterator<String> = keys.iterator()
        while (iterator.hasNext()) {
            val key: String = CommonAccessors.nextString(iterator)
            val flowType: Int = Numbers.toInteger(key)
            map.put(flowType, bundle.get(key) as Long)
        }
        return map
    }

    /**
     * Subclass-specific view binding. Only FbRichInstallFragment, FbProfileInstallFragment and
     * ThreadsHatchInstallFragment do any work; other subclasses of either family pass through
     * unchanged.
     */
    open fun setupViews(view: View) {
        if (this is FbInstallFragment) {
            val x: FbInstallFragment = this
            if (x is FbRichInstallFragment) {
                // The logo-screen variant swaps the image, moves it next to view3 inside
                // viewGroup, hides three views and shows view3. It does nothing unless all three
                // views are found.
                if ("rich_cross_install_fb_logo_screen" == x.arguments?.getString("screen_type")) {
                    ContactsHelper.setChildVisibility(view, R.id.id_0x7f0b0737, 0)
                    val viewGroup: ViewGroup? = view.findViewById(R.id.id_0x7f0b1021)
                    if (viewGroup != null) {
                        val view2: ImageView? = view.findViewById(R.id.id_0x7f0b0ad7)
                        if (view2 != null) {
                            val view3: View? = view.findViewById(R.id.id_0x7f0b05e6)
                            if (view3 != null) {
                                view2.setImageResource(2132542714)
                                // The move happens only when the image is a direct child of
                                // viewGroup and view3 is found in it.
                                if (view2.parent === viewGroup) {
                                    // The index is taken before the removal. With children [image,
                                    // view3, X] the image ends at index 2, after X. With [view3,
                                    // X, image] it ends at index 1, right after view3.
                                    var indexOfChild: Int = viewGroup.indexOfChild(view3)
                                    if (indexOfChild >= 0) {
                                        viewGroup.removeView(view2)
                                        indexOfChild++
                                        viewGroup.addView(view2, indexOfChild)
                                    }
                                }
                                FbRichInstallFragment.setViewVisible(view, R.id.id_0x7f0b1399, false)
                                FbRichInstallFragment.setViewVisible(view, R.id.id_0x7f0b1289, false)
                                FbRichInstallFragment.setViewVisible(view, R.id.id_0x7f0b1022, false)
                                FbRichInstallFragment.setViewVisible(view, R.id.id_0x7f0b05e6, true)
                            }
                        }
                    }
                }
                // view4 is bound to the install state for as long as the view tree's lifecycle
                // owner lives. With no owner attached yet, no observer is added.
                val view4: View? = view.findViewById(R.id.id_0x7f0b1022)
                if (view4 != null) {
                    val owner: LifecycleOwner? = ViewTreeLifecycleOwner.get(view)
                    if (owner != null) {
                        LiveDataObserver.observe(
                            owner, (ViewModelAccessors.installViewModelOf(x)).state, view4, x, 14
                        )
                    }
                }
            } else if (x is FbProfileInstallFragment) {
                // The first int key selects an avatar mode. Values 2 and 3 hide the image and show
                // the user tile; 1 or anything at or below 0 leaves the image. Values above 3 show
                // the tile without setting its params.
                val configLazy: Lazy<*> = x.configLazy
                if ((CoroutineErrors.getInt(
                        ViewModelAccessors.configFrom(configLazy), 72622605576570143L
                    ) > 0) && CoroutineErrors.getInt(
                        ViewModelAccessors.configFrom(configLazy),
                        72622605576570143L
                    ) != 1
                ) {
                    val userTileView: UserTileView = view.findViewById(R.id.id_0x7f0b0f37)
                    view.findViewById<View>(R.id.id_0x7f0b0ad7).visibility = View.GONE
                    userTileView.visibility = View.VISIBLE
                    val i: Int = CoroutineErrors.getInt(
                        ViewModelAccessors.configFrom(configLazy), 72622605576570143L
                    )
                    var participantTileModel: TileModel? = null
                    // Mode 2 builds a badged pic-square tile, which stays null when picSquare is
                    // missing. It then copies the drawable's badge config, adds an entry for the
                    // badge with the logo mipmap, stores the rebuilt config and refreshes the
                    // drawable with the session.
                    if (i == 2) {
                        val wM: PicSquare? = x.picSquare
                        if (wM != null) {
                            val badge: TileBadge = TileBadge.FACEBOOK_APP
                            val tileType: TileType = TileType.PIC_SQUARE
                            participantTileModel = TileModel(null, null, wM, tileType, null, badge, null, 0, false)
                        }
                        userTileView.setParams(participantTileModel)
                        val o2: FbUserSession = DrawableFactory.sessionOf(configLazy)
                        val badge: TileBadge = TileBadge.FACEBOOK_APP
                        val userTileDrawable: TileDrawable =
                            ViewHelpers.unwrap(
                                userTileView.tileDrawableHolder
                            ) as TileDrawable
                        val emptyBadges: BadgeConfig = BadgeConfig.EMPTY
                        val o: BadgeConfigBuilder = BadgeConfigBuilder()
                        o.copyFrom(userTileDrawable.badgeConfig)
                        o.put(badge, R.mipmap.f_logo_blue)
                        userTileDrawable.badgeConfig =
                            BadgeConfig(o)
                        TileDrawable.refresh(
                            o2, userTileDrawable
                        )
                    } else if (CoroutineErrors.getInt(
                            ViewModelAccessors.configFrom(configLazy),
                            72622605576570143L
                        ) == 3
                    ) {
                        val wM: PicSquare? = x.picSquare
                        userTileView.setParams(
                            if (wM != null) TileModel.fromPicSquare(wM) else participantTileModel
                        )
                    }
                }
                // The second int key picks the title text: 1 and 3 use fixed strings, 2 formats
                // displayName into a string, and any other positive value sets an empty string.
                if (CoroutineErrors.getInt(
                        ViewModelAccessors.configFrom(configLazy), 72622605576504606L
                    ) > 0
                ) {
                    val textView: TextView = ViewHelpers.findTextView(view, R.id.id_0x7f0b1399)
                    val resources: Resources
                    val string: String
                    if (CoroutineErrors.getInt(ViewModelAccessors.configFrom(configLazy), 72622605576504606L) == 1) {
                        resources = MessengerUtils.resourcesOf(x)
                        string = resources.getString(2132023461)
                    } else if (CoroutineErrors.getInt(ViewModelAccessors.configFrom(configLazy), 72622605576504606L) == 2) {
                        string =
                            CommonUtils.formatString(
                                MessengerUtils.resourcesOf(x),
                                x.displayName,
                                2132023462
                            )
                    } else if (CoroutineErrors.getInt(ViewModelAccessors.configFrom(configLazy), 72622605576504606L) != 3) {
                        string = ""
                    } else {
                        resources = MessengerUtils.resourcesOf(x)
                        string = resources.getString(2132023463)
                    }
                    textView.text = string
                    return
                }
            }
        } else {
            // Non-Fb fragments must be ThreadsInstallFragment, or the cast throws. Only the Hatch
            // subclass binds anything.
            val x3x: ThreadsInstallFragment = this as ThreadsInstallFragment
            if (x3x is ThreadsHatchInstallFragment) {
                val view5: View? = view.findViewById(R.id.id_0x7f0b08c6)
                if (view5 != null) {
                    // The config is prepared before the hatch config lazy is read for the
                    // illustration URL. A null URL skips the image entirely without logging.
                    x3x.prepareMobileConfig()
                    val s: String? = HatchIllustration.illustrationUrl(
                        LazyProvider4.valueOf(x3x.hatchConfigLazy) as HatchConfig
                    )
                    if (s != null) {
                        var uri: Uri? = null
                        // an unparsable URL leaves uri null and is reported below
                        try {
                            uri = UriParser2.parse(s)
                        } catch (e: SecurityException) {
                        } catch (e: UnsupportedOperationException) {
                        }
                        if (uri == null) {
                            (x3x as ThreadsInstallFragment).errorReporter.logError(
                                "OxygenInstallSDK_Error", "Failed to parse Hatch install illustration URL"
                            )
                        } else {
                            val k: ImageRequest = ImageRequests.fromUri(uri)
                            AccessibilityHelper.bindImage(
                                view5, HatchIllustration.CALLER_CONTEXT, k, HatchIllustration.IMAGE_OPTIONS
                            )
                        }
                    }
                }
                // The badge view's visibility comes from showBadgeLazy, converted through
                // VisibilityUtils.fromFlag as 1 or 0.
                val view6: View? = view.findViewById(R.id.id_0x7f0b08c9)
                if (view6 != null) {
                    view6.visibility = VisibilityUtils.fromFlag(if (BooleanUtils2.lazyFlag(x3x.showBadgeLazy)) 1 else 0)
                }
                // Text shrinking runs once per view. A marker tag stored under the title view's id
                // records that it has already run, so a second setupViews on the same view cannot
                // shrink the text twice.
                if (view.getTag(R.id.id_0x7f0b1399) == null) {
                    view.setTag(
                        R.id.id_0x7f0b1399, CollectionFactory.newMarker()
                    )
                    val resources: Resources = view.resources
                    val displayMetrics: DisplayMetrics = resources.displayMetrics
                    val fontScale: Float = resources.configuration.fontScale
                    // A non-positive fontScale skips scaling, which also keeps the division
                    // further down away from zero.
                    if (!(fontScale <= 0.0f)) {
                        val f: Float = displayMetrics.widthPixels.toFloat()
                        val density: Float = displayMetrics.density
                        // The screen size is expressed relative to a 360 by 615 dp reference. For
                        // example, 1080x1920 px at density 3 is 360x640 dp, giving f1 = 1.0 and f2
                        // ≈ 1.04.
                        val f1: Float = f / density / 360.0f
                        val f2: Float = displayMetrics.heightPixels / density / 615.0f
                        val list: List<Int> = Arrays.asList(
                            R.id.id_0x7f0b1399, R.id.id_0x7f0b1289, R.id.id_0x7f0b06f8, R.id.id_0x7f0b05e6, R.id.id_0x7f0b0bdc
                        )
                        // Only the listed ids that are present are collected. Each one is later
                        // cast to TextView, so every id found must be a TextView.
                        val arrayList: ArrayList<View> = CollectionFactory.newArrayList()
                        val iterator: Iterator<Int> = list.iterator()
                        while (iterator.hasNext()) {
                            val view7: View? = view.findViewById(BooleanUtils2.nextInt(iterator))
                            if (view7 != null) {
                                arrayList.add(view7)
                            }
                        }
                        val iterator1: Iterator<View> = arrayList.iterator()
                        val number: Float?
                        if (!iterator1.hasNext()) {
                            number = null
                        } else {
                            val first: TextView = iterator1.next() as TextView
                            // For each view, density*11/textSize is the factor that would bring
                            // its text down to 11 dp. The maximum across views belongs to the
                            // smallest text, so it acts as a floor that keeps every text at or
                            // above 11 dp.
                            var f3: Float = displayMetrics.density * 11.0f / first.textSize
                            while (iterator1.hasNext()) {
                                val next: TextView = iterator1.next() as TextView
                                f3 = Math.max(f3, displayMetrics.density * 11.0f / next.textSize)
                            }
                            number = f3
                        }
                        // The floor is clamped to [0, 1]. With no views it is 1, so nothing
                        // shrinks.
                        var scale: Float = if (number != null) {
                            MathUtils.clamp(number, 0.0f, 1.0f)
                        } else {
                            1.0f
                        }
                        // The screen factor is the smaller of the height ratio and the average of
                        // the width and height ratios, divided by fontScale and capped at 1. The
                        // final scale is the larger of this factor and the floor. Example: with f1
                        // = 0.9, f2 = 0.8, fontScale = 1 and text sizes of 48 and 44 px at density
                        // 3, the floor is 33/44 = 0.75 and the factor is 0.8, so the scale is 0.8.
                        val min: Float = Math.min(1.0f, Math.min(f2, (f1 + f2) / 2.0f) / fontScale)
                        if (!(min < scale)) {
                            scale = min
                        }
                        // Text only ever shrinks. The line height is scaled by the same factor but
                        // applied only if it rounds to a positive pixel count.
                        if (!(scale >= 1.0f)) {
                            for (item in arrayList) {
                                val textView: TextView = item as TextView
                                val i: Int = (textView.lineHeight * scale).toInt()
                                textView.setTextSize(0, textView.textSize * scale)
                                if (i > 0) {
                                    LineHeights.apply(textView, i)
                                }
                            }
                        }
                    }
                }
                // Bottom window insets pad view7 with an extra 10 dp. requestApplyInsets makes the
                // listener run now instead of waiting for the next inset change.
                val view7: View? = view.findViewById(R.id.id_0x7f0b01c6)
                val i: Int = (10.0f * ContactsHelper.densityOf(view)).toInt()
                InsetsHelper.setListener(view, BottomInsetPadding(view7, i))
                view.requestApplyInsets()
                val view8: View? = view.findViewById(R.id.id_0x7f0b08c8)
                // Builds a bottom-to-top fade from the opaque background colour through the same
                // RGB at alpha 0x40 to fully transparent. For a background of 0xFFFFFFFF the stops
                // are FFFFFFFF, 40FFFFFF and 00FFFFFF.
                if (view8 != null) {
                    val colors = IntArray(3)
                    val context3: Context = view8.context
                    val i1: Int = ColorResolver.INSTANCE.resolveBackground(context3)
                    val i2: Int = 0xffffff and i1
                    colors[0] = i1
                    val orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    colors[1] = 0x40000000 or i2
                    colors[2] = i2
                    val drawable: Drawable = GradientDrawable(orientation, colors)
                    drawable.setDither(true)
                    view8.background = drawable
                }
                val configSource: ConfigSource = ViewModelAccessors.mobileConfigOf(x3x)
                val textView2: TextView? = view.findViewById(
                    R.id.id_0x7f0b1399
                )
                if (textView2 != null) {
                    // The config source is cast to MobileConfigUnsafeContext for the title reads.
                    // A non-empty config string replaces the title text, while an empty or null
                    // one keeps the layout's text.
                    val context: MobileConfigUnsafeContext = configSource as MobileConfigUnsafeContext
                    val s: String? = context.getString(1225829278832329495L)
                    if (CharSequenceUtils.lengthOf(s) > 0) {
                        textView2.text = s
                    }
                    val locale: Locale? = LocaleLists.from(
                        textView2.resources.configuration
                    ).get(0)
                    // The custom font is used only when the first configured locale is English and
                    // the boolean key is on.
                    if (locale?.language == Locale.ENGLISH.language &&
                        context.getBoolean(72344824270897874L)
                    ) {
                        var o: Any?
                        try {
                            // A load failure becomes a FailureResult, which maps to a null
                            // typeface and leaves the title unchanged.
                            o = Fonts.load(textView2.context, R.font.instagram_signature)
                        } catch (e: Throwable) {
                            o = CommonUtils.failureOf(e)
                        }
                        val typeface: Typeface? = (if (o is FailureResult) null else o) as Typeface?
                        if (typeface != null) {
                            val str: String = textView2.context.getString(
                                2132026372
                            )
                            // The span covers the text from the character after the first newline
                            // to the end. For "Line one\nLine two" that starts at index 9, while a
                            // string without a newline gives 0 and is skipped. Flag 33 is
                            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                            val i1: Int = StringOps.indexOf(str, '\n', 0) + 1
                            if (i1 > 0) {
                                // The line height is set to the text size before the
                                // mixed-typeface text goes in.
                                LineHeights.apply(
                                    textView2, textView2.textSize.toInt()
                                )
                                val spannableStringBuilder: SpannableStringBuilder =
                                    SpannableStringBuilder(str)
                                val span: CustomTypefaceSpan = CustomTypefaceSpan()
                                span.typeface = typeface
                                spannableStringBuilder.setSpan(
                                    span,
                                    i1,
                                    spannableStringBuilder.length,
                                    33
                                )
                                textView2.text = spannableStringBuilder
                            }
                        }
                    }
                }
                // The subtitle follows the same rule as the title: only a non-empty config string
                // overrides it.
                val textView3: TextView? = ViewHelpers.findTextView(view, R.id.id_0x7f0b09b7)
                if (textView3 != null) {
                    val s: String? = MobileConfigUnsafeContext.readString(configSource, 1225829278832067347L)
                    if (CharSequenceUtils.lengthOf(s) > 0) {
                        textView3.text = s
                    }
                }
                ThreadsHatchInstallFragment.bindHeader(view, x3x)
                // The started flag lives on the view model, which outlasts view recreation. The
                // load task is therefore launched in viewModelScope once per view model, not once
                // per view.
                val value: HatchViewModel = (x3x.hatchViewModelLazy.value) as HatchViewModel
                val configSource2: ConfigSource = ViewModelAccessors.mobileConfigOf(x3x)
                val z: Boolean = CoroutineErrors.getBooleanFor(
                    ConfigKeys.DEFAULT, configSource2, 72344824270832337L
                )
                if (!value.started) {
                    value.started = true
                    val viewModelScope = value.viewModelScope
                    Coroutines.launch(HatchLoadTask(value, null, 5, z), viewModelScope)
                }
                ThreadsHatchInstallFragment.bindFooter(view, x3x)
                // The current state value is cast to a non-null HatchState, so the state must
                // already hold a value when setupViews runs.
                ThreadsHatchInstallFragment.bindState(
                    view, x3x, ((x3x.hatchStateViewModelLazy.value) as HatchStateViewModel).state.value as HatchState
                )
                return
            }
        }
    }

    /**
     * Reads the LayoutFeatures parcelable from arguments through its reflected CREATOR field,
     * using DEFAULT when the arguments or the parcel are missing. It then fills both view models
     * and starts the LiveData observers. A CREATOR that is not a Parcelable.Creator throws
     * IllegalArgumentException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val mArguments: Bundle? = this.arguments
        val features: LayoutFeatures
        if (mArguments != null) {
            val o: Any? = LayoutFeatures::class.java.getDeclaredField("CREATOR").get(null)
            if (o !is Parcelable.Creator<*>) {
                throw Strings.illegalArgument(
                    StringTable10.get(7), ClassKey.nameOf(LayoutFeatures::class.java)
                )
            }
            val creator: Parcelable.Creator<*> = o
            features = BundleParcels.read(
                creator, mArguments.getParcelable("features"), LayoutFeatures::class.java
            ) as LayoutFeatures? ?: LayoutFeatures.DEFAULT
        } else {
            features = LayoutFeatures.DEFAULT
        }
        val stateLazy: Lazy<*> = this.installStateViewModelLazy
        val value: OptionsViewModel = stateLazy.value as OptionsViewModel
        val s: String? = features.packageName
        var target: SupportedApp? = null
        // A null packageName leaves targetApp null. An empty one or one outside the table throws
        // OxInstallSdkException, which aborts attach. Two of the package names map to the same
        // FamilyApp(3).
        if (s != null) {
            if (s.isEmpty()) {
                throw OxInstallSdkException(ErrorType.INTERNAL_UNRECOVERABLE, "packageName cannot be empty")
            }
            target = when (s) {
                "com.facebook.ember" -> FamilyApp(1)
                StringTable.get(181) -> FamilyApp(5)
                "com.facebook.vibes" -> PartnerApp(0)
                "com.lanvedor" -> PartnerApp(4)
                "com.facebook.adsmanager" -> FamilyApp(0)
                "com.dalnera.android" -> FamilyApp(6)
                "com.dalnera.barcelona" -> FamilyApp(7)
                "com.facebook.wakizashi" -> FamilyApp(3)
                "com.facebook.katana" -> FamilyApp(3)
                "com.facebook.aura" -> PartnerApp(1)
                "com.facebook.lite" -> FamilyApp(4)
                "com.facebook.orca" -> PartnerApp(2)
                "com.facebook.stella" -> PartnerApp(5)
                StringTable.get(183) -> FamilyApp(2)
                "com.dalnera.lite" -> PartnerApp(3)
                else -> throw OxInstallSdkException(ErrorType.INTERNAL_UNRECOVERABLE, "packageName isn't supported")
            }
        }
        // These are the values handleAppInstalled later reads: appInstalledBehavior.suppressed and
        // mode.
        value.targetApp = target
        value.flags = features.flags
        value.appInstalledBehavior = features.appInstalledBehavior
        val installLazy: Lazy<*> = this.installViewModelLazy
        val installViewModel: InstallViewModel = ViewModelAccessors.viewModelOf(installLazy)
        // The same "utm" argument bundle is parsed separately into each install view model below.
        installViewModel.utmParams =
            UtmParams.fromBundle(
                this.arguments?.getBundle("utm")
            )
        LiveDataBinder.observe(this, ViewModelAccessors.viewModelOf(installLazy).events, 44)
        // The secondary view model is created only when a target app was resolved, using a factory
        // built for that target. Its owner lazy is separate from the ones made in init.
        val targetApp: InstallTarget? = (stateLazy.value as OptionsViewModel).targetApp
        if (targetApp != null) {
            val factory2 = ViewModelFactories.forTarget(this, targetApp, 80)
            val ownerProducer = SwitchedThunk2.of(this, 28)
            val ownerLazy: Lazy<*> = SwitchedThunk2.lazyOf(IntConstants.MODE_NONE, ownerProducer, 29)
            val lazy: ViewModelLazy<*> = ViewModelLazies.create(
                ownerLazy, TaskLambda2(ownerLazy, 67), factory2, SecondaryInstallViewModel::class, 169
            )
            val value2: InstallViewModel = lazy.value as InstallViewModel
            value2.utmParams =
                UtmParams.fromBundle(
                    this.arguments?.getBundle("utm")
                )
            LiveDataBinder.observe(this, (lazy.value as InstallViewModel).events, 45)
            (lazy.value as InstallViewModel).state.observe(
                this, NoOpObserver.INSTANCE
            )
        }
        // Each family supplies its own install events lazy. A null value means there are no extra
        // events to observe.
        val installEvents: InstallEvents? = (
            if (this is FbInstallFragment) this.installEventsLazy
            else (this as ThreadsInstallFragment).installEventsLazy
            ).value as InstallEvents?
        if (installEvents != null) {
            LiveDataBinder.observe(this, installEvents.events, 47)
            return
        }
    }

    /**
     * Logs a shown event for the current screen type (0 to 4, anything else is "other"). It then
     * decides between inflating the sheet and returning a null view after a fallback or
     * app-installed handling. supportStatus!! throws if the status has not been set, and each path
     * ends the trace with its own result tag.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val traceId: Int = TraceLogger2.begin(826149329)
        val shownEvent: InstallEvent = when (getScreenType()) {
            0 -> InstallScreenShown.INSTANCE
            1 -> ConsentScreenShown.INSTANCE
            2 -> ProgressScreenShown.INSTANCE
            3 -> ResultScreenShown.INSTANCE
            4 -> CustomScreenShown.INSTANCE
            else -> OtherScreenShown.INSTANCE
        }
        val installLazy: Lazy<*> = this.installViewModelLazy
        ViewModelAccessors.viewModelOf(installLazy).logEvent(shownEvent)
        val supportStatus: Int = ViewModelAccessors.viewModelOf(installLazy).supportStatus!!
        var view: View? = null
        val traceResult: Int
        // Status 1 means installable. Status 3 goes to app-installed handling, and every other
        // status logs its name and falls back.
        if (supportStatus != 1) {
            val errorReporter: ErrorReporter = getErrorReporter()
            if (supportStatus != 3) {
                val status: Int? = ViewModelAccessors.viewModelOf(installLazy).supportStatus
                errorReporter.logError(
                    "OxygenInstallSDK_SupportStatus",
                    Strings.concat(
                        "Fallback on supportStatus = ", if (status != null) supportStatusName(status) else "null"
                    )
                )
                fallbackOnError(
                    this, ErrorType.INTERNAL_UNRECOVERABLE
                )
                traceResult = -1734357711
            } else {
                errorReporter.logError(
                    "OxygenInstallSDK_AppInstalled",
                    "Install isn't needed since app is already installed"
                )
                handleAppInstalled(this)
                traceResult = -548204524
            }
        } else {
            val installViewModel: InstallViewModel = ViewModelAccessors.viewModelOf(installLazy)
            // If the checker throws, the failure is reported softly, and only when capability 38
            // is enabled; eligible stays true, so the sheet is still shown.
            val checkEnabled: Boolean = installViewModel.eligibility.isCheckEnabled()
            var eligible = true
            if (checkEnabled) {
                try {
                    val checker: EligibilityChecker =
                        installViewModel.eligibilityConfig.checkerLazy.value as EligibilityChecker
                    val packageName: String = installViewModel.installTarget.getPackageName()
                    eligible = checker.check(installViewModel.utmParams, packageName).isEligible
                } catch (e: Exception) {
                    val application: Context = installViewModel.application
                    val packageManager: PackageManager? = application.packageManager
                    if (packageManager != null && InstallerCapabilities(application, packageManager).isEnabled(38)) {
                        installViewModel.errorReporter.softReport(
                            "OxygenInstallSDK_EligibilityCheckFailed",
                            "Eligibility check failed",
                            e
                        )
                    }
                }
            }
            // An ineligible user gets the same fallback as an unsupported status, and no view is
            // returned.
            if (!eligible) {
                fallbackOnError(
                    this, (ErrorType.INTERNAL_UNRECOVERABLE)
                )
                traceResult = -748115519
            } else {
                // attachToRoot is false because the fragment, not the inflater, attaches the
                // returned view.
                view = inflater.inflate(
                    (this.getLayouts()).sizeSpec.layoutResId, container, false
                )
                traceResult = 791535534
            }
        }
        TraceMarkers.end(traceResult, traceId)
        return view
    }

    /**
     * Builds a dismiss event for the current screen type, each carrying a single supportStatus
     * extra. Types outside 0 to 4 become a ScreenClosedEvent marked as closed by the user. The
     * event is logged before super.onDismiss runs, and supportStatus!! throws if it is still
     * unset.
     */
    override fun onDismiss(dialogInterface: DialogInterface) {
        val screenType: Int = this.getScreenType()
        val param1Pair: KeyValuePair =
            KeyValuePair.of(
                "supportStatus", supportStatusName(ViewModelAccessors.installViewModelOf(this).supportStatus!!)
            )
        val dismissEvent: InstallEvent = when (screenType) {
            0 -> {
                val immutablemap: Map<*, *> = MapCapacity.singleEntry(param1Pair)
                InstallScreenDismissed(immutablemap)
            }

            1 -> {
                val immutablemap: Map<*, *> = MapCapacity.singleEntry(param1Pair)
                ConsentScreenDismissed(immutablemap)
            }

            2 -> {
                val immutablemap: Map<*, *> = MapCapacity.singleEntry(param1Pair)
                ProgressScreenDismissed(immutablemap)
            }

            3 -> {
                val immutablemap: Map<*, *> = MapCapacity.singleEntry(param1Pair)
                ResultScreenDismissed(immutablemap)
            }

            4 -> {
                val immutablemap: Map<*, *> = MapCapacity.singleEntry(param1Pair)
                CustomScreenDismissed(immutablemap)
            }

            else -> {
                val immutablemap: Map<*, *> = MapCapacity.singleEntry(param1Pair)
                // The constructor already receives screenType and the extras map; both are
                // assigned again on the next two lines.
                val closedEvent = ScreenClosedEvent(
                    ClosedByUser.INSTANCE,
                    IntConstants.EVENT_SCREEN_CLOSED,
                    IntConstants.SCREEN_INSTALL,
                    screenType,
                    "screen_closed",
                    null,
                    immutablemap,
                    32
                )
                closedEvent.screenType = screenType
                closedEvent.extras = immutablemap
                closedEvent
            }
        }
        ViewModelAccessors.installViewModelOf(this).logEvent(dismissEvent)
        super.onDismiss(dialogInterface)
    }

    /**
     * Makes sure the layouts' start screen is in the container and then observes the install
     * state. Any throwable from either step is soft-reported and turned into a fallback with
     * INTERNAL_UNRECOVERABLE.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            ensureFragmentAdded(this, (this.getLayouts()).entry.startScreen)
            LiveDataBinder.observe(this, ViewModelAccessors.installViewModelOf(this).state, 46)
            return
        } catch (e: Throwable) {
            this.getErrorReporter().softReport(
                "OxygenInstallSDK_UnexpectedException", e
            )
            fallbackOnError(this, (ErrorType.INTERNAL_UNRECOVERABLE))
            return
        }
    }

    companion object {
        /**
         * Shared SheetLayouts builder for subclasses, with fixed title and button styles and a
         * colour resolved from the NEGATIVE key. The extra text slot is null, and the SizeSpec and
         * IconRes arguments go into the size and icon slots in the same order as the configured
         * branch of getLayouts.
         */
        @JvmStatic
        fun buildLayouts(
            fragment: Fragment,
            labels: LabelSpec,
            supportStatusName: SizeSpec,
            telemetryCalls: IconRes
        ): SheetLayouts {
            val e: TitleStyle = TitleStyle(2132804231)
            val g: ContentStyle = ContentStyle()
            val context: Context? = fragment.context
            val key: ColorKey = ColorKey.NEGATIVE
            val i: Int = ColorResolver.INSTANCE.resolve(context, key)
            val n: ColorSpec = ColorSpec(i)
            val c: ButtonStyle = ButtonStyle(2132020248)
            return SheetLayouts(g, labels, c, e, n, null, supportStatusName, telemetryCalls)
        }

        /**
         * Get human-readable supportstatus name for logging
         */
        @JvmStatic
        fun supportStatusName(supportStatusVal: Int): String {
            // Used for the supportStatus log fields in onCreateView, onDismiss, handleAppInstalled
            // and fallbackOnError; any unlisted value logs as "UNKNOWN".
            return when (supportStatusVal) {
                1 -> "INSTALLABLE"
                2 -> "NOT_INSTALLABLE_BY_OXYGEN"
                3 -> "APP_INSTALLED"
                4 -> "NOT_INSTALLABLE_BY_OXYGEN_SDK"
                5 -> "AM_DISABLED"
                6 -> "IN_DISABLED"
                7 -> "NOT_PRELOADED"
                else -> "UNKNOWN"
            }
        }

        /**
         * Handle when app was already installed
         */
        @JvmStatic
        fun handleAppInstalled(xcl: ViewFragment) {
            // When appInstalledBehavior is suppressed nothing happens, and the screen stays open.
            // Mode 0 or below just closes the screen. Mode 1 launches the app directly, logs the
            // outcome and closes. Modes above 1 hand off to InstalledAppLauncher and do not close
            // here unless the launcher is already done.
            val stateLazy: Lazy<*> = xcl.installStateViewModelLazy
            if (!(stateLazy.value as OptionsViewModel).appInstalledBehavior.suppressed) {
                val i: Int = (stateLazy.value as OptionsViewModel).appInstalledBehavior.mode
                if (i > 0) {
                    if (i > 1) {
                        val launcher: InstalledAppLauncher = xcl.fallbackHandlerLazy.value as InstalledAppLauncher
                        val fragment: ViewFragment = launcher.fragment
                        if (launcher.isDone) {
                            fragment.closeScreen()
                            return
                        }
                        // If the fragment is already started, the launch runs now in its
                        // lifecycleScope; otherwise it waits with launchWhenStarted.
                        if (LifecycleUtils.isStarted(fragment.lifecycle)) {
                            LaunchAppTask.launchIn(fragment, launcher, fragment.lifecycleScope, 57)
                            return
                        }
                        fragment.lifecycleScope.launchWhenStarted(
                            LaunchAppTask(fragment, launcher, null, 56) as suspend CoroutineScope.() -> Unit
                        )
                        return
                    }
                    val pairs: Array<KeyValuePair?> = arrayOfNulls(3)
                    // The launch result pair carries whether the app launched and a reason. Both
                    // go into the logged event together with supportStatus.
                    val launchResult: KeyValuePair = InstalledAppLauncher.launch(xcl.context, xcl.getFunnelConfig())
                    val screenType: Int = xcl.getScreenType()
                    pairs[0] = KeyValuePair.of(
                        "isLaunched", CollectionFactory.asBoolean(launchResult.first).toString()
                    )
                    pairs[1] = KeyValuePair.of("reason", launchResult.second)
                    pairs[2] = KeyValuePair.of(
                        "supportStatus", supportStatusName(ViewModelAccessors.installViewModelOf(xcl).supportStatus!!)
                    )
                    val immutableMap: Map<*, *> = MapFactory2.fromPairs(pairs)
                    val event: AppInstalledEvent = AppInstalledEvent(screenType, immutableMap)
                    ViewModelAccessors.installViewModelOf(xcl).logEvent(event)
                }
                xcl.closeScreen()
                return
            }
        }

        /**
         * Handle fallback when there's an error
         * @param errorType The error type that caused fallback
         */
        @JvmStatic
        fun fallbackOnError(xcl: ViewFragment, errorType: ErrorType) {
            // Logs a FallbackEvent with the error type name and supportStatus, chooses the
            // subclass's fallback handler and redirects according to its kind, then closes the
            // screen. Kinds 0, 1 and the default throw if the target fragment has no activity.
            // Kinds 2 to 4 skip the redirect silently in that case but still close.
            val screenType: Int = xcl.getScreenType()
            val supportStatusPair: KeyValuePair = KeyValuePair.of(
                "supportStatus", supportStatusName(ViewModelAccessors.installViewModelOf(xcl).supportStatus!!)
            )
            val errorName: String = errorType.name
            val map: Map<*, *> = MapHelpers.mapOf("errorType", errorName, supportStatusPair)
            val fallbackSessionParams: FallbackEvent = FallbackEvent(
                null, IntConstants.EVENT_FALLBACK, IntConstants.SCREEN_DETAILS, screenType, "fallback_due_to_error", null, map, 48
            )
            fallbackSessionParams.screenType = screenType
            fallbackSessionParams.extras = map
            val installLazy: Lazy<*> = xcl.installViewModelLazy
            ViewModelAccessors.viewModelOf(installLazy).logEvent(fallbackSessionParams)
            val installViewModel: InstallViewModel = ViewModelAccessors.viewModelOf(installLazy)
            val fallbackHandler: FallbackHandler = if (xcl is FbInstallFragment) {
                xcl.fallbackHandler
            } else if (xcl is ThreadsLazyLayoutInstallFragment) {
                xcl.fallbackHandler
            } else if (xcl is ThreadsConfiguredInstallFragment) {
                xcl.fallbackHandler
            } else if (xcl is ThreadsHatchInstallFragment) {
                xcl.fallbackHandler
            } else if (xcl is BarcelonaInstallFragment) {
                xcl.fallbackHandler
            } else {
                (xcl as ThreadsBottomSheetInstallFragment).fallbackHandler
            }
            // The package name and UTM params are read once before the switch and shared by every
            // redirect kind.
            val packageName: String = installViewModel.installTarget.getPackageName()
            val launchConfig: UtmParams = installViewModel.utmParams
            val fallbackInfoHolder: FallbackAction = fallbackHandler as FallbackAction
            when (fallbackInfoHolder.kind) {
                0 -> {
                    val fragment: Fragment = fallbackInfoHolder.target as Fragment
                    val activity2: FragmentActivity = fragment.activity
                        ?: throw CollectionFactory.requiredValueError("Required value was null.")
                    val fallbackLogger: FallbackLogger = ServiceLocator.get(activity2, 133160) as FallbackLogger
                    val utmSource: String = launchConfig.utmSource
                    val utmCampaign: String? = launchConfig.utmCampaign
                    val utmMedium: String? = launchConfig.utmMedium
                    val utmContent: String = launchConfig.utmContent
                    // The source tag is the prefix plus the enum name, for example
                    // "fb_bottomsheet_INTERNAL_UNRECOVERABLE".
                    fallbackLogger.logFallback(
                        utmSource,
                        utmCampaign,
                        utmMedium,
                        utmContent,
                        Strings.concat("fb_bottomsheet_", errorName)
                    )
                    val redirector: StoreRedirector = CommonAccessors.storeRedirector()
                    val activity: FragmentActivity = fragment.activity
                        ?: throw CollectionFactory.requiredValueError("Required value was null.")
                    redirector.openStore(activity, packageName, utmSource, utmMedium, utmCampaign)
                }

                1 -> {
                    val fragment: Fragment = fallbackInfoHolder.target as Fragment
                    val activity2: FragmentActivity = fragment.activity
                        ?: throw CollectionFactory.nullValueError("Required value was null.")
                    val fallbackLogger: FallbackLogger = ServiceLocator.get(activity2, 133160) as FallbackLogger
                    val utmSource: String = launchConfig.utmSource
                    val utmCampaign: String? = launchConfig.utmCampaign
                    val utmMedium: String? = launchConfig.utmMedium
                    val utmContent: String = launchConfig.utmContent
                    // Same flow as kind 0, with the "fb_fullscreen_" prefix on the tag.
                    fallbackLogger.logFallback(
                        utmSource,
                        utmCampaign,
                        utmMedium,
                        utmContent,
                        Strings.concat("fb_fullscreen_", errorName)
                    )
                    val redirector: StoreRedirector = CommonAccessors.storeRedirector()
                    val activity: FragmentActivity = fragment.activity
                        ?: throw CollectionFactory.nullValueError("Required value was null.")
                    redirector.openStore(activity, packageName, utmSource, utmMedium, utmCampaign)
                }

                2 -> {
                    val xxVar: ThreadsInstallFragment =
                        fallbackInfoHolder.target as ThreadsInstallFragment
                    val activity1: FragmentActivity? = xxVar.activity
                    if (activity1 != null) {
                        val eventLogger: EventLogger = LoggerProvider.from(
                            DrawableFactory.sessionOf(xxVar.sessionLazy)
                        ).event("preloads_install_funnel_redirect")
                        val utmSource: String? = launchConfig.utmSource
                        val utmMedium: String? = launchConfig.utmMedium
                        val utmCampaign: String? = launchConfig.utmCampaign
                        // The redirect event is filled and logged only when the logger is sampled.
                        // The store redirect below runs either way.
                        if (eventLogger.isSampled()) {
                            val requestId: String = StringStore.newId()
                            eventLogger.put("package_name", packageName)
                            eventLogger.put("utm_source", utmSource)
                            RedirectLogFields.putUtmFields(eventLogger, utmCampaign, utmMedium, requestId)
                            eventLogger.put("redirect_destination", "play_store")
                            eventLogger.put("redirect_reason", "preloads_fallback")
                            eventLogger.log()
                        }
                        val redirector: StoreRedirector = CommonAccessors.storeRedirector()
                        val referrer: String? = launchConfig.referrer
                        val redirectSource = HatchIllustration.REDIRECT_SOURCE
                        var entryContextToken: String? = null
                        // Pulls entry_context_token out of the &-separated referrer and
                        // URL-decodes it. For "a=1&entry_context_token=ab%20c" the token is "ab
                        // c". A missing referrer or parameter, or an empty decoded value, leaves
                        // the token null.
                        if (referrer != null) {
                            val list: List<*>? = StringOps.split(referrer, arrayOf("&"), 0)
                            if (list != null) {
                                val param: String? = list.firstOrNull {
                                    StringPrefixes.startsWith(it as String, "entry_context_token=")
                                } as String?
                                if (param != null) {
                                    val encoded: String? = StringOps.afterPrefix("entry_context_token=", param)
                                    if (encoded != null) {
                                        val decoded: String? = Uri.decode(encoded)
                                        if (decoded != null && decoded.length > 0) {
                                            entryContextToken = decoded
                                        }
                                    }
                                }
                            }
                        }
                        StoreRedirector.openStoreDefault(
                            activity1,
                            redirector,
                            packageName,
                            utmSource,
                            utmMedium,
                            utmCampaign,
                            entryContextToken,
                            1
                        )
                    }
                }

                3 -> {
                    val activity1: FragmentActivity? = (fallbackInfoHolder.target as Fragment).activity
                    if (activity1 != null) {
                        val redirector: StoreRedirector = CommonAccessors.storeRedirector()
                        val utmSource: String? = launchConfig.utmSource
                        val utmMedium: String? = launchConfig.utmMedium
                        val utmCampaign: String? = launchConfig.utmCampaign
                        val referrer: String? = launchConfig.referrer
                        val redirectSource = InstallRedirects.REDIRECT_SOURCE
                        var entryContextToken: String? = null
                        // Same token extraction as kind 2, but with no redirect event logged.
                        if (referrer != null) {
                            val list: List<*>? = StringOps.split(referrer, arrayOf("&"), 0)
                            if (list != null) {
                                val param: String? = list.firstOrNull {
                                    StringPrefixes.startsWith(it as String, "entry_context_token=")
                                } as String?
                                if (param != null) {
                                    val encoded: String? = StringOps.afterPrefix("entry_context_token=", param)
                                    if (encoded != null) {
                                        val decoded: String? = Uri.decode(encoded)
                                        if (decoded != null && decoded.length > 0) {
                                            entryContextToken = decoded
                                        }
                                    }
                                }
                            }
                        }
                        StoreRedirector.openStoreDefault(
                            activity1,
                            redirector,
                            packageName,
                            utmSource,
                            utmMedium,
                            utmCampaign,
                            entryContextToken,
                            1
                        )
                    }
                }

                4 -> {
                    val activity2: FragmentActivity? = (fallbackInfoHolder.target as Fragment).activity
                    if (activity2 != null) {
                        val eventLogger: EventLogger = LoggerProvider.from(
                            ServiceLocator7.currentSession()
                        ).event("preloads_install_funnel_redirect")
                        val utmSource: String? = launchConfig.utmSource
                        val utmMedium: String? = launchConfig.utmMedium
                        val utmCampaign: String? = launchConfig.utmCampaign
                        // This kind's sampled event records a fixed package name, while the
                        // redirect below still uses the target's packageName.
                        if (eventLogger.isSampled()) {
                            val requestId: String = StringStore.newId()
                            eventLogger.put("package_name", "com.facebook.vibes")
                            eventLogger.put("utm_source", utmSource)
                            RedirectLogFields.putUtmFields(eventLogger, utmCampaign, utmMedium, requestId)
                            eventLogger.put("redirect_destination", "play_store")
                            eventLogger.put("redirect_reason", "preloads_fallback")
                            eventLogger.log()
                        }
                        // No entry context token is passed for this kind.
                        StoreRedirector.openStoreDefault(
                            activity2,
                            CommonAccessors.storeRedirector(),
                            packageName,
                            utmSource,
                            utmMedium,
                            utmCampaign,
                            null,
                            1
                        )
                    }
                }

                else -> {
                    val redirector: StoreRedirector = CommonAccessors.storeRedirector()
                    val activity2: FragmentActivity = (fallbackInfoHolder.target as Fragment).activity
                        ?: throw StringStore.missingActivityError()
                    redirector.openStore(
                        activity2,
                        packageName,
                        launchConfig.utmSource,
                        launchConfig.utmMedium,
                        launchConfig.utmCampaign
                    )
                }
            }
            // Reached after every redirect kind, including those that skipped the redirect for
            // lack of an activity. It is not reached if one of the activity checks above threw.
            xcl.closeScreen()
        }

        /**
         * Ensure the fragment is shown if not already there
         */
        @JvmStatic
        fun ensureFragmentAdded(xcl: ViewFragment, y: StableKeyed) {
            // Replaces the container content only when the fragment there does not match the key.
            // Calling this again, for example from onViewCreated after recreation, leaves a
            // matching screen in place instead of stacking a new one.
            if (!y.matchesKey(
                    StringStore.fragmentManagerOf(xcl).findById(
                        xcl.getLayouts().sizeSpec.containerId
                    )
                )
            ) {
                val transaction: SheetTransaction =
                    TransactionFactory.begin(StringStore.fragmentManagerOf(xcl))
                val i: Int = xcl.getLayouts().sizeSpec.containerId
                transaction.replace(
                    SheetTransaction.createFragment(null, transaction, ScreenKeys.classOf(y)),
                    null,
                    i
                )
                transaction.commit()
            }
        }

        /**
         * Launch the Install SDK
         */
        @JvmStatic
        fun launchInstallSdk(xcl: ViewFragment, z: Boolean) {
            // A true z uses the install guard and a false z the fallback guard. Each flag is set
            // before the try, so a failed attempt still blocks retries. A null context returns
            // without setting either flag. Only ThreadsHatchInstallFragment with its config key on
            // launches anything; other callers just set the flag.
            val context: Context? = xcl.context
            if (context != null) {
                if (z) {
                    if (xcl.isInstallLaunched) {
                        return
                    }
                    xcl.isInstallLaunched = true
                } else {
                    if (xcl.isFallbackLaunched) {
                        return
                    }
                    xcl.isFallbackLaunched = true
                }
                try {
                    if (xcl is ThreadsHatchInstallFragment) {
                        val isOxygenInstallSDKEnabled: Boolean = CoroutineErrors.getBoolean(
                            ViewModelAccessors.mobileConfigOf(xcl), 72344824271356630L
                        )
                        if (isOxygenInstallSDKEnabled) {
                            val packageName: String = xcl.getFunnelConfig().getPackageName()
                            val config: UtmParams = ViewModelAccessors.installViewModelOf(xcl).utmParams
                            val onError: ErrorCallback = ErrorCallback.of(xcl.getErrorReporter(), xcl, 59)
                            val flag: DeferredValue = DeferredValue(isOxygenInstallSDKEnabled, 14)
                            val launchResult: InstallLaunch?
                            if (z) {
                                // The PENDING check and the launch happen under one lock on
                                // InstallLauncher.INSTANCE, so concurrent calls for the same
                                // package see a consistent pending state.
                                launchResult = synchronized(InstallLauncher.INSTANCE) {
                                    val alreadyPending: Boolean = InstallLauncher.PENDING.containsKey(packageName)
                                    val result: InstallLaunch? =
                                        InstallLauncher.INSTANCE.launch(context, config, packageName, flag, onError)
                                    // the installer is opened only for a package that isn't already pending
                                    if (result != null && !alreadyPending) {
                                        try {
                                            val intent: Intent? = InstallLauncher.buildIntent(config, packageName)
                                            if (intent != null) {
                                                IntentLauncher.get().externalScope().launchActivity(context, intent)
                                            }
                                        } catch (e: Throwable) {
                                            // Errors from starting the activity go to the onError
                                            // callback, and errors thrown by the callback itself
                                            // are recorded rather than propagated.
                                            try {
                                                onError.invoke(e)
                                            } catch (e2: Throwable) {
                                                Failures.record(e2)
                                            }
                                        }
                                    }
                                    result
                                }
                            } else {
                                // The fallback path calls launch without opening the installer
                                // intent itself.
                                launchResult = InstallLauncher.INSTANCE.launch(context, config, packageName, flag, onError)
                            }
                            xcl.installResult = launchResult
                            return
                        }
                    }
                } catch (e: Throwable) {
                    // Any throwable from the launch path is soft-reported and swallowed, leaving
                    // installResult as it was.
                    xcl.getErrorReporter().softReport(
                        "OxygenInstallSDK_UnexpectedException", e
                    )
                    return
                }
            }
        }
    }
}
