/*
 * Works out which of twenty message decorations apply to one message, then wraps a message
 * component with any of them on request. Each private check decides its decoration once. It reads
 * an override first, then a kill switch, then a gate cache keyed by LoadState2.generation, then a
 * test specific to that decoration, and stores the result in its own state field; several checks
 * also build the helper object that transform later calls. getIntArray runs every check twice in
 * one fixed order, once to count and once to fill, and caches the resulting array of integer tags.
 * transform takes one of those tags, checks the same stored state again, and returns the wrapped
 * component or null, opening and closing trace scopes around each step.
 */
package app.messaging;

import android.content.Context;

import X.BLq;
import androidx.fragment.app.FragmentManager;
import X._1Vl;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.dialtone.plugins.messenger.messagenux.DialtoneNuxDecoration;
import com.facebook.litho.ComponentsSystrace;
import com.facebook.messaging.aibot.plugins.feedback.aibuttonrail.AIButtonRailDecorator;
import com.facebook.messaging.aibot.plugins.feedback.gutterfeedback.AIFeedbackGutterDecoration;
import com.facebook.messaging.aibot.plugins.remindersandsubscriptions.reminders.RemindersAndSubscriptionsDecorator;
import com.facebook.messaging.business.plugins.feedback.gutterfeedback.BusinessResponseFeedbackGutterDecoration;
import com.facebook.messaging.integrity.aitransparency.plugins.aitransparencylabel.decoration.AiTransparencyLabelDecoration;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.photobucket.plugins.mustache.PhotoBucketMustacheTextDecoration;
import com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.messagefooterdecoration.ChatEntityUserControlMessageFooterDecoration;
import com.facebook.messaging.reactions.plugins.reactions.messagenux.decoration.MessageNuxDecoration;
import com.facebook.messaging.threadview.plugins.mustachetext.decoration.MustacheTextDecoration;
import com.facebook.messaging.threadview.plugins.readstatus.decoration.MessageReadStateDecoration;
import com.facebook.messaging.threadview.plugins.senderror.indicator.SendErrorDecoration;
import com.facebook.messaging.wellbeing.enforcementfairness.plugins.takedown.message.mustachetext.MessageTakeDownMustacheTextImplementation;
import com.facebook.messaging.wellbeing.safetyecosystem.broadcastchannels.plugins.informtreatment.informtreatmentmustachetext.InformTreatmentMustacheTextImplementation;
import com.facebook.messaging.wellbeing.safetyecosystem.broadcastchannels.plugins.informtreatment.informtreatmentmustachetextv2.InformTreatmentMustacheTextV2Implementation;
import com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.adminassist.spammitigation.SpamMustacheTextImplementation;
import com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.postsendfriction.mustachetext.PostSendFrictionMustacheTextImplementation;
import com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.topbottommessagedecoration.GroupProtectionsNuxDecoration;
import com.facebook.systrace.Systrace;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.zero.messenger.plugins.messenger.semi.nux.SemiFreeNuxDecoration;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Instances get all their collaborators at construction and evaluate nothing until getIntArray or
 * transform is first called; all state is plain instance fields with no locking.
 */
public final class MessageDecorationRegistry implements IntArrayProvider {

	/**
	 * Answers kill-switch lookups by full name. A non-null answer is used as the plugin switch
	 * directly, and the generation-keyed gate cache is then not consulted.
	 */
	public final GatekeeperStore2 killSwitchConfig;
	/**
	 * Answers override lookups by the decoration's full class name. A non-null override decides
	 * the decoration by itself, skipping both the kill switch and the per-message test.
	 */
	public final GatekeeperStore gatekeeperConfig;

	public final Context context;
	public final FbUserSession userSession;
	public final ComponentRegistry2 contextProvider;
	public final DataSource2 dataSource;
	public final ThreadSettingsMessageSender decorationDataHolder;
	public final MessageMenuPresenter capabilityProvider;
	public final BannerActionHandler stateProvider;
	/**
	 * Passed unchanged to the send-state and read-state wraps in transform; none of the checks
	 * reads it.
	 */
	public final boolean isSendingEnabled;
	public final MentionsProvider mentionsProvider;
	public final BottomSheetConfig2 threadState;
	/**
	 * Read only by the dialtone and semi-free checks, which hand it to their shouldShowMessageNux
	 * tests.
	 */
	public final ThreadViewState threadViewState;
	/**
	 * Given to the message-nux test and again to MessageNuxDecoration.createNuxDecoration, so both
	 * see the same listener.
	 */
	public final BLq eventListener;
	/**
	 * Handed to the factories that need a fragment manager: button rail, inform treatment, spam,
	 * post-send friction and the message-nux wrap.
	 */
	public final FragmentManager loader;
	/**
	 * Passed only to the button-rail and spam factories.
	 */
	public final Capabilities capabilities;
	// Per-decoration resolution state: null until resolved, then LoadState2.LOADED or LoadState2.NOT_LOADED.
	public Object dialtoneNuxState;
	public Object buttonRailState;
	public Object feedbackGutterState;
	public Object remindersState;
	public Object businessFeedbackState;
	public Object aiTransparencyState;
	public Object photoBucketState;
	public Object userControlFooterState;
	public Object messageNuxState;
	public Object mustacheTextState;
	public Object readStateState;
	public Object sendErrorState;
	public Object sendStateState;
	public Object takeDownState;
	public Object informTreatmentState;
	public Object informTreatmentV2State;
	public Object spamMustacheState;
	public Object postSendFrictionState;
	public Object groupProtectionsState;
	public Object semiFreeNuxState;
	/**
	 * Cache for getIntArray: null until the first full computation, after which the same array is
	 * returned on every call.
	 */
	public int[] decorationTypes;
	/**
	 * Each helper from here down is assigned only on a path of its check that then records LOADED,
	 * so transform dereferences one only after that check has returned true.
	 */
	public PhotoBucketMustacheTextDecoration photoBucketMustacheDecoration;
	public RemindersAndSubscriptionsDecorator remindersDecorator;
	public BusinessResponseFeedbackGutterDecoration businessFeedbackGutterDecoration;
	public AIButtonRailDecorator buttonRailDecorator;
	public AIFeedbackGutterDecoration feedbackGutterDecoration;
	public SpamMustacheTextImplementation spamMustacheText;
	public PostSendFrictionMustacheTextImplementation postSendFrictionMustacheText;
	public MustacheTextDecoration mustacheTextDecoration;
	public ChatEntityUserControlMessageFooterDecoration userControlFooterDecoration;
	public AiTransparencyLabelDecoration aiTransparencyLabelDecoration;
	public MessageTakeDownMustacheTextImplementation takeDownMustacheText;
	public InformTreatmentMustacheTextImplementation informTreatmentMustacheText;
	public InformTreatmentMustacheTextV2Implementation informTreatmentMustacheTextV2;
	// Number of enabled decorations, -1 until it has been counted.
	public int dialtoneNuxEnabled = -1;
	/**
	 * Shared trace session on which every check begins a named section and transform begins an
	 * interface scope and per-decoration spans.
	 */
	public final TraceSession3 traceLogger;

	/**
	 * Only stores references; no decoration is checked here, so a constructed registry costs
	 * nothing until it is queried.
	 */
	public MessageDecorationRegistry(Context context, FragmentManager loader, FbUserSession fbUserSession, ComponentRegistry2 componentRegistry,
			DataSource2 dataSource, ThreadSettingsMessageSender decorationDataHolder, MessageMenuPresenter capabilityProvider,
			BannerActionHandler bannerActionHandler, MentionsProvider mentionsProvider, BLq eventListener, BottomSheetConfig2 threadViewMessageConfig,
			ThreadViewState threadViewState, Capabilities capabilities, boolean isSendingEnabled) {

		// The kill-switch, override and trace objects come from their INSTANCE singletons rather
		// than from the arguments, so every registry shares them.
		this.killSwitchConfig = GatekeeperDefaults.INSTANCE;
		this.gatekeeperConfig = GatekeeperStore.INSTANCE;
		this.traceLogger = TraceSession3.INSTANCE;
		this.context = context;
		this.threadState = threadViewMessageConfig;
		this.threadViewState = threadViewState;
		this.dataSource = dataSource;
		this.loader = loader;
		this.contextProvider = componentRegistry;
		this.eventListener = eventListener;
		this.capabilities = capabilities;
		this.capabilityProvider = capabilityProvider;
		this.stateProvider = bannerActionHandler;
		this.decorationDataHolder = decorationDataHolder;
		this.isSendingEnabled = isSendingEnabled;
		this.mentionsProvider = mentionsProvider;
		this.userSession = fbUserSession;
	}

	/**
	 * Decides whether the dialtone nux wraps this message. No helper is built; transform calls
	 * DialtoneNuxDecoration.createNuxDecoration directly for tag 31.
	 */
	private boolean isDialtoneNuxEnabled() {
		// The whole check runs only while the state is null. After it has been decided, later
		// calls from getIntArray and transform cost one comparison.
		if (this.dialtoneNuxState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			// The shared counter is bumped once per check, and the same AtomicInteger is handed on
			// to the gate evaluation below.
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("dialtone.messenger.messagenux.DialtoneNuxDecoration");
			Object state;

			try {
				try {
					// A non-null override is turned into the stored state by selectTriState. The
					// kill switch and shouldShowMessageNux are then never consulted for this
					// instance.
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.dialtone.plugins.messenger.messagenux.DialtoneNuxDecoration");
					if (override != null) {
						state = MessagingUtils2.selectTriState(override);
					} else {
						// A non-null kill-switch value becomes the plugin switch as is, and the
						// gate cache is skipped.
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.dialtone.plugins.messenger.MessengerKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							// The cached gate value is used only if it was filled in the current
							// generation and is non-null; a stale generation or a null value both
							// lead to evaluate. For example, cachedGeneration 3 with generation 4
							// is evaluated again even when cachedValue is TRUE.
							int generation = LoadState2.generation;
							if (DialtoneGate.cachedGeneration == generation) {
								Boolean cached = DialtoneGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = DialtoneGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = DialtoneGate.evaluate(traceSession, counter, generation);
							}
						}

						// Both the plugin switch and the per-thread test must hold, and && skips
						// shouldShowMessageNux entirely when the plugin is off.
						if (pluginEnabled && DialtoneNuxDecoration.shouldShowMessageNux(this.context, this.userSession, this.threadState, this.threadViewState)) {
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.dialtoneNuxState = state;
				} catch (Exception e) {
					this.dialtoneNuxState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			// On success the Systrace section is ended only when Systrace.A0F(4L) returns true,
			// while the logging scope below is ended every time.
			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		// Only NOT_LOADED reads as disabled. Any other stored value counts as enabled, including
		// whatever selectTriState returned for an override.
		if (this.dialtoneNuxState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the AI button-rail decoration and, when it applies, builds the decorator that
	 * transform calls for tag 65.
	 */
	private boolean isButtonRailEnabled() {
		if (this.buttonRailState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.aibot.feedback.aibuttonrail.AIButtonRailDecorator");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.aibot.plugins.feedback.aibuttonrail.AIButtonRailDecorator");
					if (override != null) {
						// A true override builds the decorator at once without asking
						// AIButtonRailDecorator.isEnabled; a false override leaves
						// buttonRailDecorator unset and stores NOT_LOADED.
						if (override.booleanValue()) {
							BottomSheetConfig2 config = this.threadState;
							MessageMenuPresenter menuPresenter = this.capabilityProvider;
							Capabilities caps = this.capabilities;
							FragmentManager fragmentLoader = this.loader;
							ThreadSettingsMessageSender messageSender = this.decorationDataHolder;
							DataSource2 source = this.dataSource;
							BannerActionHandler actionHandler = this.stateProvider;
							this.buttonRailDecorator = ButtonRailFactory.create(fragmentLoader, this.userSession, source, messageSender, menuPresenter, actionHandler, config, caps);
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					} else {
						// This kill-switch name and AibotFeedbackKillSwitchCache are shared with
						// isFeedbackGutterEnabled, so one gate value switches both AI feedback
						// decorations on or off.
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.aibot.plugins.feedback.AibotFeedbackKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (AibotFeedbackKillSwitchCache.cachedGeneration == generation) {
								Boolean cached = AibotFeedbackKillSwitchCache.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = AibotFeedbackKillSwitchCache.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = AibotFeedbackKillSwitchCache.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							BottomSheetConfig2 config = this.threadState;
							FbUserSession session = this.userSession;
							// The decorator is created before LOADED is stored. If
							// ButtonRailFactory.create throws, the state becomes NOT_LOADED and
							// the field stays as it was.
							if (AIButtonRailDecorator.isEnabled(session, config)) {
								MessageMenuPresenter menuPresenter = this.capabilityProvider;
								Capabilities caps = this.capabilities;
								FragmentManager fragmentLoader = this.loader;
								ThreadSettingsMessageSender messageSender = this.decorationDataHolder;
								this.buttonRailDecorator = ButtonRailFactory.create(fragmentLoader, session, this.dataSource, messageSender, menuPresenter, this.stateProvider, config, caps);
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.buttonRailState = state;
				} catch (Exception e) {
					this.buttonRailState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.buttonRailState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the AI feedback gutter in the same way as the button rail, with the same kill switch
	 * and gate cache. Its per-message test is AIFeedbackGutterDecoration.isEnabled, and it
	 * constructs the helper directly instead of through a factory.
	 */
	private boolean isFeedbackGutterEnabled() {
		if (this.feedbackGutterState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.aibot.feedback.gutterfeedback.AIFeedbackGutterDecoration");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.aibot.plugins.feedback.gutterfeedback.AIFeedbackGutterDecoration");
					if (override != null) {
						// A true override constructs the gutter decoration with the same four
						// arguments as the eligible path, skipping the isEnabled test.
						if (override.booleanValue()) {
							BottomSheetConfig2 config = this.threadState;
							DataSource2 source = this.dataSource;
							FbUserSession session = this.userSession;
							BannerActionHandler actionHandler = this.stateProvider;
							this.feedbackGutterDecoration = new AIFeedbackGutterDecoration(session, source, actionHandler, config);
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.aibot.plugins.feedback.AibotFeedbackKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (AibotFeedbackKillSwitchCache.cachedGeneration == generation) {
								Boolean cached = AibotFeedbackKillSwitchCache.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = AibotFeedbackKillSwitchCache.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = AibotFeedbackKillSwitchCache.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							BottomSheetConfig2 config = this.threadState;
							FbUserSession session = this.userSession;
							// Session and config go to isEnabled first and then, if it passes, to
							// the constructor together with the data source and action handler.
							if (AIFeedbackGutterDecoration.isEnabled(session, config)) {
								DataSource2 source = this.dataSource;
								BannerActionHandler actionHandler = this.stateProvider;
								this.feedbackGutterDecoration = new AIFeedbackGutterDecoration(session, source, actionHandler, config);
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.feedbackGutterState = state;
				} catch (Exception e) {
					this.feedbackGutterState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.feedbackGutterState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Only a true override can make this decoration apply; every other path stores NOT_LOADED.
	 */
	private boolean isRemindersEnabled() {
		if (this.remindersState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.aibot.remindersandsubscriptions.reminders.RemindersAndSubscriptionsDecorator");

			Object state;
			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.aibot.plugins.remindersandsubscriptions.reminders.RemindersAndSubscriptionsDecorator");
					if (override != null) {
						if (override.booleanValue()) {
							FbUserSession session = this.userSession;
							DataSource2 source = this.dataSource;
							// This is the only place remindersDecorator is assigned, and so the
							// only way transform can reach tag 67 with a helper to call.
							this.remindersDecorator = new RemindersAndSubscriptionsDecorator(session, source);
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					} else {
						// Without an override this decoration stays off; the kill switch is still evaluated.
						if (this.killSwitchConfig.getKillSwitch("com.facebook.messaging.aibot.plugins.remindersandsubscriptions.AibotRemindersandsubscriptionsKillSwitch") == null) {
							int generation = LoadState2.generation;
							// The gate is evaluated only when no kill-switch value exists and the
							// cache is stale or null. Its return value is discarded and plays no
							// part in the stored state.
							if (RemindersGate.cachedGeneration != generation || RemindersGate.cachedValue == null) {
								RemindersGate.evaluate(traceSession, counter, generation);
							}
						}

						state = LoadState2.NOT_LOADED;
					}

					this.remindersState = state;
				} catch (Exception e) {
					this.remindersState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.remindersState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the business response feedback gutter. When the message passes both tests below, it
	 * builds the helper that transform calls for tag 66.
	 */
	private boolean isBusinessFeedbackEnabled() {
		if (this.businessFeedbackState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.business.feedback.gutterfeedback.BusinessResponseFeedbackGutterDecoration");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.business.plugins.feedback.gutterfeedback.BusinessResponseFeedbackGutterDecoration");
					if (override != null) {
						if (override.booleanValue()) {
							BottomSheetConfig2 config = this.threadState;
							DataSource2 source = this.dataSource;
							FbUserSession session = this.userSession;
							this.businessFeedbackGutterDecoration = new BusinessResponseFeedbackGutterDecoration(session, source, config);
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.business.plugins.feedback.BusinessFeedbackKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (BusinessFeedbackGate.cachedGeneration == generation) {
								Boolean cached = BusinessFeedbackGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = BusinessFeedbackGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = BusinessFeedbackGate.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							BottomSheetConfig2 config = this.threadState;
							FbUserSession session = this.userSession;
							// These checks run before config.message is first read. Any Exception
							// they raise is caught below and stored as NOT_LOADED before it
							// propagates.
							Preconditions2.checkParameter(config, 0);
							Preconditions2.checkParameter(session, 1);
							// BusinessFeedbackChecker.check runs first, and the eligibility flag
							// is read only when it passes. For example, check true with
							// businessFeedbackEligible false gives NOT_LOADED.
							if (BusinessFeedbackChecker.check(session, config.message) && config.businessFeedbackEligible) {
								DataSource2 source = this.dataSource;
								this.businessFeedbackGutterDecoration = new BusinessResponseFeedbackGutterDecoration(session, source, config);
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.businessFeedbackState = state;
				} catch (Exception e) {
					this.businessFeedbackState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.businessFeedbackState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the AI transparency label. Its test, AiTransparencyLabelDecoration.isAiGenerated,
	 * looks only at the thread config, and the helper built here serves tag 73.
	 */
	private boolean isAiTransparencyLabelEnabled() {
		if (this.aiTransparencyState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.integrity.aitransparency.aitransparencylabel.decoration.AiTransparencyLabelDecoration");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.integrity.aitransparency.plugins.aitransparencylabel.decoration.AiTransparencyLabelDecoration");
					if (override != null) {
						if (override.booleanValue()) {
							FbUserSession session = this.userSession;
							BottomSheetConfig2 config = this.threadState;
							DataSource2 source = this.dataSource;
							this.aiTransparencyLabelDecoration = new AiTransparencyLabelDecoration(session, source, config);
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.integrity.aitransparency.plugins.aitransparencylabel.IntegrityAitransparencyAitransparencylabelKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (AiTransparencyGate.cachedGeneration == generation) {
								Boolean cached = AiTransparencyGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = AiTransparencyGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = AiTransparencyGate.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							BottomSheetConfig2 config = this.threadState;
							// Only the config is passed to the test; session and data source are
							// read only once the label is going to be built.
							if (AiTransparencyLabelDecoration.isAiGenerated(config)) {
								FbUserSession session = this.userSession;
								DataSource2 source = this.dataSource;
								this.aiTransparencyLabelDecoration = new AiTransparencyLabelDecoration(session, source, config);
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.aiTransparencyState = state;
				} catch (Exception e) {
					this.aiTransparencyState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.aiTransparencyState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the photo bucket mustache text. It differs from the other checks in two ways: the
	 * gate evaluation takes an event logger, and a checker object is looked up through the
	 * context.
	 */
	private boolean isPhotoBucketMustacheEnabled() {
		if (this.photoBucketState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.photobucket.mustache.PhotoBucketMustacheTextDecoration");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.photobucket.plugins.mustache.PhotoBucketMustacheTextDecoration");
					if (override != null) {
						if (override.booleanValue()) {
							BottomSheetConfig2 config = this.threadState;
							DataSource2 source = this.dataSource;
							Context ctx = this.context;
							FbUserSession session = this.userSession;
							this.photoBucketMustacheDecoration = new PhotoBucketMustacheTextDecoration(ctx, session, source, config);
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.photobucket.plugins.mustache.PhotoBucketMustacheTextKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (PhotoBucketGate.cachedGeneration == generation) {
								Boolean cached = PhotoBucketGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									// Unlike the other gates, this evaluate also takes an event
									// logger created from a service fetched by id. The same call
									// is repeated on the stale-generation path.
									pluginEnabled = PhotoBucketGate.evaluate(EventLogger3.createLogger(ComponentResult2.getService(114948)), traceSession, counter, generation);
								}
							} else {
								pluginEnabled = PhotoBucketGate.evaluate(EventLogger3.createLogger(ComponentResult2.getService(114948)), traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							FbUserSession session = this.userSession;
							Context ctx = this.context;
							BottomSheetConfig2 config = this.threadState;
							// Session, context and config are all checked before the checker is
							// looked up, so none of them reaches getComponent or the constructor
							// unchecked.
							Preconditions2.checkNotNull(session);
							Preconditions2.checkParameter(ctx, 1);
							Preconditions2.checkNotNullArgument(config);
							// The component fetched from the context is cast to
							// PhotoBucketChecker; a ClassCastException is an Exception and is
							// stored as NOT_LOADED.
							Object checker = ComponentLocator2.getComponent(ctx, 230197);
							// check gets true as its third argument, and only a true result builds
							// the decoration and stores LOADED.
							if (((PhotoBucketChecker) checker).check(session, config, true)) {
								DataSource2 source = this.dataSource;
								this.photoBucketMustacheDecoration = new PhotoBucketMustacheTextDecoration(ctx, session, source, config);
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.photoBucketState = state;
				} catch (Exception e) {
					this.photoBucketState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.photoBucketState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the chat-entity user-control footer. On both the override path and the eligible path
	 * the helper comes from UserControlFooterDecorationFactory.
	 */
	private boolean isUserControlFooterEnabled() {
		if (this.userControlFooterState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.quickpromotion.chatentity.usercontrol.messagefooterdecoration.ChatEntityUserControlMessageFooterDecoration");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.messagefooterdecoration.ChatEntityUserControlMessageFooterDecoration");
					if (override != null) {
						if (override.booleanValue()) {
							BottomSheetConfig2 config = this.threadState;
							DataSource2 source = this.dataSource;
							this.userControlFooterDecoration = UserControlFooterDecorationFactory.createUserControlFooterDecoration(this.userSession, source, config);
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.quickpromotion.chatentity.plugins.usercontrol.QuickpromotionChatentityUsercontrolKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (UserControlGate.cachedGeneration == generation) {
								Boolean cached = UserControlGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = UserControlGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = UserControlGate.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							BottomSheetConfig2 config = this.threadState;
							// The static isEnabled test reads only the config. The session is
							// passed later, and only to the factory.
							if (ChatEntityUserControlMessageFooterDecoration.isEnabled(config)) {
								DataSource2 source = this.dataSource;
								this.userControlFooterDecoration = UserControlFooterDecorationFactory.createUserControlFooterDecoration(this.userSession, source, config);
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.userControlFooterState = state;
				} catch (Exception e) {
					this.userControlFooterState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.userControlFooterState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the reactions message nux. No helper is kept; transform builds the wrap from fresh
	 * arguments through MessageNuxDecoration.createNuxDecoration.
	 */
	private boolean isMessageNuxEnabled() {
		if (this.messageNuxState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.reactions.reactions.messagenux.decoration.MessageNuxDecoration");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.reactions.plugins.reactions.messagenux.decoration.MessageNuxDecoration");
					if (override != null) {
						state = MessagingUtils2.selectTriState(override);
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.reactions.plugins.reactions.ReactionsReactionsKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							// A null result from readCachedValue for this generation leads to
							// evaluate, and a non-null result is used as is.
							Boolean cached = ReactionKillSwitchCache.readCachedValue(generation);
							if (cached == null) {
								pluginEnabled = ReactionKillSwitchCache.evaluate(traceSession, counter, generation);
							} else {
								pluginEnabled = cached.booleanValue();
							}
						}

						if (pluginEnabled) {
							Context ctx = this.context;
							BottomSheetConfig2 config = this.threadState;
							BLq listener = this.eventListener;
							// The test also gets eventListener, the same listener transform later
							// passes when it builds the nux for tag 25.
							if (MessageNuxChecker.check(ctx, this.userSession, listener, config)) {
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.messageNuxState = state;
				} catch (Exception e) {
					this.messageNuxState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.messageNuxState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the thread-view mustache text. Its test is MustacheTextDecoration.isAiGenerated on
	 * the config, and transform calls buildComponents on the helper built here for tag 45.
	 */
	private boolean isMustacheTextEnabled() {
		if (this.mustacheTextState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.threadview.mustachetext.decoration.MustacheTextDecoration");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.threadview.plugins.mustachetext.decoration.MustacheTextDecoration");
					if (override != null) {
						if (override.booleanValue()) {
							FbUserSession session = this.userSession;
							BottomSheetConfig2 config = this.threadState;
							DataSource2 source = this.dataSource;
							this.mustacheTextDecoration = new MustacheTextDecoration(session, source, config);
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.threadview.plugins.mustachetext.ThreadviewMustachetextKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (MustacheTextGate.cachedGeneration == generation) {
								Boolean cached = MustacheTextGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = MustacheTextGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = MustacheTextGate.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							BottomSheetConfig2 config = this.threadState;
							// If the test fails, mustacheTextDecoration stays unset and NOT_LOADED
							// keeps transform from reaching it.
							if (MustacheTextDecoration.isAiGenerated(config)) {
								FbUserSession session = this.userSession;
								DataSource2 source = this.dataSource;
								this.mustacheTextDecoration = new MustacheTextDecoration(session, source, config);
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.mustacheTextState = state;
				} catch (Exception e) {
					this.mustacheTextState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.mustacheTextState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the read-status decoration without building a helper. transform later calls
	 * MessageReadStateDecoration.create with the same session and config.
	 */
	private boolean isReadStateEnabled() {
		if (this.readStateState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.threadview.readstatus.decoration.MessageReadStateDecoration");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.threadview.plugins.readstatus.decoration.MessageReadStateDecoration");
					if (override != null) {
						state = MessagingUtils2.selectTriState(override);
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.threadview.plugins.readstatus.ThreadviewReadstatusKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (ReadStateGate.cachedGeneration == generation) {
								Boolean cached = ReadStateGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = ReadStateGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = ReadStateGate.evaluate(traceSession, counter, generation);
							}
						}

						// hasReadStates is asked only when the plugin is on, because && stops at a
						// false switch.
						if (pluginEnabled && MessageReadStateDecoration.hasReadStates(this.userSession, this.threadState)) {
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.readStateState = state;
				} catch (Exception e) {
					this.readStateState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.readStateState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the send-error indicator. It applies when the plugin is on and
	 * SendErrorChecker.check accepts the config; transform then calls
	 * SendErrorDecoration.createComponent for tag 29.
	 */
	private boolean isSendErrorEnabled() {
		if (this.sendErrorState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.threadview.senderror.indicator.SendErrorDecoration");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.threadview.plugins.senderror.indicator.SendErrorDecoration");
					if (override != null) {
						state = MessagingUtils2.selectTriState(override);
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.threadview.plugins.senderror.ThreadviewSenderrorKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (SendErrorGate.cachedGeneration == generation) {
								Boolean cached = SendErrorGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = SendErrorGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = SendErrorGate.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							BottomSheetConfig2 config = this.threadState;
							// The config is checked before SendErrorChecker.check sees it; any
							// Exception from either call is stored as NOT_LOADED.
							Preconditions2.checkParameter(config, 0);
							if (SendErrorChecker.check(config)) {
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.sendErrorState = state;
				} catch (Exception e) {
					this.sendErrorState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.sendErrorState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the delivery-status decoration from the config's hidden flag, its send status and
	 * the two visibility flags. No helper is built.
	 */
	private boolean isSendStateEnabled() {
		if (this.sendStateState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.threadview.sendstatus.decoration.MessageSendStateDecoration");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.threadview.plugins.sendstatus.decoration.MessageSendStateDecoration");
					if (override != null) {
						state = MessagingUtils2.selectTriState(override);
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.threadview.plugins.sendstatus.ThreadviewSendstatusKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (SendStateGate.cachedGeneration == generation) {
								Boolean cached = SendStateGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = SendStateGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = SendStateGate.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							BottomSheetConfig2 config = this.threadState;
							FbUserSession session = this.userSession;
							Preconditions2.checkParameter(config, 0);
							Preconditions2.checkParameter(session, 1);
							// A service is fetched by id and its return value discarded; transform
							// makes the same call before building the status component.
							ComponentResult2.getService(164469);
							// A hidden config or a null send status always gives NOT_LOADED,
							// whatever the visibility flags say.
							if (!config.hidden) {
								SendStatus status = config.sendStatus;
								if (status != null) {
									// Worked cases: ordinal 0 with showForDefault true is LOADED
									// regardless of showForPending; ordinal 2 with showForPending
									// true is LOADED; ordinal 4 or higher is NOT_LOADED whatever
									// the flags.
									int ordinal = status.ordinal();
									// The first status uses its own flag; the next three share the other one.
									if (ordinal != 0 ? (ordinal == 1 || ordinal == 3 || ordinal == 2) && config.showForPending
											: config.showForDefault) {
										state = LoadState2.LOADED;
									} else {
										state = LoadState2.NOT_LOADED;
									}
								} else {
									state = LoadState2.NOT_LOADED;
								}
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.sendStateState = state;
				} catch (Exception e) {
					this.sendStateState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.sendStateState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the take-down mustache text, whose helper serves tag 52.
	 */
	private boolean isTakeDownEnabled() {
		if (this.takeDownState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.wellbeing.enforcementfairness.takedown.message.mustachetext.MessageTakeDownMustacheTextImplementation");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.wellbeing.enforcementfairness.plugins.takedown.message.mustachetext.MessageTakeDownMustacheTextImplementation");
					if (override != null) {
						if (override.booleanValue()) {
							FbUserSession session = this.userSession;
							BottomSheetConfig2 config = this.threadState;
							DataSource2 source = this.dataSource;
							Context ctx = this.context;
							this.takeDownMustacheText = new MessageTakeDownMustacheTextImplementation(ctx, session, source, config);
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.wellbeing.enforcementfairness.plugins.takedown.message.WellbeingEnforcementfairnessTakedownMessageKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (TakeDownGate.cachedGeneration == generation) {
								Boolean cached = TakeDownGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = TakeDownGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = TakeDownGate.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							BottomSheetConfig2 config = this.threadState;
							Preconditions2.checkParameter(config, 0);
							// Only LazyMode.FULL qualifies. Any other mode, or a null lazyMode,
							// fails the identity comparison and gives NOT_LOADED.
							if (config.lazyMode == LazyMode.FULL) {
								FbUserSession session = this.userSession;
								DataSource2 source = this.dataSource;
								Context ctx = this.context;
								this.takeDownMustacheText = new MessageTakeDownMustacheTextImplementation(ctx, session, source, config);
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.takeDownState = state;
				} catch (Exception e) {
					this.takeDownState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.takeDownState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Shares its kill-switch name and InformTreatmentGate with the V2 check, so one gate value
	 * switches both inform-treatment decorations on or off.
	 */
	private boolean isInformTreatmentEnabled() {
		if (this.informTreatmentState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.wellbeing.safetyecosystem.broadcastchannels.informtreatment.informtreatmentmustachetext.InformTreatmentMustacheTextImplementation");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.wellbeing.safetyecosystem.broadcastchannels.plugins.informtreatment.informtreatmentmustachetext.InformTreatmentMustacheTextImplementation");
					if (override != null) {
						if (override.booleanValue()) {
							BottomSheetConfig2 config = this.threadState;
							DataSource2 source = this.dataSource;
							this.informTreatmentMustacheText = InformTreatmentTextFactory.create(this.context, this.loader, this.userSession, source, config);
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.wellbeing.safetyecosystem.broadcastchannels.plugins.informtreatment.WellbeingSafetyecosystemBroadcastchannelsInformtreatmentKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (InformTreatmentGate.cachedGeneration == generation) {
								Boolean cached = InformTreatmentGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = InformTreatmentGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = InformTreatmentGate.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							BottomSheetConfig2 config = this.threadState;
							Preconditions2.checkParameter(config, 0);
							// config.message is dereferenced directly. A null message throws
							// NullPointerException, which the handler stores as NOT_LOADED before
							// rethrowing.
							Message message = config.message;
							// Only the message's own informTreatmentAllowed flag decides
							// eligibility once the plugin is on.
							if (message.informTreatmentAllowed) {
								DataSource2 source = this.dataSource;
								this.informTreatmentMustacheText = InformTreatmentTextFactory.create(this.context, this.loader, this.userSession, source, config);
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.informTreatmentState = state;
				} catch (Exception e) {
					this.informTreatmentState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.informTreatmentState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Uses the same plugin gate as isInformTreatmentEnabled but its own test,
	 * InformTreatmentV2Checker.check, and constructs its helper directly. Both inform-treatment
	 * decorations can apply to one message, and getIntArray lists V2 first.
	 */
	private boolean isInformTreatmentV2Enabled() {
		if (this.informTreatmentV2State == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.wellbeing.safetyecosystem.broadcastchannels.informtreatment.informtreatmentmustachetextv2.InformTreatmentMustacheTextV2Implementation");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.wellbeing.safetyecosystem.broadcastchannels.plugins.informtreatment.informtreatmentmustachetextv2.InformTreatmentMustacheTextV2Implementation");
					if (override != null) {
						if (override.booleanValue()) {
							BottomSheetConfig2 config = this.threadState;
							DataSource2 source = this.dataSource;
							Context ctx = this.context;
							FbUserSession session = this.userSession;
							this.informTreatmentMustacheTextV2 = new InformTreatmentMustacheTextV2Implementation(ctx, session, source, config);
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.wellbeing.safetyecosystem.broadcastchannels.plugins.informtreatment.WellbeingSafetyecosystemBroadcastchannelsInformtreatmentKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (InformTreatmentGate.cachedGeneration == generation) {
								Boolean cached = InformTreatmentGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = InformTreatmentGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = InformTreatmentGate.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							BottomSheetConfig2 config = this.threadState;
							FbUserSession session = this.userSession;
							// Only the session and config reach the test; context and data source
							// are read only when the helper is about to be built.
							if (InformTreatmentV2Checker.check(session, config)) {
								DataSource2 source = this.dataSource;
								Context ctx = this.context;
								this.informTreatmentMustacheTextV2 = new InformTreatmentMustacheTextV2Implementation(ctx, session, source, config);
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.informTreatmentV2State = state;
				} catch (Exception e) {
					this.informTreatmentV2State = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.informTreatmentV2State != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the spam mustache text for community messaging. It applies when the message is
	 * flagged as spam and not pending review.
	 */
	private boolean isSpamMustacheEnabled() {
		if (this.spamMustacheState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.wellbeing.safetyecosystem.communitymessaging.adminassist.spammitigation.SpamMustacheTextImplementation");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.adminassist.spammitigation.SpamMustacheTextImplementation");
					if (override != null) {
						if (override.booleanValue()) {
							BottomSheetConfig2 config = this.threadState;
							Capabilities caps = this.capabilities;
							DataSource2 source = this.dataSource;
							this.spamMustacheText = SpamMustacheFactory.create(this.context, this.loader, this.userSession, source, config, caps);
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.adminassist.WellbeingSafetyecosystemCommunitymessagingAdminassistKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (SpamGate.cachedGeneration == generation) {
								Boolean cached = SpamGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = SpamGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = SpamGate.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							BottomSheetConfig2 config = this.threadState;
							DataSource2 source = this.dataSource;
							Preconditions2.checkParameter(config, 0);
							// isPendingReview is read first. For example, isPendingReview false
							// with spamFlagged true is LOADED, while isPendingReview true gives
							// NOT_LOADED without reading the spam flag.
							if (!config.isPendingReview && config.spamFlagged) {
								Capabilities caps = this.capabilities;
								this.spamMustacheText = SpamMustacheFactory.create(this.context, this.loader, this.userSession, source, config, caps);
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.spamMustacheState = state;
				} catch (Exception e) {
					this.spamMustacheState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.spamMustacheState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the post-send friction text. Its test is the static
	 * PostSendFrictionMustacheTextImplementation.isEnabled with context, session and config, and
	 * the factory also receives the fragment manager.
	 */
	private boolean isPostSendFrictionEnabled() {
		if (this.postSendFrictionState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.wellbeing.safetyecosystem.communitymessaging.postsendfriction.mustachetext.PostSendFrictionMustacheTextImplementation");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.postsendfriction.mustachetext.PostSendFrictionMustacheTextImplementation");
					if (override != null) {
						if (override.booleanValue()) {
							BottomSheetConfig2 config = this.threadState;
							DataSource2 source = this.dataSource;
							this.postSendFrictionMustacheText = PostSendFrictionTextFactory.createPostSendFrictionText(this.context, this.loader, this.userSession, source, config);
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.wellbeing.safetyecosystem.communitymessaging.plugins.postsendfriction.WellbeingSafetyecosystemCommunitymessagingPostsendfrictionKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (PostSendFrictionGate.cachedGeneration == generation) {
								Boolean cached = PostSendFrictionGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = PostSendFrictionGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = PostSendFrictionGate.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							FbUserSession session = this.userSession;
							Context ctx = this.context;
							BottomSheetConfig2 config = this.threadState;
							DataSource2 source = this.dataSource;
							if (PostSendFrictionMustacheTextImplementation.isEnabled(ctx, session, config)) {
								this.postSendFrictionMustacheText = PostSendFrictionTextFactory.createPostSendFrictionText(ctx, this.loader, session, source, config);
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.postSendFrictionState = state;
				} catch (Exception e) {
					this.postSendFrictionState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.postSendFrictionState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Decides the group-protections nux, which is always first in getIntArray's order. No helper
	 * is built; transform passes the component registry and data source to createNuxDecoration as
	 * well.
	 */
	private boolean isGroupProtectionsEnabled() {
		if (this.groupProtectionsState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("messaging.wellbeing.selfremediation.groupprotections.topbottommessagedecoration.GroupProtectionsNuxDecoration");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.topbottommessagedecoration.GroupProtectionsNuxDecoration");
					if (override != null) {
						state = MessagingUtils2.selectTriState(override);
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.messaging.wellbeing.selfremediation.plugins.groupprotections.WellbeingSelfremediationGroupprotectionsKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							// A non-null value from readCachedValue is used as is; a null one
							// leads to evaluate for this generation.
							Boolean cached = WellbeingKillSwitchGate.readCachedValue(generation);
							if (cached != null) {
								pluginEnabled = cached.booleanValue();
							} else {
								pluginEnabled = WellbeingKillSwitchGate.evaluate(traceSession, counter, generation);
							}
						}

						// shouldShowNux needs context, session and config, and is skipped when the
						// plugin is off.
						if (pluginEnabled && GroupProtectionsNuxDecoration.shouldShowNux(this.context, this.userSession, this.threadState)) {
							state = LoadState2.LOADED;
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.groupProtectionsState = state;
				} catch (Exception e) {
					this.groupProtectionsState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.groupProtectionsState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Follows the same steps as isDialtoneNuxEnabled: an override goes through selectTriState;
	 * otherwise the plugin switch and shouldShowMessageNux, with threadViewState, must both hold.
	 * No helper is built.
	 */
	private boolean isSemiFreeNuxEnabled() {
		if (this.semiFreeNuxState == null) {
			AtomicInteger counter = LoadState2.COUNTER;
			counter.getAndIncrement();
			TraceSession3 traceSession = this.traceLogger;
			traceSession.begin("zero.messenger.messenger.semi.nux.SemiFreeNuxDecoration");
			Object state;

			try {
				try {
					Boolean override = this.gatekeeperConfig.getOverride("com.facebook.zero.messenger.plugins.messenger.semi.nux.SemiFreeNuxDecoration");
					if (override != null) {
						state = MessagingUtils2.selectTriState(override);
					} else {
						Boolean killSwitch = this.killSwitchConfig.getKillSwitch("com.facebook.zero.messenger.plugins.messenger.MessengerMessengerKillSwitch");
						boolean pluginEnabled;
						if (killSwitch != null) {
							pluginEnabled = killSwitch.booleanValue();
						} else {
							int generation = LoadState2.generation;
							if (SemiFreeGate.cachedGeneration == generation) {
								Boolean cached = SemiFreeGate.cachedValue;
								if (cached != null) {
									pluginEnabled = cached.booleanValue();
								} else {
									pluginEnabled = SemiFreeGate.evaluate(traceSession, counter, generation);
								}
							} else {
								pluginEnabled = SemiFreeGate.evaluate(traceSession, counter, generation);
							}
						}

						if (pluginEnabled) {
							Context ctx = this.context;
							BottomSheetConfig2 config = this.threadState;
							ThreadViewState viewState = this.threadViewState;
							if (SemiFreeNuxDecoration.shouldShowMessageNux(ctx, this.userSession, config, viewState)) {
								state = LoadState2.LOADED;
							} else {
								state = LoadState2.NOT_LOADED;
							}
						} else {
							state = LoadState2.NOT_LOADED;
						}
					}

					this.semiFreeNuxState = state;
				} catch (Exception e) {
					this.semiFreeNuxState = LoadState2.NOT_LOADED;
					throw e;
				}
			} catch (Throwable t) {
				MessagingUtils2.beginSystraceSection();
				Logger4.endLogging(2);
				throw t;
			}

			if (Systrace.A0F(4L)) {
				Systrace2.endSection(4L, -1763805368);
			}

			Logger4.endLogging(2);
		}

		boolean enabled;
		if (this.semiFreeNuxState != LoadState2.NOT_LOADED) {
			enabled = true;
		} else {
			enabled = false;
		}

		return enabled;
	}

	/**
	 * Returns the tag of every decoration that applies, in one fixed order. The array is computed
	 * on the first call and cached in decorationTypes.
	 */
	@Override
	public int[] getIntArray() {
		// A null cache is mapped to length -1. Any existing array, even an empty one, is returned
		// as is, so a message with no decorations is not computed again.
		int[] cachedTypes = this.decorationTypes;
		int cachedLength;
		if (cachedTypes != null) {
			cachedLength = cachedTypes.length;
		} else {
			cachedLength = -1;
		}

		if (cachedLength != -1) {
			return this.decorationTypes;
		} else {
			// The count is computed only while dialtoneNuxEnabled still holds -1, and the same
			// field then gives the size of the array below.
			if (this.dialtoneNuxEnabled == -1) {
				// This counting pass calls each check in the same order as the filling pass. Each
				// call stores its decision, so the filling pass only reads stored states and its
				// number of writes equals the count.
				boolean groupProtections = this.isGroupProtectionsEnabled();
				int count = 0;
				if (groupProtections) {
					count = 0 + 1;
				}

				if (this.isMessageNuxEnabled()) {
					++count;
				}

				if (this.isSemiFreeNuxEnabled()) {
					++count;
				}

				if (this.isMustacheTextEnabled()) {
					++count;
				}

				if (this.isAiTransparencyLabelEnabled()) {
					++count;
				}

				if (this.isSendStateEnabled()) {
					++count;
				}

				if (this.isReadStateEnabled()) {
					++count;
				}

				if (this.isSendErrorEnabled()) {
					++count;
				}

				if (this.isDialtoneNuxEnabled()) {
					++count;
				}

				if (this.isUserControlFooterEnabled()) {
					++count;
				}

				if (this.isTakeDownEnabled()) {
					++count;
				}

				if (this.isPostSendFrictionEnabled()) {
					++count;
				}

				if (this.isSpamMustacheEnabled()) {
					++count;
				}

				if (this.isInformTreatmentV2Enabled()) {
					++count;
				}

				if (this.isInformTreatmentEnabled()) {
					++count;
				}

				if (this.isFeedbackGutterEnabled()) {
					++count;
				}

				if (this.isButtonRailEnabled()) {
					++count;
				}

				if (this.isBusinessFeedbackEnabled()) {
					++count;
				}

				if (this.isRemindersEnabled()) {
					++count;
				}

				if (this.isPhotoBucketMustacheEnabled()) {
					++count;
				}

				// Storing the count means a later call that finds decorationTypes null does not
				// count again.
				this.dialtoneNuxEnabled = count;
			}

			// Worked example: if only group protections, mustache text and read state apply, the
			// count is 3 and the array becomes {38, 45, 28}.
			int[] types = new int[this.dialtoneNuxEnabled];
			int index = 0;
			// Group protections can only take slot 0, so it writes that slot directly and starts
			// the index at 1.
			if (this.isGroupProtectionsEnabled()) {
				types[0] = 38;
				index = 1;
			}

			if (this.isMessageNuxEnabled()) {
				types[index] = 25;
				++index;
			}

			if (this.isSemiFreeNuxEnabled()) {
				types[index] = 26;
				++index;
			}

			if (this.isMustacheTextEnabled()) {
				types[index] = 45;
				++index;
			}

			if (this.isAiTransparencyLabelEnabled()) {
				types[index] = 73;
				++index;
			}

			if (this.isSendStateEnabled()) {
				types[index] = 27;
				++index;
			}

			if (this.isReadStateEnabled()) {
				types[index] = 28;
				++index;
			}

			if (this.isSendErrorEnabled()) {
				types[index] = 29;
				++index;
			}

			if (this.isDialtoneNuxEnabled()) {
				types[index] = 31;
				++index;
			}

			if (this.isUserControlFooterEnabled()) {
				types[index] = 44;
				++index;
			}

			if (this.isTakeDownEnabled()) {
				types[index] = 52;
				++index;
			}

			if (this.isPostSendFrictionEnabled()) {
				types[index] = 54;
				++index;
			}

			// The order follows the checks, not the tag values: 54 comes before 53, and 63 before
			// 58.
			if (this.isSpamMustacheEnabled()) {
				types[index] = 53;
				++index;
			}

			if (this.isInformTreatmentV2Enabled()) {
				types[index] = 63;
				++index;
			}

			if (this.isInformTreatmentEnabled()) {
				types[index] = 58;
				++index;
			}

			if (this.isFeedbackGutterEnabled()) {
				types[index] = 59;
				++index;
			}

			if (this.isButtonRailEnabled()) {
				types[index] = 65;
				++index;
			}

			if (this.isBusinessFeedbackEnabled()) {
				types[index] = 66;
				++index;
			}

			if (this.isRemindersEnabled()) {
				types[index] = 67;
				++index;
			}

			// No increment is needed after the last write, because nothing is written after it.
			if (this.isPhotoBucketMustacheEnabled()) {
				types[index] = 71;
			}

			// The array is cached only once it is full. A throw from a check during either pass
			// leaves decorationTypes null, so the next call tries again.
			this.decorationTypes = types;
			return types;
		}
	}

	/**
	 * Wraps component with the decoration named by decorationType and returns the result. It
	 * returns null when the tag is not one of the twenty or its decoration does not apply.
	 */
	@Override
	public Component2 transform(Component2 component, _1Vl renderContext, int decorationType) {
		Component2 result;
		AtomicInteger counter;
		// The counter is bumped once for the interface scope here and once more for each span
		// opened below.
		counter = LoadState2.COUNTER;
		counter.getAndIncrement();
		TraceSession3 traceSession = this.traceLogger;
		// This interface scope is closed by the outer finally on every path, including the null
		// return and any exception from a decoration.
		traceSession.beginInterface("messaging.threadview.message.decorations.topbottom.TopBottomMessageDecorationInterfaceSpec", "wrapComponent");
		try {
			// Each branch checks its stored state again, and decides it on the spot if getIntArray
			// was never called. A known tag whose decoration is off drops out of the chain to the
			// null return.
			if (decorationType == 38) {
				if (this.isGroupProtectionsEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan("messaging.wellbeing.selfremediation.groupprotections.topbottommessagedecoration.GroupProtectionsNuxDecoration",
							"wrapComponent");
					try {
						FbUserSession session = this.userSession;
						ComponentRegistry2 registry = this.contextProvider;
						BottomSheetConfig2 config = this.threadState;
						result = GroupProtectionsNuxDecoration.createNuxDecoration(session, registry, component, this.dataSource, config);
					} finally {
						// Each span is ended in its own finally, so a decoration that throws still
						// closes its span before the outer finally ends the interface scope.
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 25) {
				if (this.isMessageNuxEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan("messaging.reactions.reactions.messagenux.decoration.MessageNuxDecoration", "wrapComponent");
					try {
						BottomSheetConfig2 config = this.threadState;
						DataSource2 source = this.dataSource;
						FragmentManager fragmentLoader = this.loader;
						BLq listener = this.eventListener;
						ThreadSettingsMessageSender messageSender = this.decorationDataHolder;
						// Nothing is cached for the message nux; every wrap builds a fresh
						// decoration from the current config, listener and message sender.
						result = MessageNuxDecoration.createNuxDecoration(fragmentLoader, this.userSession, component, renderContext, source, messageSender, listener, config);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 26) {
				if (this.isSemiFreeNuxEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan("zero.messenger.messenger.semi.nux.SemiFreeNuxDecoration", "wrapComponent");
					try {
						result = SemiFreeNuxDecoration.createNuxDecoration(this.userSession, component, this.threadState);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 45) {
				if (this.isMustacheTextEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan("messaging.threadview.mustachetext.decoration.MustacheTextDecoration", "wrapComponent");
					try {
						// mustacheTextDecoration is set here, because isMustacheTextEnabled can
						// only return true after building it.
						result = this.mustacheTextDecoration.buildComponents(component, renderContext);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 73) {
				if (this.isAiTransparencyLabelEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan("messaging.integrity.aitransparency.aitransparencylabel.decoration.AiTransparencyLabelDecoration",
							"wrapComponent");
					try {
						// The label helper was built on the same path that stored LOADED, so it
						// exists whenever this branch runs.
						result = this.aiTransparencyLabelDecoration.buildDecoration(component, renderContext);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 27) {
				if (this.isSendStateEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan("messaging.threadview.sendstatus.decoration.MessageSendStateDecoration", "wrapComponent");
					try {
						BottomSheetConfig2 config = this.threadState;
						DataSource2 source = this.dataSource;
						boolean sendingEnabled = this.isSendingEnabled;
						FbUserSession session = this.userSession;
						// All three inputs are checked before the delivery status component is
						// built.
						Preconditions2.checkParameter(config, 2);
						Preconditions2.checkParameter(source, 3);
						Preconditions2.checkParameter(session, 5);
						// Wraps the message component together with a delivery status component.
						try {
							// This ComponentsSystrace section is closed by the inner finally,
							// nested inside the span closed by the finally after it.
							ComponentsSystrace.A01("createDeliveryStatusComponent");
							ComponentResult2.getService(164469);
							GroupLayout layout = GroupLayouts.DEFAULT_LAYOUT;
							ArrayList children = new ArrayList<>();
							children.add(component);
							Message message = config.message;
							SendStatus status = config.sendStatus;
							// A null send status is shown as HIDDEN. The check without an override
							// rejects a null status, so null reaches this line only when an
							// override made the decoration apply.
							SendStatus shownStatus = status == null ? SendStatus.HIDDEN : status;
							Long statusTimestamp = config.statusTimestamp;
							children.add(new DeliveryStatusComponent(session, source, message, shownStatus, statusTimestamp, sendingEnabled));
							// The group holds the original component followed by the delivery
							// status component; every other argument is null or false.
							result = new ComponentGroup(layout, null, null, null, null, null, null, null, children, false);
						} finally {
							ComponentsSystrace.A00();
						}
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 28) {
				if (this.isReadStateEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan("messaging.threadview.readstatus.decoration.MessageReadStateDecoration", "wrapComponent");
					try {
						ComponentRegistry2 registry = this.contextProvider;
						BottomSheetConfig2 config = this.threadState;
						DataSource2 source = this.dataSource;
						boolean sendingEnabled = this.isSendingEnabled;
						// No helper exists for read state, so the static create builds the wrap
						// each time, using the flag stored at construction.
						result = MessageReadStateDecoration.create(this.userSession, registry, component, source, config, sendingEnabled);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 29) {
				if (this.isSendErrorEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan("messaging.threadview.senderror.indicator.SendErrorDecoration", "wrapComponent");
					try {
						BottomSheetConfig2 config = this.threadState;
						DataSource2 source = this.dataSource;
						// The send-error wrap is rebuilt on every call from the session, data
						// source and config.
						result = SendErrorDecoration.createComponent(this.userSession, component, source, config);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 31) {
				if (this.isDialtoneNuxEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan("dialtone.messenger.messagenux.DialtoneNuxDecoration", "wrapComponent");
					try {
						// Needs only the session, the component and the config.
						result = DialtoneNuxDecoration.createNuxDecoration(this.userSession, component, this.threadState);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 44) {
				if (this.isUserControlFooterEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan(
							"messaging.quickpromotion.chatentity.usercontrol.messagefooterdecoration.ChatEntityUserControlMessageFooterDecoration",
							"wrapComponent");
					try {
						// userControlFooterDecoration is set here, because the footer check stores
						// LOADED only after the factory has returned it.
						result = this.userControlFooterDecoration.decorate(component);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 52) {
				if (this.isTakeDownEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan(
							"messaging.wellbeing.enforcementfairness.takedown.message.mustachetext.MessageTakeDownMustacheTextImplementation", "wrapComponent");
					try {
						// takeDownMustacheText exists here only because its check built it before
						// storing LOADED.
						result = this.takeDownMustacheText.decorate(component);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 54) {
				if (this.isPostSendFrictionEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan(
							"messaging.wellbeing.safetyecosystem.communitymessaging.postsendfriction.mustachetext.PostSendFrictionMustacheTextImplementation",
							"wrapComponent");
					try {
						// This helper came from PostSendFrictionTextFactory on whichever path
						// stored LOADED.
						result = this.postSendFrictionMustacheText.decorate(component);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 53) {
				if (this.isSpamMustacheEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan(
							"messaging.wellbeing.safetyecosystem.communitymessaging.adminassist.spammitigation.SpamMustacheTextImplementation",
							"wrapComponent");
					try {
						// This helper came from SpamMustacheFactory on the path that stored
						// LOADED.
						result = this.spamMustacheText.decorate(component);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 63) {
				if (this.isInformTreatmentV2Enabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan(
							"messaging.wellbeing.safetyecosystem.broadcastchannels.informtreatment.informtreatmentmustachetextv2.InformTreatmentMustacheTextV2Implementation",
							"wrapComponent");
					try {
						// The V2 helper was constructed directly by its check; it is a different
						// object from the one used for tag 58.
						result = this.informTreatmentMustacheTextV2.decorate(component);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 58) {
				if (this.isInformTreatmentEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan(
							"messaging.wellbeing.safetyecosystem.broadcastchannels.informtreatment.informtreatmentmustachetext.InformTreatmentMustacheTextImplementation",
							"wrapComponent");
					try {
						// This helper came from InformTreatmentTextFactory and is a different
						// object from the V2 helper used for tag 63.
						result = this.informTreatmentMustacheText.decorate(component);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 59) {
				if (this.isFeedbackGutterEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan("messaging.aibot.feedback.gutterfeedback.AIFeedbackGutterDecoration", "wrapComponent");
					try {
						// The gutter decoration also receives renderContext, as the button rail
						// and reminders wraps do.
						result = this.feedbackGutterDecoration.decorate(component, renderContext);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 65) {
				if (this.isButtonRailEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan("messaging.aibot.feedback.aibuttonrail.AIButtonRailDecorator", "wrapComponent");
					try {
						// buttonRailDecorator was set by ButtonRailFactory.create before the state
						// became LOADED.
						result = this.buttonRailDecorator.decorate(component, renderContext);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 66) {
				if (this.isBusinessFeedbackEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan("messaging.business.feedback.gutterfeedback.BusinessResponseFeedbackGutterDecoration", "wrapComponent");
					try {
						// The business feedback helper takes only the component.
						result = this.businessFeedbackGutterDecoration.decorate(component);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 67) {
				if (this.isRemindersEnabled()) {
					counter.getAndIncrement();
					traceSession.beginSpan("messaging.aibot.remindersandsubscriptions.reminders.RemindersAndSubscriptionsDecorator", "wrapComponent");
					try {
						// Reaching this line means a true override built remindersDecorator, since
						// every other path of its check stores NOT_LOADED.
						result = this.remindersDecorator.decorate(component, renderContext);
					} finally {
						if (Systrace.A0F(4L)) {
							Systrace2.endSection(4L, 820237276);
						}

						Logger4.endLogging(2);
					}

					return result;
				}
			} else if (decorationType == 71 && this.isPhotoBucketMustacheEnabled()) {
				counter.getAndIncrement();
				traceSession.beginSpan("messaging.photobucket.mustache.PhotoBucketMustacheTextDecoration", "wrapComponent");
				try {
					result = this.photoBucketMustacheDecoration.decorate(component);
				} finally {
					if (Systrace.A0F(4L)) {
						Systrace2.endSection(4L, 820237276);
					}

					Logger4.endLogging(2);
				}

				return result;
			}

			// Reached for any tag not in the chain and for a known tag whose decoration does not
			// apply; callers must handle null.
			return null;
		} finally {
			traceSession.end();
		}
	}
}
