/*
 * Runs a picker screen whose fragment sits next to a thread view, and swaps that thread view as
 * threads are picked. On a fresh create the activity adds the picker fragment, built from intent
 * extras. As fragments attach, onFragmentAttached links the picker to a thread host, which two
 * provider plugins are asked for in turn, msys first and then defaults. openThreadView either
 * builds a new host for a different thread key, using the same plugin order, or reuses the current
 * host with new params, then shows its fragment. Plugin on/off states are cached on each
 * dispatcher, and helper wrappers end the trace work whether a plugin check or call returns or
 * throws.
 */
package com.facebook.messaging.omnipicker

import X._0AF
import X._0XG
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.messaging.ActivityHooks
import app.messaging.ActivityTransactionUtils
import app.messaging.AppHelpers
import app.messaging.AtomicFactory
import app.messaging.ColorSchemes
import app.messaging.DefaultThreadHost
import app.messaging.DefaultsKillSwitch
import app.messaging.FragmentHostListener
import app.messaging.FragmentStateChecker
import app.messaging.FragmentThreadHostSpec
import app.messaging.HostContexts
import app.messaging.InboxData
import app.messaging.InboxFragmentBinder
import app.messaging.GatekeeperStore2
import app.messaging.LazyInjector
import app.messaging.LazyProvider2
import app.messaging.MainContentViewManager
import app.messaging.MessagingHelpers
import app.messaging.MessagingUtils
import app.messaging.MessengerUtils
import app.messaging.MsysKillSwitch
import app.messaging.MsysThreadEligibility
import app.messaging.MsysThreadHost
import app.messaging.MsysThreadViewFragment
import app.messaging.MsysThreadViewFragmentFactory
import app.messaging.OmnipickerCallback
import app.messaging.OmnipickerEntryPoint
import app.messaging.OmnipickerFragmentHost
import app.messaging.OmnipickerFragmentListener
import app.messaging.OmnipickerListener
import app.messaging.OmnipickerSource
import app.messaging.PendingOmnipickerFragment
import app.messaging.PluginRegistry
import app.messaging.PluginTracer
import app.messaging.ProviderFactory
import app.messaging.ServiceLocator
import app.messaging.ServiceLocator7
import app.messaging.SessionScopedServices
import app.messaging.ThreadHostCallback
import app.messaging.ThreadHostListener
import app.messaging.ThreadKeyChangeListener
import app.messaging.ThreadKeyThreadHostSpec
import app.messaging.ThreadPrefetcher
import app.messaging.ThreadViewFragment
import app.messaging.ThreadViewFragmentFactory
import app.messaging.ThreadViewMode
import app.messaging.ThreadViewParamsBuilder
import app.messaging.ThreadViewSurfaceDefaults
import app.messaging.TraceMarkers
import app.messaging.TraceSection
import app.messaging.Systrace2
import app.messaging.TraceUtils
import com.facebook.auth.usersession.FbUserSession
import com.facebook.base.activity.FbFragmentActivity
import com.facebook.messaging.model.threadkey.ThreadKey
import com.facebook.messaging.omnipicker.plugins.threadhostprovider.defaults.forfragment.DefaultThreadHostForFragmentProvider
import com.facebook.messaging.omnipicker.plugins.threadhostprovider.defaults.forthreadkey.DefaultThreadHostForThreadKeyProvider
import com.facebook.messaging.omnipicker.plugins.threadhostprovider.msys.forfragment.MsysThreadHostForFragmentProvider
import com.facebook.messaging.omnipicker.plugins.threadhostprovider.msys.forthreadkey.MsysThreadHostForThreadKeyProvider
import com.facebook.messaging.send.trigger.NavigationTrigger
import com.facebook.messaging.threadview.params.ThreadViewParams
import com.facebook.mig.scheme.interfaces.MigColorScheme
import com.facebook.orca.sheul.R
import com.facebook.systrace.Systrace
import com.facebook.xapp.messaging.map.HeterogeneousMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Systrace tag passed to every isTracing check in the two plugin helpers below.
 */
private const val TRACE_TAG = 4L
/**
 * Marker that runPluginCheck ends only on its throwing path.
 */
private const val PLUGIN_CHECK_TRACE_MARKER = -1763805368
/**
 * Marker that runPluginCall ends after every plugin call, whether it returns or throws.
 */
private const val PLUGIN_CALL_TRACE_MARKER = 820237276
/**
 * Method name given to the tracer for each interface call and plugin call in both host resolvers.
 */
private const val CREATE_THREAD_HOST = "createThreadHost"

/**
 * Runs a plugin enablement check inside the trace section opened by the caller. [onFailure] marks
 * the plugin as disabled when the check throws an exception.
 */
private inline fun runPluginCheck(onFailure: () -> Unit, check: () -> Unit) {
  // The tries are nested so that onFailure runs only for an Exception, while the outer handler
  // ends the trace work for any Throwable, including the one rethrown after onFailure.
  try {
    try {
      check()
    } catch (e: Exception) {
      // Callers run a check only while the plugin state is null, so marking it disabled here means
      // a later resolution through the same dispatcher skips this plugin rather than rerunning a
      // check that threw.
      onFailure()
      throw e
    }
  } catch (t: Throwable) {
    if (Systrace.isTracing(TRACE_TAG)) {
      TraceMarkers.markEnd(TRACE_TAG, PLUGIN_CHECK_TRACE_MARKER)
    }
    // The section is ended on the throwing path as well, so each check ends it exactly once
    // whether it returns or throws.
    Systrace2.endSectionIntern(2)
    throw t
  }
  // Reached only when the check returned normally.
  TraceUtils.markSuccess()
  Systrace2.endSectionIntern(2)
}

/** Runs a plugin call inside the trace section opened by the caller. */
private inline fun <T> runPluginCall(call: () -> T): T {
  // The result is held so the marker and section can be ended before it is returned; a null T is
  // returned unchanged.
  val result =
      try {
        call()
      } catch (t: Throwable) {
        if (Systrace.isTracing(TRACE_TAG)) {
          TraceMarkers.markEnd(TRACE_TAG, PLUGIN_CALL_TRACE_MARKER)
        }
        Systrace2.endSectionIntern(2)
        throw t
      }
  if (Systrace.isTracing(TRACE_TAG)) {
    TraceMarkers.markEnd(TRACE_TAG, PLUGIN_CALL_TRACE_MARKER)
  }
  Systrace2.endSectionIntern(2)
  return result
}

/**
 * Decides whether the msys plugin is on, in this order: a non-null value from the kill switch
 * store when the store exists; otherwise the cached value when its generation matches the current
 * PluginRegistry generation; otherwise a full evaluation. For example, with no store value,
 * cachedGeneration 5, current generation 5 and cachedValue false, it returns false without
 * evaluating; once the generation moves to 6 it evaluates again.
 */
private fun isMsysPluginEnabled(
    killSwitches: GatekeeperStore2?,
    tracer: PluginTracer,
    counter: AtomicInteger
): Boolean {
  killSwitches
      ?.getValue(
          "com.facebook.messaging.omnipicker.plugins.threadhostprovider.msys.OmnipickerThreadhostproviderMsysKillSwitch")
      ?.let {
        return it
      }
  // The generation is read once, so the cache comparison and evaluate see the same value.
  val generation = PluginRegistry.generation
  if (MsysKillSwitch.cachedGeneration == generation) {
    MsysKillSwitch.cachedValue?.let {
      return it
    }
  }
  return MsysKillSwitch.evaluate(tracer, counter, generation)
}

/**
 * Uses the same precedence as isMsysPluginEnabled, but with the defaults kill switch key and the
 * DefaultsKillSwitch cache.
 */
private fun isDefaultsPluginEnabled(
    killSwitches: GatekeeperStore2?,
    tracer: PluginTracer,
    counter: AtomicInteger
): Boolean {
  killSwitches
      ?.getValue(
          "com.facebook.messaging.omnipicker.plugins.threadhostprovider.defaults.OmnipickerThreadhostproviderDefaultsKillSwitch")
      ?.let {
        return it
      }
  val generation = PluginRegistry.generation
  if (DefaultsKillSwitch.cachedGeneration == generation) {
    DefaultsKillSwitch.cachedValue?.let {
      return it
    }
  }
  return DefaultsKillSwitch.evaluate(tracer, counter, generation)
}

/** Hosts the omnipicker fragment next to the thread view of the picked thread. */
class OmnipickerActivity : FbFragmentActivity() {

  /**
   * Set in onBeforeActivityCreate. onActivityCreate requires it to be non-null, and openThreadView
   * force-unwraps it.
   */
  @JvmField var userSession: FbUserSession? = null
  /**
   * Bound to every attached fragment in onFragmentAttached; its host also supplies the context for
   * the overlay controller.
   */
  @JvmField val backPressCallback: FragmentHostListener = InboxData(this, 3)
  /**
   * Set when the picker fragment attaches and cleared by removeOmniPickerFragment. While it is
   * non-null, back presses go to the picker rather than to the thread host.
   */
  @JvmField var omniPickerFragment: PendingOmnipickerFragment? = null
  /**
   * The current thread host. It is replaced on each non-picker fragment attach, and whenever
   * openThreadView obtains a host for a new key.
   */
  @JvmField var threadHost: OmnipickerFragmentHost? = null
  /**
   * Created in onActivityCreate and unbound and cleared on destroy. It gets the first chance to
   * consume a back press.
   */
  @JvmField var mainContentOverlayController: MainContentViewManager? = null
  @JvmField val callbacks: OmnipickerListener = OmnipickerCallback(this)
  @JvmField var sessionScopedLazy: LazyProvider2? = null
  /**
   * Lazy set in attachBaseContext. openThreadView uses it to reach the thread view fragment
   * factory for perf annotations.
   */
  @JvmField var threadViewFragmentProvider: LazyProvider2? = null
  @JvmField var threadHostFactoryLazy: LazyProvider2? = null
  /**
   * Passed to ServiceLocator7.initialize on a fresh create, and again whenever a thread host
   * attaches while a session is present.
   */
  @JvmField val subscription: ServiceLocator7 = ProviderFactory.create(231066)
  /**
   * The last key passed to openThreadView, which may be null.
   */
  @JvmField var threadKey: ThreadKey? = null
  /**
   * Installed as the callback on each thread host that onFragmentAttached resolves.
   */
  @JvmField val threadHostCallback: ThreadHostCallback = ThreadKeyChangeListener(this, 2)

  override fun shouldUseDelegate(): Boolean = true

  override fun onBeforeActivityCreate(args: Bundle?) {
    super.onBeforeActivityCreate(args)
    // The session is fetched before create, so the checkNotNull calls in onActivityCreate have a
    // value to rely on.
    userSession = MessengerUtils.getUserSession(this)
  }

  override fun onActivityCreate(args: Bundle?) {
    super.onActivityCreate(args)

    // Throws if no session was found in onBeforeActivityCreate.
    val session = checkNotNull(userSession)
    sessionScopedLazy = SessionScopedServices.getLazy(session, 114707)

    // The layout has to be set before the overlay controller and the view lookups below can find
    // their views.
    setContentView(2132804677)

    mainContentOverlayController =
        MainContentViewManager.create(
            HostContexts.from(backPressCallback.getHost()), fragmentHost, null, true)

    // A new picker fragment is built and added only when args is null. With non-null args the
    // activity adds none here and relies on onFragmentAttached to pick up any picker fragment that
    // attaches.
    if (args == null) {
      // Both extras are optional; a missing entry point maps to UNKNOWN in mapEntryPoint.
      val prePickedUserList = intent.getSerializableExtra("prepicked_users") as ArrayList<*>?
      val entryPoint = intent.getSerializableExtra("entry_point") as OmnipickerEntryPoint?
      val prePickedUsers = AppHelpers.toImmutableList(prePickedUserList)

      // The failure and success paths end the section with different ids, so a trace can tell a
      // throwing constructor apart from a normal one.
      TraceSection.begin("OmniPickerFragment.newInstance", 1880378436)
      val fragment =
          try {
            PendingOmnipickerFragment()
          } catch (t: Throwable) {
            TraceSection.end(-1173377442)
            throw t
          }
      TraceSection.end(2109200985)
      fragment.entryPoint = mapEntryPoint(entryPoint)
      // The users are assigned, and onPrepickedUsersChanged is notified, only when the list
      // differs, so an equal list triggers no change callback.
      if (fragment.prepickedUsers != prePickedUsers) {
        fragment.prepickedUsers = prePickedUsers
        PendingOmnipickerFragment.onPrepickedUsersChanged(fragment)
      }
      val transaction: _0AF = ActivityTransactionUtils.beginTransaction(this)
      transaction.A0N(fragment, R.id.content)
      transaction.A06()

      ServiceLocator7.initialize(subscription)
    }
    val migColorScheme: MigColorScheme = ColorSchemes.getDefault()
    // The thread view container background follows the default color scheme on every create,
    // restored or not.
    TraceUtils.setBackgroundFromScheme(getViewById(R.id.thread_view_container), migColorScheme)
    MessagingHelpers.setupForSession(this, checkNotNull(userSession))
  }

  /**
   * Maps by ordinal, so reordering the OmnipickerEntryPoint constants changes the result. Ordinal
   * 8 gives INBOX_THREAD_LONG_PRESS_MENU, while null and ordinals 0, 6, 7 or above 8 give UNKNOWN.
   */
  private fun mapEntryPoint(entryPoint: OmnipickerEntryPoint?): OmnipickerSource {
    val unknownEntryPoint = OmnipickerSource.UNKNOWN

    return when (entryPoint?.ordinal) {
      1 -> OmnipickerSource.INBOX
      2 -> OmnipickerSource.BROADCAST_FLOW
      3 -> OmnipickerSource.ONE_ON_ONE_THREAD_DETAILS
      4 -> OmnipickerSource.GROUP_THREAD_DETAILS_ADD
      5 -> OmnipickerSource.GROUP_THREAD_DETAILS_CREATE_NEW_GROUP
      8 -> OmnipickerSource.INBOX_THREAD_LONG_PRESS_MENU
      else -> unknownEntryPoint
    }
  }

  /**
   * In the Android lifecycle attachBaseContext runs before onCreate, so both lazies exist before
   * any fragment attaches or any thread is opened.
   */
  override fun attachBaseContext(context: Context) {
    super.attachBaseContext(context)
    threadHostFactoryLazy = LazyInjector.lazy(66190)
    threadViewFragmentProvider = LazyInjector.lazy(114899)
  }

  override fun onActivityDestroy2() {
    super.onActivityDestroy2()
    // After this, back presses see a null controller and skip the overlay check.
    mainContentOverlayController?.unbindContainer()
    mainContentOverlayController = null
  }

  /**
   * The linking works in either attach order: the picker takes an existing host when it attaches,
   * and a host resolved later is handed to a picker that is already present.
   */
  override fun onFragmentAttached(fragment: Fragment) {
    super.onFragmentAttached(fragment)
    if (fragment is PendingOmnipickerFragment) {
      omniPickerFragment = fragment
      omniPickerFragment!!.listener = OmnipickerFragmentListener(this)
      threadHost?.also(omniPickerFragment!!::setThreadHost)
    } else {
      // Any non-picker fragment replaces threadHost with the result, which is null when neither
      // plugin accepts that fragment.
      threadHost = resolveThreadHost(fragment)
      threadHost?.apply {
        setCallback(threadHostCallback)
        setListener(ThreadHostListener(this@OmnipickerActivity))
        omniPickerFragment?.setThreadHost(this)
        // The subscription is initialized here only when a session exists.
        if (userSession != null) {
          ServiceLocator7.initialize(subscription)
        }
      }
    }
    // Every attached fragment, picker or not, is bound to the back press callback.
    InboxFragmentBinder.bind(fragment, this.backPressCallback)
  }

  /** Asks the thread host provider plugins (msys first, then defaults) for a host of [fragment]. */
  private fun resolveThreadHost(fragment: Fragment): OmnipickerFragmentHost? {
    // The dispatcher keeps a state per plugin: null means not yet checked, and otherwise it is
    // ENABLED or DISABLED. Each check therefore runs at most once per dispatcher.
    val dispatcher =
        (PluginRegistry.create(
                "com_facebook_messaging_omnipicker_plugins_interfaces_threadhostprovider_forfragment_OmnipickerThreadHostForFragmentProviderInterfaceSpec",
                "All",
                arrayOf<Any?>(fragment))
            as FragmentThreadHostSpec)
            .dispatcher
    // Counts each plugin check and each plugin call in this resolution, and is also handed to kill
    // switch evaluation.
    val counter = AtomicFactory.newAtomicInteger()
    val tracer = dispatcher.tracer
    tracer.beginInterfaceCall(
        "messaging.omnipicker.threadhostprovider.forfragment.OmnipickerThreadHostForFragmentProviderInterfaceSpec",
        CREATE_THREAD_HOST)
    // The finally block pairs endInterfaceCall with beginInterfaceCall on every return and every
    // throw.
    try {
      if (dispatcher.msysState == null) {
        counter.getAndIncrement()
        val checkTracer = dispatcher.tracer
        checkTracer.beginPluginCheck(
            "messaging.omnipicker.threadhostprovider.msys.forfragment.MsysThreadHostForFragmentProvider")
        runPluginCheck({ dispatcher.msysState = PluginRegistry.DISABLED }) {
          // An override decides on its own: true enables the plugin without the kill switch or
          // fragment type check, and false disables it.
          val override =
              dispatcher.overrides?.getOverride(
                  "com.facebook.messaging.omnipicker.plugins.threadhostprovider.msys.forfragment.MsysThreadHostForFragmentProvider")
          dispatcher.msysState =
              if (override != null) {
                if (override) {
                  val hostedFragment = dispatcher.fragment
                  dispatcher.msysProvider =
                      MsysThreadHostForFragmentProvider().apply { this.fragment = hostedFragment }
                  PluginRegistry.ENABLED
                } else {
                  PluginRegistry.DISABLED
                }
              } else if (!isMsysPluginEnabled(dispatcher.killSwitches, checkTracer, counter)) {
                PluginRegistry.DISABLED
              } else {
                val hostedFragment = dispatcher.fragment
                // With no override, the plugin needs its kill switch on and the fragment to be an
                // MsysThreadViewFragment. A plain ThreadViewFragment is disabled here, so
                // resolution falls through to defaults.
                if (hostedFragment !is MsysThreadViewFragment) {
                  PluginRegistry.DISABLED
                } else {
                  dispatcher.msysProvider =
                      MsysThreadHostForFragmentProvider().apply { this.fragment = hostedFragment }
                  PluginRegistry.ENABLED
                }
              }
        }
      }
      val disabled = PluginRegistry.DISABLED
      // Any state other than DISABLED counts as enabled. In that case msys wins, and defaults is
      // neither checked nor called.
      if (dispatcher.msysState != disabled) {
        counter.getAndIncrement()
        tracer.beginPluginCall(
            "messaging.omnipicker.threadhostprovider.msys.forfragment.MsysThreadHostForFragmentProvider",
            CREATE_THREAD_HOST)
        return runPluginCall<OmnipickerFragmentHost?> {
          // Wraps the fragment that was stored on the provider at check time.
          MsysThreadHost(dispatcher.msysProvider.fragment as MsysThreadViewFragment)
        }
      }
      // Reached only when msys is disabled.
      if (dispatcher.defaultsState == null) {
        counter.getAndIncrement()
        val checkTracer = dispatcher.tracer
        checkTracer.beginPluginCheck(
            "messaging.omnipicker.threadhostprovider.defaults.forfragment.DefaultThreadHostForFragmentProvider")
        runPluginCheck({ dispatcher.defaultsState = disabled }) {
          val override =
              dispatcher.overrides?.getOverride(
                  "com.facebook.messaging.omnipicker.plugins.threadhostprovider.defaults.forfragment.DefaultThreadHostForFragmentProvider")
          dispatcher.defaultsState =
              if (override != null) {
                if (override) {
                  val hostedFragment = dispatcher.fragment
                  dispatcher.defaultProvider =
                      DefaultThreadHostForFragmentProvider().apply { this.fragment = hostedFragment }
                  PluginRegistry.ENABLED
                } else {
                  disabled
                }
              } else if (!isDefaultsPluginEnabled(dispatcher.killSwitches, checkTracer, counter)) {
                disabled
              } else {
                val hostedFragment = dispatcher.fragment
                // With no override, defaults needs its kill switch on and the fragment to be a
                // ThreadViewFragment.
                if (hostedFragment !is ThreadViewFragment) {
                  disabled
                } else {
                  dispatcher.defaultProvider =
                      DefaultThreadHostForFragmentProvider().apply { this.fragment = hostedFragment }
                  PluginRegistry.ENABLED
                }
              }
        }
      }
      if (dispatcher.defaultsState != disabled) {
        counter.getAndIncrement()
        tracer.beginPluginCall(
            "messaging.omnipicker.threadhostprovider.defaults.forfragment.DefaultThreadHostForFragmentProvider",
            CREATE_THREAD_HOST)
        return runPluginCall<OmnipickerFragmentHost?> {
          val threadViewFragment = dispatcher.defaultProvider.fragment as ThreadViewFragment
          DefaultThreadHost().apply { this.fragment = threadViewFragment }
        }
      }
      // Null when both plugins are disabled, and onFragmentAttached then stores null as the host.
      return null
    } finally {
      tracer.endInterfaceCall()
    }
  }

  override fun onBackPressed() {
    // The hooks run first on every back press, before any handler can consume it.
    ActivityHooks.onBackPressed(this)

    // The overlay controller gets the first chance to consume the press; when it does, nothing
    // else runs.
    if ((mainContentOverlayController?.updateViewVisibilityForBackPress() == true)) {
      return
    }

    // While the picker fragment is present, it handles every back press with false and the thread
    // host is not asked.
    if (omniPickerFragment == null) {
      val handledOnBackPress =
          threadHost?.onBackPressed() == true
      if (!handledOnBackPress) {
        popBackStackOrFinish(this)
      } else return
    } else {
      omniPickerFragment!!.handleBackPress(false)
    }
  }

  companion object {

    /** Asks the thread host provider plugins (msys first, then defaults) for a host of [threadKey]. */
    private fun createThreadHostForThreadKey(
        activityRef: OmnipickerActivity,
        threadKey: ThreadKey?,
        previousHost: OmnipickerFragmentHost?,
        navigationTrigger: NavigationTrigger,
        paramsFbUserSession: FbUserSession
    ): OmnipickerFragmentHost? {
      // Builds a new dispatcher on each call, from the activity, key, previous host, trigger and
      // session. It keeps the same state pattern as resolveThreadHost.
      val dispatcher =
          (PluginRegistry.create(
                  "com_facebook_messaging_omnipicker_plugins_interfaces_threadhostprovider_forthreadkey_OmnipickerThreadHostForThreadKeyProviderInterfaceSpec",
                  "All",
                  arrayOf<Any?>(
                      activityRef, threadKey, previousHost, navigationTrigger, paramsFbUserSession))
              as ThreadKeyThreadHostSpec)
              .dispatcher
      val counter = AtomicFactory.newAtomicInteger()
      val tracer = dispatcher.tracer
      tracer.beginInterfaceCall(
          "messaging.omnipicker.threadhostprovider.forthreadkey.OmnipickerThreadHostForThreadKeyProviderInterfaceSpec",
          CREATE_THREAD_HOST)
      try {
        if (dispatcher.msysState == null) {
          counter.getAndIncrement()
          val checkTracer = dispatcher.tracer
          checkTracer.beginPluginCheck(
              "messaging.omnipicker.threadhostprovider.msys.forthreadkey.MsysThreadHostForThreadKeyProvider")
          runPluginCheck({ dispatcher.msysState = PluginRegistry.DISABLED }) {
            val override =
                dispatcher.overrides?.getOverride(
                    "com.facebook.messaging.omnipicker.plugins.threadhostprovider.msys.forthreadkey.MsysThreadHostForThreadKeyProvider")
            dispatcher.msysState =
                if (override != null) {
                  // An override of true enables msys with no kill switch or eligibility check.
                  if (override) {
                    val key = dispatcher.threadKey
                    val context = dispatcher.context
                    val session = dispatcher.userSession
                    dispatcher.msysProvider =
                        MsysThreadHostForThreadKeyProvider().apply {
                          this.threadKey = key
                          this.context = context
                          this.userSession = session
                        }
                    PluginRegistry.ENABLED
                  } else {
                    PluginRegistry.DISABLED
                  }
                } else if (isMsysPluginEnabled(dispatcher.killSwitches, checkTracer, counter)) {
                  val session = dispatcher.userSession
                  val context = dispatcher.context
                  val key = dispatcher.threadKey
                  // With no override, msys needs its kill switch on and the session and key to
                  // pass the eligibility check.
                  if (MsysThreadEligibility.isEligible(
                      session, key, ServiceLocator.getInstance(82510) as MsysThreadEligibility)) {
                    dispatcher.msysProvider =
                        MsysThreadHostForThreadKeyProvider().apply {
                          this.threadKey = key
                          this.context = context
                          this.userSession = session
                        }
                    PluginRegistry.ENABLED
                  } else {
                    PluginRegistry.DISABLED
                  }
                } else {
                  PluginRegistry.DISABLED
                }
          }
        }
        val disabled = PluginRegistry.DISABLED
        // If msys is enabled, its result is returned even when it is null, so defaults is not
        // tried in that call.
        if (dispatcher.msysState != disabled) {
          counter.getAndIncrement()
          tracer.beginPluginCall(
              "messaging.omnipicker.threadhostprovider.msys.forthreadkey.MsysThreadHostForThreadKeyProvider",
              CREATE_THREAD_HOST)
          return runPluginCall<OmnipickerFragmentHost?> {
            val provider = dispatcher.msysProvider
            val key = provider.threadKey
            // A null key yields no host.
            if (key == null) {
              null
            } else {
              // A prefetch is requested before the fragment is built, but only when the key asks
              // for one; the thread type passed is derived from the key type.
              if (key.needsPrefetch()) {
                val prefetcher =
                    SessionScopedServices.getInstance(provider.userSession, 65568)
                        as ThreadPrefetcher
                val threadFbid = key.getThreadFbid()
                prefetcher.prefetch(null, ThreadKey.toThreadType(key.type), threadFbid)
              }
              // The new msys fragment is created for the omnipicker mode and tied to the thread
              // view container id.
              val fragment =
                  MsysThreadViewFragmentFactory.create(
                      key,
                      ThreadViewMode.OMNI_PICKER,
                      HeterogeneousMap.create(),
                      R.id.thread_view_container)
              MsysThreadHost(fragment)
            }
          }
        }
        if (dispatcher.defaultsState == null) {
          counter.getAndIncrement()
          val checkTracer = dispatcher.tracer
          checkTracer.beginPluginCheck(
              "messaging.omnipicker.threadhostprovider.defaults.forthreadkey.DefaultThreadHostForThreadKeyProvider")
          runPluginCheck({ dispatcher.defaultsState = disabled }) {
            val override =
                dispatcher.overrides?.getOverride(
                    "com.facebook.messaging.omnipicker.plugins.threadhostprovider.defaults.forthreadkey.DefaultThreadHostForThreadKeyProvider")
            dispatcher.defaultsState =
                if (override != null) {
                  if (override) {
                    val session = dispatcher.userSession
                    val context = dispatcher.context
                    val key = dispatcher.threadKey
                    val trigger = dispatcher.navigationTrigger
                    dispatcher.defaultProvider =
                        DefaultThreadHostForThreadKeyProvider().apply {
                          this.userSession = session
                          this.context = context
                          this.threadKey = key
                          this.navigationTrigger = trigger
                        }
                    PluginRegistry.ENABLED
                  } else {
                    disabled
                  }
                } else if (!isDefaultsPluginEnabled(dispatcher.killSwitches, checkTracer, counter) ||
                    dispatcher.previousHost is DefaultThreadHost) {
                  // With no override, defaults declines when its kill switch is off or when the
                  // previous host is already a DefaultThreadHost. For example, picking a second
                  // thread while a default host shows the first one returns null here, so
                  // openThreadView keeps that host and retargets it with new params.
                  disabled
                } else {
                  val session = dispatcher.userSession
                  val context = dispatcher.context
                  val key = dispatcher.threadKey
                  val trigger = dispatcher.navigationTrigger
                  dispatcher.defaultProvider =
                      DefaultThreadHostForThreadKeyProvider().apply {
                        this.userSession = session
                        this.context = context
                        this.threadKey = key
                        this.navigationTrigger = trigger
                      }
                  PluginRegistry.ENABLED
                }
          }
        }
        if (dispatcher.defaultsState != disabled) {
          counter.getAndIncrement()
          tracer.beginPluginCall(
              "messaging.omnipicker.threadhostprovider.defaults.forthreadkey.DefaultThreadHostForThreadKeyProvider",
              CREATE_THREAD_HOST)
          return runPluginCall<OmnipickerFragmentHost?> {
            val provider = dispatcher.defaultProvider
            // The factory is fetched only for its perf tracker annotation.
            val fragmentFactory = ServiceLocator.getInstance(114899) as ThreadViewFragmentFactory
            TraceSection.begin("#create_thread_view_fragment", -1954430699)
            val host =
                try {
                  val surfaceOptions = ThreadViewSurfaceDefaults.DEFAULT
                  val key = provider.threadKey
                  val mode = ThreadViewMode.OMNI_PICKER
                  val trigger = provider.navigationTrigger
                  // A null key gives null params, and the fragment is then created with null
                  // params.
                  val params =
                      if (key != null) {
                        ThreadViewParams(
                            ThreadViewParamsBuilder().apply {
                              this.threadKey = key
                              this.mode = mode
                              this.jumpTarget = null
                              this.navigationTrigger = trigger
                            })
                      } else {
                        null
                      }
                  val threadViewFragment = ThreadViewFragment.newInstance(params, surfaceOptions)
                  val defaultHost = DefaultThreadHost().apply { this.fragment = threadViewFragment }
                  fragmentFactory.perfTracker.marker?.annotate("new_thread_view")
                  defaultHost
                } catch (t: Throwable) {
                  // As with the other sections, the failure and success paths end with different
                  // ids.
                  TraceSection.end(491723753)
                  throw t
                }
            TraceSection.end(-1645720798)
            host
          }
        }
        // Null when both plugins are disabled.
        return null
      } finally {
        tracer.endInterfaceCall()
      }
    }

    @JvmStatic
    fun openThreadView(threadKey: ThreadKey?, activityRef: OmnipickerActivity) {
      val fragmentManager: _0XG = activityRef.fragmentHost
      // When FragmentStateChecker.Execute returns false, nothing happens: no host is built, no
      // transaction is made and threadKey is left unchanged.
      if (!FragmentStateChecker.Execute(fragmentManager)) {
        return
      }

      val transaction: _0AF = MessagingUtils.createAdapter(fragmentManager)
      val navigationTrigger = PendingOmnipickerFragment.NAVIGATION_TRIGGER
      var shouldRecreateHost = false

      val currentHost = activityRef.threadHost
      // A new host is requested only when there is no host, the current key is null, or the key
      // differs. For example, with K1 showing, opening K2 requests a host; opening K1 again takes
      // the reuse path.
      if (currentHost == null ||
          currentHost.getCurrentThreadKey() == null ||
          currentHost.getCurrentThreadKey() != threadKey) {
        val newHost =
            createThreadHostForThreadKey(
                activityRef,
                threadKey,
                activityRef.threadHost,
                navigationTrigger,
                activityRef.userSession!!)
        // When no plugin yields a host, the old one is kept and shouldRecreateHost stays false, so
        // the reuse path below retargets it.
        if (newHost != null) {
          activityRef.threadHost = newHost
          shouldRecreateHost = true
        }
      }

      val fragmentProvider = activityRef.threadViewFragmentProvider
      fragmentProvider?.apply {
        val fragmentFactory = get() as ThreadViewFragmentFactory
        // The annotation tells whether this open built a new host or reused a cached one.
        val tracerDetail = if (shouldRecreateHost) "add_new_thread_view" else "cached_thread_view"
        fragmentFactory.perfTracker.marker?.annotate(tracerDetail)
      }

      activityRef.threadHost?.apply {
        val fragment = getHostFragment()
        // The host fragment is placed only when it is not already added.
        if (!fragment.isAdded) {
          transaction.A0O(fragment, R.id.thread_view_container)
        }
      }

      val threadViewMode = ThreadViewMode.OMNI_PICKER
      val host = activityRef.threadHost

      host?.let { host ->
        if (shouldRecreateHost) {
          host.prepareToShow()
          transaction.A0M(host.getHostFragment())
        } else {
          if (threadKey != null) {
            val builder =
                ThreadViewParamsBuilder().apply {
                  this.threadKey = threadKey
                  this.mode = threadViewMode
                  this.jumpTarget = null
                  this.navigationTrigger = navigationTrigger
                  this.loggingData = null
                }
            host.setThreadViewParams(ThreadViewParams(builder))
          } else {
            host.resetThreadView(threadViewMode)
          }
          host.prepareToShow()
          transaction.A0M(host.getHostFragment())
        }
      }

      transaction.A06()
      // The key is recorded after the transaction, including a null key.
      activityRef.threadKey = threadKey

      // Uses the host captured before the transaction. Window focus is synced each time, but
      // onThreadOpened runs only for a non-null key.
      host?.let { host ->
        host.setWindowFocus(activityRef.hasWindowFocus())
        if (threadKey != null) {
          host.onThreadOpened()
        }
      }
    }

    @JvmStatic
    fun removeOmniPickerFragment(omnipickerActivity: OmnipickerActivity) {
      val fragmentHost: _0XG = omnipickerActivity.fragmentHost
      // If the state check fails, the reference is kept, so back presses still go to the picker.
      omnipickerActivity.omniPickerFragment?.let { fragment ->
        if (FragmentStateChecker.Execute(fragmentHost)) {
          val adapter = MessagingUtils.createAdapter(fragmentHost)
          adapter.A0K(fragment)
          adapter.A06()
          omnipickerActivity.omniPickerFragment = null
        }
      }
    }

    @JvmStatic
    fun popBackStackOrFinish(omnipickerActivity: OmnipickerActivity) {
      val fragmentHost: _0XG = omnipickerActivity.fragmentHost
      // Finishes the activity only when A0T() returns less than one; otherwise it calls A0v on the
      // fragment host.
      if (fragmentHost.A0T() >= 1) {
        fragmentHost.A0v()
      } else {
        omnipickerActivity.finish()
      }
    }
  }
}
