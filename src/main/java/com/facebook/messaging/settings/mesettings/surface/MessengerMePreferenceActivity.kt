/*
 * Hosts a preference fragment under a Litho title bar and sends back presses to a content view
 * manager before the default handling. onActivityCreate registers a session listener, inflates the
 * title bar into the toolbar container, renders the menu, adds the fragment once and then builds
 * listController. onAttachFragment2 links an attaching ResultNotifier to the activity and, if the
 * title bar already exists, to stateHolder through a StateBinder. onActivityDestroy2 unregisters
 * the same listener and releases listController. The providers set in onBeforeSuperOnCreate must
 * be present when onActivityCreate runs without saved state.
 */
package com.facebook.messaging.settings.mesettings.surface

import X.ActivityHooks
import X.BackNavigationRunnable
import X.BackStackListener
import X.BatchController
import X.ClickHandler
import X.ComponentHandle
import app.messaging.CoroutineUtils
import X.FragmentTransactions
import X.IconType
import X.InboxData
import X.InboxDataSource
import X.InternalHelpers
import app.messaging.LazyMode
import app.messaging.LazyService
import X.MainContentViewManager
import app.messaging.MessagingHelpers
import X.MessengerMePreferenceActivityHolder
import app.messaging.MessengerUtils
import app.messaging.MobileConfigProvider
import X.OneShotAction
import app.messaging.RectFactory
import X.ResultNotifier
import app.messaging.ServiceLocator
import app.messaging.ServiceLocator6
import app.messaging.ServiceLocator8
import X.SessionObserver
import X.SessionValidator2
import X.StateBinder
import app.messaging.TitleBarComponent
import X.TitleBarComponentBuilder
import X.TitleBarFactory
import X.ViewHelpers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.facebook.auth.usersession.FbUserSession
import com.facebook.base.activity.FbFragmentActivity
import com.facebook.litho.LithoView
import com.facebook.messaging.navigation.home.drawer.analytics.MenuRedesignLogger
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.facebook.widget.CustomLinearLayout
import com.google.common.collect.ImmutableList

/**
 * The "Me" Preference Activity
 * Hosts the Preference fragment below a Litho title bar.
 */
class MessengerMePreferenceActivity : FbFragmentActivity() {

  /**
   * Assigned only in onAttachFragment2 when a ResultNotifier attaches, so reading it before that
   * throws.
   */
  lateinit var preferenceFragment: ResultNotifier
  /**
   * Created at the end of onActivityCreate and set back to null on destroy; onBackPressed and
   * onActivityDestroy2 both require it to be non-null.
   */
  @JvmField var listController: MainContentViewManager? = null
  lateinit var toolbarContainer: ViewGroup
  lateinit var containerLayout: CustomLinearLayout
  lateinit var lithoView: LithoView
  lateinit var fbUserSession: FbUserSession

  @JvmField var dependencyProvider: LazyService<Any>? = null
  /**
   * Read in onActivityCreate only when there is no saved state, where checkNotNull throws if
   * onBeforeSuperOnCreate has not set it.
   */
  @JvmField var fragmentProvider: LazyService<Any>? = null

  /**
   * Asked once, in onActivityCreate, for the surface that listController's container reference is
   * built from.
   */
  @JvmField val dataSource: InboxData = InboxDataSource(this, 5)

  /**
   * Shared by the title bar built in renderMenu and the StateBinder given to the fragment, so both
   * work on one component handle.
   */
  @JvmField val stateHolder: ComponentHandle = RectFactory.createComponentHandle()

  /**
   * One instance is registered in onActivityCreate and unregistered in onActivityDestroy2, so the
   * unregister call matches the earlier register.
   */
  @JvmField val sessionListener: SessionObserver = SessionObserver(this, 3)

  override fun onAttachFragment2(fragment: Fragment) {
    super.onAttachFragment2(fragment)
    if (fragment is ResultNotifier) {
      preferenceFragment = fragment
      fragment.listener = MessengerMePreferenceActivityHolder(this)

      // The fragment can attach before onActivityCreate has inflated lithoView; the isInitialized
      // check avoids an exception, and in that case no binder is set here.
      if (::lithoView.isInitialized) {
        fragment.binder = StateBinder(stateHolder, lithoView)
      }
    }
  }

  override fun onActivityDestroy2() {
    (ServiceLocator.getService(fbUserSession, 114806) as BatchController)
        .unregister(sessionListener)

    super.onActivityDestroy2()
    // Throws IllegalStateException if listController was never created or has already been
    // cleared.
    val listControllers: MainContentViewManager = checkNotNull(listController)
    listControllers.unbindContainer()
    listController = null
  }

  override fun onActivityCreate(savedInstanceState: Bundle?) {
    super.onActivityCreate(savedInstanceState)
    fbUserSession = MessengerUtils.getUserSession(this)

    (ServiceLocator.getService(fbUserSession, 114806) as BatchController)
        .register(sessionListener)
    if (savedInstanceState == null) {
      val preferenceFragmentProvider = checkNotNull(this.fragmentProvider)
      preferenceFragmentProvider.get()
    }
    setContentView(2132804748)

    toolbarContainer = findDelegateViewById(R.id.toolbar_container)
    val layoutInflater = LayoutInflater.from(this)
    // The container is passed so the layout params resolve, but with attachToRoot false; addView
    // below attaches the view only after renderMenu has filled it.
    lithoView =
        layoutInflater.inflate(
            2132804189,
            toolbarContainer,
            false,
        ) as LithoView

    val migColorScheme = RectFactory.getMigColorScheme(82400)
    ViewHelpers.setBackgroundFromScheme(lithoView, RectFactory.getMigColorScheme(82400))

    MessagingHelpers.dismissActivityFlow(this, fbUserSession)
    // renderMenu reads activity.lithoView and fbUserSession, so it must run after both are
    // assigned above.
    renderMenu(this, migColorScheme)
    toolbarContainer.addView(lithoView)

    containerLayout = findDelegateViewById(R.id.main_content_container)

    ViewHelpers.setBackgroundFromScheme(containerLayout, RectFactory.getMigColorScheme(82400))

    // A new fragment is added only when the container is empty, which prevents a second copy when
    // one is already present.
    if (fragmentHost.findFragmentById(R.id.me_preference_fragment_container) == null) {
      val fragment = ResultNotifier()
      val transaction = FragmentTransactions.beginTransaction(this)
      transaction.add(fragment, "me_preference_fragment", R.id.me_preference_fragment_container)
      transaction.addToBackStack("me_preference_fragment")
      transaction.commit()
    }

    val resolvedSurface = dataSource.resolveSurface()

    listController =
        MainContentViewManager.createWithAnimation(
            RectFactory.createContainerRef(resolvedSurface),
            fragmentHost,
            OneShotAction(this, 8),
            false,
        )

    fragmentHost.addBackStackListener(BackStackListener(this, 3))
  }

  override fun onBeforeSuperOnCreate(savedInstanceState: Bundle?) {
    dependencyProvider = ServiceLocator8.get(229857)
    fragmentProvider = ServiceLocator8.get(116218)
  }

  override fun shouldUseDelegate(): Boolean {
    return true
  }

  @Deprecated("Deprecated in Java")
  override fun onBackPressed() {
    ActivityHooks.notifyBackPressed(this)

    val menuRedesignLogger: MenuRedesignLogger =
        ServiceLocator6.getService(116134)
    menuRedesignLogger.logEvent(
        fbUserSession,
        LazyMode.ME_PREFERENCE_SURFACE,
        true,
    )

    // Throws if listController is null, for example once destroy has cleared it.
    val handledOnController = checkNotNull(listController)

    // When the manager consumes the press, a back event is logged and the default handling is
    // skipped; otherwise super.onBackPressed runs.
    if (handledOnController.handleBackPress()) {
      menuRedesignLogger.logBack(
          fbUserSession,
          LazyMode.ME_PREFERENCE_SURFACE,
      )
      return
    }
    super.onBackPressed()
  }

  companion object {

    @JvmField val defaultMenuMode: Int? = LazyMode.DEFAULT_MENU_MODE

    @JvmStatic
    fun renderMenu(activity: MessengerMePreferenceActivity, migColorScheme: MigColorScheme?) {
      // With no color scheme nothing is built, and lithoView keeps whatever it showed before.
      if (migColorScheme == null) {
        return
      }

      var activeReversableMessages = ImmutableList.of<TitleBarComponent>()
      val sessionValidator: SessionValidator2 = ServiceLocator6.getService(82499)
      // The QR scan button is only offered for sessions that fail validation and when the config flag is on.
      activeReversableMessages =
          if (sessionValidator.isSessionValid(activity.fbUserSession).not()) {
            if (CoroutineUtils.getBooleanParam(MobileConfigProvider.get(), 72339373957449453L)) {
              val iconProvider = InternalHelpers.getLocalSingletonB()
              val updateTitleBarTextComponent =
                  TitleBarComponentBuilder(activity.getString(2132028813))
              updateTitleBarTextComponent.colorScheme = migColorScheme
              updateTitleBarTextComponent.primaryColor = migColorScheme.primaryColor
              updateTitleBarTextComponent.icon = iconProvider.getIcon(IconType.SCAN_QR)
              updateTitleBarTextComponent.onClick =
                  ClickHandler(activity, 15)
              // Example: an invalid session with the flag on gives a one-item list that holds the
              // scan-QR component; every other case keeps the empty list.
              ImmutableList.of(TitleBarComponent(updateTitleBarTextComponent))
            } else {
              activeReversableMessages
            }
          } else {
            activeReversableMessages
          }

      val componentHandle = activity.stateHolder
      activity.lithoView.let {
        val builder = TitleBarFactory.createToggleBuilder(it.A0B, false)
        builder.setComponentHandle(componentHandle)
        builder.setScheme(migColorScheme)
        // The title resource depends on the same validity check, which is evaluated again here.
        builder.setTitleRes(
            if (sessionValidator.isSessionValid(activity.fbUserSession)) {
              2132034521
            } else {
              2132034520
            },
        )
        // An empty list gives a title bar with no extra components.
        builder.setComponents(activeReversableMessages)
        BackNavigationRunnable.attach(builder, activity, 31)
        it.A13(builder.build())
      }
    }
  }
}
