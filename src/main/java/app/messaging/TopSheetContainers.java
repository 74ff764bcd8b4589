/*
 * Decides, once per feature, whether each of seven composer top-sheet features is on for this
 * thread view, and if so builds its container and keeps it. Each static init method takes the
 * holder and resolves its feature, then records the result in the matching state field: null means
 * not yet resolved, GateState.LOCK means the container was built, and GateState.absentSentinel
 * means the feature is off or setup threw. The decision uses a non-null plugin flag first, then
 * the kill-switch reader, then a per-feature cached value or a fresh read. Read a container field
 * only after its init method has returned true.
 */
package app.messaging;

import android.content.Context;

import app.nornevia.extension.Settings;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.audio.plugins.voiceclip.instructions.topsheet.InstructionsVoiceClipTopSheetContainerImplementation;
import com.facebook.messaging.business.ads.plugins.whatsappnumbersharing.topsheetcontainer.WhatsAppNumberSharingTopSheetContainerImplementation;
import com.facebook.messaging.business.plugins.suggestasyoutype.topsheetcontainer.SAYTTopSheetContainerImplementation;
import com.facebook.messaging.business.plugins.suggestedreply.topsheetcontainer.SuggestedReplyTopSheetContainerImplementation;
import com.facebook.messaging.editmessage.plugins.editmessage.composertopsheet.OrcaEditMessageComposerTopSheetContainerImplementation;
import com.facebook.messaging.nativepagereply.plugins.core.composertopsheetcontainer.BusinessInboxComposerTopSheetContainerImplementation;
import com.facebook.messaging.nativepagereply.spam.plugins.spamfolder.topsheet.MoveToSpamInstructionComposerTopSheet;

import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;
import androidx.fragment.app.FragmentManager;

public final class TopSheetContainers {

	/**
	 * Consulted only when a feature's plugin flag is null. A non-null Boolean from
	 * getKillSwitchValue is used directly as the enabled value, so true leads to the container
	 * being built.
	 */
	public final GatekeeperStore2 killSwitchReader = GatekeeperDefaults.instance;
	/**
	 * Queried first by every init method. A non-null flag decides the outcome on its own and skips
	 * the kill-switch lookups, the cached values and any fresh read.
	 */
	public final PluginRegistry gatekeeperReader = PluginRegistry.instance;
	/**
	 * Each init method opens a section on this logger before resolving its feature, and also hands
	 * it to the readKillSwitch calls.
	 */
	public final TraceLogger3 traceLogger = TraceLogger3.instance;

	/**
	 * These stay null until their init method builds them. If a state field is non-null while its
	 * container is null, the feature was resolved as off.
	 */
	public InstructionsVoiceClipTopSheetContainerImplementation voiceClipContainer;
	public WhatsAppNumberSharingTopSheetContainerImplementation whatsAppNumberSharingContainer;
	public SAYTTopSheetContainerImplementation saytContainer;
	public SuggestedReplyTopSheetContainerImplementation suggestedReplyContainer;
	public OrcaEditMessageComposerTopSheetContainerImplementation editMessageContainer;
	public BusinessInboxComposerTopSheetContainerImplementation businessInboxContainer;
	public MoveToSpamInstructionComposerTopSheet spamInstructionContainer;

	/**
	 * Per-feature tri-state: null until resolved, then LOCK or absentSentinel. Nothing shown
	 * resets these fields, so each feature is decided at most once per holder, and the lookups and
	 * logging run only on that first call.
	 */
	public Object voiceClipState;
	public Object whatsAppNumberSharingState;
	public Object saytState;
	public Object suggestedReplyState;
	public Object editMessageState;
	public Object businessInboxState;
	public Object spamInstructionState;
	/**
	 * Read when the SAYT, suggested-reply and business-inbox containers are built. They take their
	 * theme from it at that moment.
	 */
	public final ThreadViewThemeProvider composerProvider;
	public final Context appContext;
	public final ComposerCallback composerCallbacks;
	/**
	 * Passed to the SAYT and suggested-reply containers, which store it in their own clientContext
	 * field.
	 */
	public final FragmentManager clientContext;
	public final FbUserSession userSession;
	public final ThreadViewModel threadInfo;
	/**
	 * Read only by the edit-message path, which gets the thread key for its policy check from it.
	 */
	public final NavigationHost threadKey;
	/**
	 * Needed by the SAYT container to build its thread metadata, and by the business-inbox
	 * container.
	 */
	public final ComponentScope messagingContext;


	/**
	 * Only stores the collaborators: no gate is read and no container is built here, so every
	 * state field starts null. Argument t is stored in threadInfo and navigationHost in threadKey.
	 */
	public TopSheetContainers(Context context, FragmentManager fragmentManager, FbUserSession session, ComponentScope messagingContext, ThreadViewThemeProvider composerProvider, ThreadViewModel t, NavigationHost navigationHost, ComposerCallback composerCallback) {
		this.appContext = context;
		this.composerCallbacks = composerCallback;
		this.threadInfo = t;
		this.threadKey = navigationHost;
		this.composerProvider = composerProvider;
		this.clientContext = fragmentManager;
		this.messagingContext = messagingContext;
		this.userSession = session;
	}

	/**
	 * Builds a SAYT container after null-checking all six inputs, so a missing collaborator fails
	 * here rather than later inside the container. Two services are fetched by id from
	 * ServiceLocator4. The theme is read from the provider's current thread view theme, and the
	 * thread metadata is derived from context, session and messaging scope. Both enabled branches
	 * of initSaytState call this.
	 */
	public static SAYTTopSheetContainerImplementation initSaytContainer(Context context, FragmentManager fragmentManager, FbUserSession session, ComponentScope messagingContext, ThreadViewThemeProvider composerProvider, ComposerCallback composerCallbacks) {
		TraceUtils.checkFourNotNull(composerCallbacks, fragmentManager, session, context);
		Preconditions2.checkNotNull(messagingContext);
		Preconditions2.checkNextNotNull(composerProvider);
		SAYTTopSheetContainerImplementation implementation = new SAYTTopSheetContainerImplementation();
		implementation.composerCallbacks = composerCallbacks;
		implementation.clientContext = fragmentManager;
		implementation.userSession = session;
		implementation.appContext = context;
		implementation.injectedService = ServiceLocator4.getService(149136);
		implementation.injectedDependency = ServiceLocator4.getService(149135);
		implementation.theme = composerProvider.getThreadViewTheme().getTheme();
		// ThreadMetadataFactory.create needs the messaging scope, which is why this helper takes
		// one and createSuggestedReplyContainer does not.
		implementation.threadMetadata = ThreadMetadataFactory.create(context, session, messagingContext);
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return implementation;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
		// The cast to T is unchecked and erased, so no ClassCastException can occur and the
		// original throwable propagates unchanged. The declared RuntimeException return type only
		// lets callers write throw rethrowUnchecked(th), which the compiler accepts as a
		// terminating statement.
		throw (T) e;
	}

	/**
	 * Follows the same pattern as initSaytContainer, but uses one service id and needs no
	 * messaging scope or thread metadata. The session is checked separately after the other four
	 * inputs.
	 */
	public static SuggestedReplyTopSheetContainerImplementation createSuggestedReplyContainer(Context context, FragmentManager fragmentManager, FbUserSession session, ThreadViewThemeProvider composerProvider, ComposerCallback composerCallbacks) {
		TraceUtils.checkFourNotNull(composerProvider, composerCallbacks, fragmentManager, context);
		Preconditions2.checkNotNull(session);
		SuggestedReplyTopSheetContainerImplementation implementation = new SuggestedReplyTopSheetContainerImplementation();
		implementation.composerCallbacks = composerCallbacks;
		implementation.clientContext = fragmentManager;
		implementation.appContext = context;
		implementation.userSession = session;
		implementation.injectedService = ServiceLocator4.getService(149137);
		implementation.theme = composerProvider.getThreadViewTheme().getTheme();
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return implementation;
	}

	/**
	 * Resolves the voice-clip instructions sheet and returns whether it is on. Only this method
	 * wraps its body in an outer catch of Throwable that rethrows through rethrowUnchecked, so any
	 * throwable escapes with its original type.
	 */
	public static boolean initVoiceClipContainer(TopSheetContainers containers) {
		boolean enabled;
		// A non-null state means an earlier call already decided, so the method goes straight to
		// the final return.
		if (containers.voiceClipState == null) {
			try {
				// A new counter for each resolution, passed together with the logger to
				// readKillSwitch.
				AtomicInteger counter = CoroutineErrors.newCounter();
				TraceLogger3 logger = containers.traceLogger;
				logger.beginSection("messaging.audio.voiceclip.instructions.topsheet.InstructionsVoiceClipTopSheetContainerImplementation");
				try {
					// The flag is looked up by the container's full class name. True builds the
					// container and false turns the feature off; neither consults the kill switch.
					Boolean pluginFlag = containers.gatekeeperReader.getPluginFlag("com.facebook.messaging.audio.plugins.voiceclip.instructions.topsheet.InstructionsVoiceClipTopSheetContainerImplementation");
					if (pluginFlag != null) {
						if (pluginFlag) {
							FbUserSession session = containers.userSession;
							// The session must be non-null before construction, because the
							// voice-clip container takes only the session.
							Preconditions2.checkNotNullAt(session, 0);
							InstructionsVoiceClipTopSheetContainerImplementation voiceClipImpl = new InstructionsVoiceClipTopSheetContainerImplementation();
							voiceClipImpl.userSession = session;
							$StoreFenceHelper.DUMMY_VOLATILE = 0;
							// The container is assigned before the state becomes LOCK. This order
							// holds in every init method, so a LOCK state always comes with a
							// container.
							containers.voiceClipContainer = voiceClipImpl;
							containers.voiceClipState = GateState.LOCK;
						} else {
							containers.voiceClipState = GateState.absentSentinel;
						}
					} else {
						// Fallback order: a direct kill-switch value if one exists, otherwise a
						// cached value, otherwise a fresh read.
						Boolean killSwitchFlag = containers.killSwitchReader.getKillSwitchValue("com.facebook.messaging.audio.plugins.voiceclip.VoiceClipComposerEntryPointCoreKillSwitch");
						if (killSwitchFlag != null) {
							enabled = killSwitchFlag;
						} else {
							int version = GateState.version;
							// The cached value counts only if it belongs to the current
							// generation. For example, with cachedGeneration 3, version 3 and
							// cachedKillSwitch true, enabled is true without any read. With
							// cachedGeneration 2 and version 3, readKillSwitch runs instead.
							if (KillSwitchCache9.cachedGeneration == version) {
								Boolean cachedFlag = KillSwitchCache9.cachedKillSwitch;
								if (cachedFlag != null) {
									enabled = cachedFlag;
								} else {
									// On this path initializeLifecycle always runs before a fresh
									// read, whether the cache was stale or empty.
									IteratorUtil.initializeLifecycle();
									enabled = KillSwitchCache9.readKillSwitch(logger, counter, version);
								}
							} else {
								IteratorUtil.initializeLifecycle();
								enabled = KillSwitchCache9.readKillSwitch(logger, counter, version);
							}
						}
						if (!enabled) {
							containers.voiceClipState = GateState.absentSentinel;
						} else {
							FbUserSession session = containers.userSession;
							Preconditions2.checkNotNullAt(session, 0);
							InstructionsVoiceClipTopSheetContainerImplementation voiceClipImpl = new InstructionsVoiceClipTopSheetContainerImplementation();
							voiceClipImpl.userSession = session;
							$StoreFenceHelper.DUMMY_VOLATILE = 0;
							containers.voiceClipContainer = voiceClipImpl;
							containers.voiceClipState = GateState.LOCK;
						}
					}
				} catch (Exception e) {
					// A failure records the feature as off before rethrowing, so later calls
					// return false instead of retrying the lookup or building the container again.
					containers.voiceClipState = GateState.absentSentinel;
					throw e;
				} finally {
					// Runs whether the feature was built, turned off or threw, and does the same
					// closing steps in every init method.
					TraceUtils.beginSystraceSection();
					Logger4.logEvent(2);
				}
			} catch (Throwable th) {
				throw rethrowUnchecked(th);
			}
		}
		// True for a container built just now or by an earlier call. False when the feature is
		// disabled or its setup threw.
		return containers.voiceClipState != GateState.absentSentinel;
	}

	/**
	 * Resolves the WhatsApp number-sharing sheet in the same way as the voice-clip method, with
	 * two differences. The container comes from its four-argument constructor, fed with the
	 * holder's context, session, theme provider and callbacks, and no null checks run here first.
	 * No lifecycle call precedes a fresh kill-switch read.
	 */
	public static boolean initWhatsAppNumberSharingContainer(TopSheetContainers containers) {
		boolean enabled;
		if (containers.whatsAppNumberSharingState == null) {
			AtomicInteger counter = CoroutineErrors.newCounter();
			TraceLogger3 logger = containers.traceLogger;
			logger.beginSection("messaging.business.ads.whatsappnumbersharing.topsheetcontainer.WhatsAppNumberSharingTopSheetContainerImplementation");
			try {
				Boolean pluginFlag = containers.gatekeeperReader.getPluginFlag("com.facebook.messaging.business.ads.plugins.whatsappnumbersharing.topsheetcontainer.WhatsAppNumberSharingTopSheetContainerImplementation");
				if (pluginFlag != null) {
					if (pluginFlag) {
						Context context = containers.appContext;
						ComposerCallback composerCallback = containers.composerCallbacks;
						ThreadViewThemeProvider composerProvider = containers.composerProvider;
						FbUserSession session = containers.userSession;
						containers.whatsAppNumberSharingContainer = new WhatsAppNumberSharingTopSheetContainerImplementation(context, session, composerProvider, composerCallback);
						containers.whatsAppNumberSharingState = GateState.LOCK;
					} else {
						containers.whatsAppNumberSharingState = GateState.absentSentinel;
					}
				} else {
					Boolean killSwitchFlag = containers.killSwitchReader.getKillSwitchValue("com.facebook.messaging.business.ads.plugins.whatsappnumbersharing.BusinessAdsWhatsappnumbersharingKillSwitch");
					if (killSwitchFlag != null) {
						enabled = killSwitchFlag;
					} else {
						int version = GateState.version;
						// Same generation rule: a cached value from an older generation, or a
						// missing one, leads to a fresh read.
						if (WhatsAppNumberSharingKillSwitch.cachedGeneration == version) {
							Boolean cachedFlag = WhatsAppNumberSharingKillSwitch.cachedKillSwitch;
							if (cachedFlag != null) {
								enabled = cachedFlag;
							} else {
								enabled = WhatsAppNumberSharingKillSwitch.readKillSwitch(logger, counter, version);
							}
						} else {
							enabled = WhatsAppNumberSharingKillSwitch.readKillSwitch(logger, counter, version);
						}
					}
					if (enabled) {
						Context context = containers.appContext;
						ComposerCallback composerCallback = containers.composerCallbacks;
						ThreadViewThemeProvider composerProvider = containers.composerProvider;
						FbUserSession session = containers.userSession;
						containers.whatsAppNumberSharingContainer = new WhatsAppNumberSharingTopSheetContainerImplementation(context, session, composerProvider, composerCallback);
						containers.whatsAppNumberSharingState = GateState.LOCK;
					} else {
						containers.whatsAppNumberSharingState = GateState.absentSentinel;
					}
				}
			} catch (Exception e) {
				// As in every init method, the state is set to off before the exception leaves, so
				// the next call returns false.
				containers.whatsAppNumberSharingState = GateState.absentSentinel;
				throw e;
			} finally {
				TraceUtils.beginSystraceSection();
				Logger4.logEvent(2);
			}
		}
		return containers.whatsAppNumberSharingState != GateState.absentSentinel;
	}

	/**
	 * Resolves suggest-as-you-type. The Settings check runs only while the state is null. It can
	 * veto the feature on the first call, but it never removes a container that was already built.
	 */
	public static boolean initSaytState(TopSheetContainers containers) {
		boolean enabled;
		// Business suggestions are switched off when the "business_suggestions" setting is enabled.
		if (containers.saytState == null && Settings.enabled("business_suggestions")) {
			// Storing absentSentinel means later calls skip both Settings and the gates and go to
			// the final return, which yields false.
			containers.saytState = GateState.absentSentinel;
			return false;
		} else {
			if (containers.saytState == null) {
				AtomicInteger counter = CoroutineErrors.newCounter();
				TraceLogger3 logger = containers.traceLogger;
				logger.beginSection("messaging.business.suggestasyoutype.topsheetcontainer.SAYTTopSheetContainerImplementation");
				try {
					Boolean pluginFlag = containers.gatekeeperReader.getPluginFlag("com.facebook.messaging.business.plugins.suggestasyoutype.topsheetcontainer.SAYTTopSheetContainerImplementation");
					if (pluginFlag != null) {
						if (pluginFlag) {
							ComposerCallback composerCallback = containers.composerCallbacks;
							FragmentManager fragmentManager = containers.clientContext;
							FbUserSession session = containers.userSession;
							// Construction and the null checks on the holder's collaborators are
							// left to initSaytContainer. If any of them is null, the catch below
							// records the feature as off.
							containers.saytContainer = initSaytContainer(containers.appContext, fragmentManager, session, containers.messagingContext, containers.composerProvider, composerCallback);
							containers.saytState = GateState.LOCK;
						} else {
							containers.saytState = GateState.absentSentinel;
						}
					} else {
						Boolean killSwitchFlag = containers.killSwitchReader.getKillSwitchValue("com.facebook.messaging.business.plugins.suggestasyoutype.SAYTKillSwitch");
						if (killSwitchFlag != null) {
							enabled = killSwitchFlag;
						} else {
							int version = GateState.version;
							// A matching generation with a null cached value still falls through
							// to readKillSwitch. Only a non-null cached value for the current
							// generation skips the read.
							if (SaytKillSwitch.cachedGeneration == version) {
								Boolean cachedFlag = SaytKillSwitch.cachedKillSwitch;
								if (cachedFlag != null) {
									enabled = cachedFlag;
								} else {
									enabled = SaytKillSwitch.readKillSwitch(logger, counter, version);
								}
							} else {
								enabled = SaytKillSwitch.readKillSwitch(logger, counter, version);
							}
						}
						if (enabled) {
							ComposerCallback composerCallback = containers.composerCallbacks;
							FragmentManager fragmentManager = containers.clientContext;
							FbUserSession session = containers.userSession;
							containers.saytContainer = initSaytContainer(containers.appContext, fragmentManager, session, containers.messagingContext, containers.composerProvider, composerCallback);
							containers.saytState = GateState.LOCK;
						} else {
							containers.saytState = GateState.absentSentinel;
						}
					}
				} catch (Exception e) {
					containers.saytState = GateState.absentSentinel;
					throw e;
				} finally {
					TraceUtils.beginSystraceSection();
					Logger4.logEvent(2);
				}
			}
			// Also reached after the Settings veto, once absentSentinel is stored, so repeated
			// calls stay false.
			return containers.saytState != GateState.absentSentinel;
		}
	}

	/**
	 * Works like initSaytState, but uses the suggested_replies setting and
	 * createSuggestedReplyContainer. A null session is rejected inside that helper, not here.
	 */
	public static boolean initSuggestedReplyContainer(TopSheetContainers containers) {
		boolean enabled;
		// Suggested replies are switched off when the "suggested_replies" setting is enabled.
		if (containers.suggestedReplyState == null && Settings.enabled("suggested_replies")) {
			// Same memoization as the SAYT veto: later calls never look at the setting again.
			containers.suggestedReplyState = GateState.absentSentinel;
			return false;
		} else {
			if (containers.suggestedReplyState == null) {
				AtomicInteger counter = CoroutineErrors.newCounter();
				TraceLogger3 logger = containers.traceLogger;
				logger.beginSection("messaging.business.suggestedreply.topsheetcontainer.SuggestedReplyTopSheetContainerImplementation");
				try {
					Boolean pluginFlag = containers.gatekeeperReader.getPluginFlag("com.facebook.messaging.business.plugins.suggestedreply.topsheetcontainer.SuggestedReplyTopSheetContainerImplementation");
					if (pluginFlag != null) {
						if (pluginFlag) {
							ThreadViewThemeProvider composerProvider = containers.composerProvider;
							ComposerCallback composerCallback = containers.composerCallbacks;
							FragmentManager fragmentManager = containers.clientContext;
							// The helper takes the session unchecked from the holder and validates
							// it itself.
							containers.suggestedReplyContainer = createSuggestedReplyContainer(containers.appContext, fragmentManager, containers.userSession, composerProvider, composerCallback);
							containers.suggestedReplyState = GateState.LOCK;
						} else {
							containers.suggestedReplyState = GateState.absentSentinel;
						}
					} else {
						Boolean killSwitchFlag = containers.killSwitchReader.getKillSwitchValue("com.facebook.messaging.business.plugins.suggestedreply.SuggestedReplyKillSwitch");
						if (killSwitchFlag != null) {
							enabled = killSwitchFlag;
						} else {
							int version = GateState.version;
							if (SuggestedReplyKillSwitch.cachedGeneration == version) {
								Boolean cachedFlag = SuggestedReplyKillSwitch.cachedKillSwitch;
								if (cachedFlag != null) {
									enabled = cachedFlag;
								} else {
									enabled = SuggestedReplyKillSwitch.readKillSwitch(logger, counter, version);
								}
							} else {
								// A stale generation forces a read even if a cached value is
								// present.
								enabled = SuggestedReplyKillSwitch.readKillSwitch(logger, counter, version);
							}
						}
						if (enabled) {
							ThreadViewThemeProvider composerProvider = containers.composerProvider;
							ComposerCallback composerCallback = containers.composerCallbacks;
							FragmentManager fragmentManager = containers.clientContext;
							containers.suggestedReplyContainer = createSuggestedReplyContainer(containers.appContext, fragmentManager, containers.userSession, composerProvider, composerCallback);
							containers.suggestedReplyState = GateState.LOCK;
						} else {
							containers.suggestedReplyState = GateState.absentSentinel;
						}
					}
				} catch (Exception e) {
					containers.suggestedReplyState = GateState.absentSentinel;
					throw e;
				} finally {
					TraceUtils.beginSystraceSection();
					Logger4.logEvent(2);
				}
			}
			return containers.suggestedReplyState != GateState.absentSentinel;
		}
	}

	/**
	 * Resolves the edit-message sheet. On the kill-switch path, an enabled switch is not enough:
	 * the thread must also pass a policy check from a service fetched by id.
	 */
	public static boolean initEditMessageContainer(TopSheetContainers containers) {
		boolean enabled;
		if (containers.editMessageState == null) {
			AtomicInteger counter = CoroutineErrors.newCounter();
			// Fetched before tracing starts, but used only on the kill-switch fallback path.
			String killSwitchName = StringLookupB.lookupString(258);
			TraceLogger3 logger = containers.traceLogger;
			logger.beginSection("messaging.editmessage.editmessage.composertopsheet.OrcaEditMessageComposerTopSheetContainerImplementation");
			try {
				Boolean pluginFlag = containers.gatekeeperReader.getPluginFlag("com.facebook.messaging.editmessage.plugins.editmessage.composertopsheet.OrcaEditMessageComposerTopSheetContainerImplementation");
				if (pluginFlag != null) {
					// A true plugin flag builds the container directly, without the policy check
					// that the kill-switch branch applies.
					if (pluginFlag) {
						Context context = containers.appContext;
						ComposerCallback composerCallback = containers.composerCallbacks;
						ThreadViewThemeProvider composerProvider = containers.composerProvider;
						FbUserSession session = containers.userSession;
						containers.editMessageContainer = new OrcaEditMessageComposerTopSheetContainerImplementation(context, session, composerProvider, composerCallback);
						containers.editMessageState = GateState.LOCK;
					} else {
						containers.editMessageState = GateState.absentSentinel;
					}
				} else {
					Boolean killSwitchFlag = containers.killSwitchReader.getKillSwitchValue(killSwitchName);
					if (killSwitchFlag != null) {
						enabled = killSwitchFlag;
					} else {
						int version = GateState.version;
						if (EditMessageKillSwitch.cachedGeneration == version) {
							Boolean cachedFlag = EditMessageKillSwitch.cachedKillSwitch;
							if (cachedFlag != null) {
								enabled = cachedFlag;
							} else {
								enabled = EditMessageKillSwitch.readKillSwitch(logger, counter, version);
							}
						} else {
							enabled = EditMessageKillSwitch.readKillSwitch(logger, counter, version);
						}
					}
					if (!enabled) {
						containers.editMessageState = GateState.absentSentinel;
					} else {
						FbUserSession session = containers.userSession;
						Context context = containers.appContext;
						NavigationHost navigationHost = containers.threadKey;
						// The navigation host must be non-null because the typing state, and
						// through it the thread key, comes from it.
						Preconditions2.checkFirstNotNull(navigationHost);
						PolicyChecker policyChecker = (PolicyChecker) ServiceLocator2.getService(115515);
						ThreadInfo threadInfo = NavigationHostImpl.getTypingState(navigationHost);
						// When no typing state is available, isAllowed receives a null thread key,
						// and the policy checker alone decides what that means.
						boolean allowed = policyChecker.isAllowed(threadInfo != null ? threadInfo.threadKey : null);
						// A refused check turns the feature off for this holder for good, because
						// the state is never re-resolved.
						if (!allowed) {
							containers.editMessageState = GateState.absentSentinel;
						} else {
							ComposerCallback composerCallback = containers.composerCallbacks;
							ThreadViewThemeProvider composerProvider = containers.composerProvider;
							containers.editMessageContainer = new OrcaEditMessageComposerTopSheetContainerImplementation(context, session, composerProvider, composerCallback);
							containers.editMessageState = GateState.LOCK;
						}
					}
				}
			} catch (Exception e) {
				containers.editMessageState = GateState.absentSentinel;
				throw e;
			} finally {
				TraceUtils.beginSystraceSection();
				Logger4.logEvent(2);
			}
		}
		return containers.editMessageState != GateState.absentSentinel;
	}

	/**
	 * Resolves the business-inbox sheet. The container is built here field by field, and its inbox
	 * theme comes from the provider's thread view theme.
	 */
	public static boolean initBusinessInboxContainer(TopSheetContainers containers) {
		boolean enabled;
		if (containers.businessInboxState == null) {
			AtomicInteger counter = CoroutineErrors.newCounter();
			TraceLogger3 logger = containers.traceLogger;
			logger.beginSection("messaging.nativepagereply.core.composertopsheetcontainer.BusinessInboxComposerTopSheetContainerImplementation");
			try {
				Boolean pluginFlag = containers.gatekeeperReader.getPluginFlag("com.facebook.messaging.nativepagereply.plugins.core.composertopsheetcontainer.BusinessInboxComposerTopSheetContainerImplementation");
				if (pluginFlag != null) {
					if (pluginFlag) {
						ComponentScope messagingContext = containers.messagingContext;
						FbUserSession session = containers.userSession;
						Context context = containers.appContext;
						ComposerCallback composerCallback = containers.composerCallbacks;
						ThreadViewThemeProvider composerProvider = containers.composerProvider;
						// Five inputs are null-checked before construction. A null one throws, and
						// the catch records the feature as off.
						TraceUtils.checkFourNotNull(messagingContext, session, context, composerCallback);
						Preconditions2.checkNotNull(composerProvider);
						BusinessInboxComposerTopSheetContainerImplementation implementation = new BusinessInboxComposerTopSheetContainerImplementation();
						implementation.messagingContext = messagingContext;
						implementation.userSession = session;
						implementation.appContext = context;
						implementation.composerCallbacks = composerCallback;
						implementation.composerProvider = composerProvider;
						implementation.inboxTheme = composerProvider.getThreadViewTheme().getInboxTheme();
						$StoreFenceHelper.DUMMY_VOLATILE = 0;
						containers.businessInboxContainer = implementation;
						containers.businessInboxState = GateState.LOCK;
					} else {
						containers.businessInboxState = GateState.absentSentinel;
					}
				} else {
					Boolean killSwitchFlag = containers.killSwitchReader.getKillSwitchValue("com.facebook.messaging.nativepagereply.plugins.core.BusinessInboxCoreKillSwitch");
					if (killSwitchFlag != null) {
						enabled = killSwitchFlag;
					} else {
						int version = GateState.version;
						// The generation comparison is left to getCachedKillSwitch. A null result
						// leads to a fresh read.
						Boolean cachedFlag = BusinessInboxKillSwitch.getCachedKillSwitch(version);
						if (cachedFlag != null) {
							enabled = cachedFlag;
						} else {
							enabled = BusinessInboxKillSwitch.readKillSwitch(logger, counter, version);
						}
					}
					// Both conditions must hold: the kill switch must allow the feature, and the
					// SystraceFlags service fetched by id must report enabled for the current
					// session. Because of short-circuiting, that service is looked up only when
					// the kill switch allowed the feature. The plugin-flag branch does not make
					// this second check.
					if (!enabled || !((SystraceFlags) ServiceLocator3.getService(82437)).isEnabled(AppContext2.getSession())) {
						containers.businessInboxState = GateState.absentSentinel;
					} else {
						ComponentScope messagingContext = containers.messagingContext;
						FbUserSession session = containers.userSession;
						Context context = containers.appContext;
						ComposerCallback composerCallback = containers.composerCallbacks;
						ThreadViewThemeProvider composerProvider = containers.composerProvider;
						TraceUtils.checkFourNotNull(messagingContext, session, context, composerCallback);
						Preconditions2.checkNotNull(composerProvider);
						BusinessInboxComposerTopSheetContainerImplementation implementation = new BusinessInboxComposerTopSheetContainerImplementation();
						implementation.messagingContext = messagingContext;
						implementation.userSession = session;
						implementation.appContext = context;
						implementation.composerCallbacks = composerCallback;
						implementation.composerProvider = composerProvider;
						// Uses getInboxTheme rather than the getTheme used by the SAYT and
						// suggested-reply containers.
						implementation.inboxTheme = composerProvider.getThreadViewTheme().getInboxTheme();
						$StoreFenceHelper.DUMMY_VOLATILE = 0;
						containers.businessInboxContainer = implementation;
						containers.businessInboxState = GateState.LOCK;
					}
				}
			} catch (Exception e) {
				containers.businessInboxState = GateState.absentSentinel;
				throw e;
			} finally {
				TraceUtils.beginSystraceSection();
				Logger4.logEvent(2);
			}
		}
		return containers.businessInboxState != GateState.absentSentinel;
	}

	/**
	 * Resolves the move-to-spam instruction sheet. Its container uses none of the holder's
	 * collaborators and is built with the constructor argument 0 on both enabled paths.
	 */
	public static boolean initSpamInstructionContainer(TopSheetContainers containers) {
		boolean enabled;
		if (containers.spamInstructionState == null) {
			AtomicInteger counter = CoroutineErrors.newCounter();
			TraceLogger3 logger = containers.traceLogger;
			logger.beginSection("messaging.nativepagereply.spam.spamfolder.topsheet.MoveToSpamInstructionComposerTopSheet");
			try {
				Boolean pluginFlag = containers.gatekeeperReader.getPluginFlag("com.facebook.messaging.nativepagereply.spam.plugins.spamfolder.topsheet.MoveToSpamInstructionComposerTopSheet");
				if (pluginFlag != null) {
					if (pluginFlag) {
						containers.spamInstructionContainer = new MoveToSpamInstructionComposerTopSheet(0);
						containers.spamInstructionState = GateState.LOCK;
					} else {
						containers.spamInstructionState = GateState.absentSentinel;
					}
				} else {
					Boolean killSwitchFlag = containers.killSwitchReader.getKillSwitchValue("com.facebook.messaging.nativepagereply.spam.plugins.spamfolder.SpamFolderKillSwitch");
					if (killSwitchFlag != null) {
						enabled = killSwitchFlag;
					} else {
						int version = GateState.version;
						// Same generation rule as the voice-clip path, including the lifecycle
						// call before each fresh read.
						if (SpamFeatureGate.cachedGeneration == version) {
							Boolean cachedFlag = SpamFeatureGate.cachedKillSwitch;
							if (cachedFlag != null) {
								enabled = cachedFlag;
							} else {
								IteratorUtil.initializeLifecycle();
								enabled = SpamFeatureGate.readKillSwitch(logger, counter, version);
							}
						} else {
							IteratorUtil.initializeLifecycle();
							enabled = SpamFeatureGate.readKillSwitch(logger, counter, version);
						}
					}
					if (!enabled) {
						containers.spamInstructionState = GateState.absentSentinel;
					} else {
						containers.spamInstructionContainer = new MoveToSpamInstructionComposerTopSheet(0);
						containers.spamInstructionState = GateState.LOCK;
					}
				}
			} catch (Exception e) {
				// Records the feature as off before rethrowing, just as the other init methods do.
				containers.spamInstructionState = GateState.absentSentinel;
				throw e;
			} finally {
				TraceUtils.beginSystraceSection();
				Logger4.logEvent(2);
			}
		}
		// Like the other init methods, repeated calls return the stored answer without touching
		// any gate.
		return containers.spamInstructionState != GateState.absentSentinel;
	}
}
