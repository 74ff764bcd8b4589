/*
 * Runs one of four coroutine bodies, chosen by the branch set in the constructor. The bodies
 * upload an AI bot draft's avatar and collect the resulting flow, save call favorites and show a
 * toast when the save is incomplete, keep a call dismissal service running while a matching
 * real-time session lasts, and regenerate an edited image and then publish its success or error
 * state. Each constructor stores its captured values in the shared arg, context and receiver
 * fields. create copies those values into a fresh instance and invoke starts it. invokeSuspend is
 * a state machine keyed by label that picks up after each suspension, and failures leave it
 * unchanged through rethrow.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.callstab.favorites.CallsTabFavoritesRepository;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.orca.sheul.R;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.facebook.rp.platform.metaai.rsys.service.MetaAICallDismissalService;
import com.meta.metaai.imagine.edit.data.ImagineEditCanvasRepository;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.service.model.ImagineError;
import com.meta.metaai.imagine.service.model.ImagineError$Unknown;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * A two-argument suspend lambda whose four bodies share one class, so the meaning of each field
 * depends on branch.
 */
public final class AiFlowContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
	// Selects which of the four coroutine bodies this instance runs.
	public final int branch;
	/**
	 * Extra state kept across suspension: branch 3 stores whether a style or reference images were
	 * supplied, and the other branches reset it to 0 before suspending.
	 */
	public int flag;
	/**
	 * Resume point of the state machine: 0 on first entry, then the value set just before a
	 * suspending call, so the next invokeSuspend skips work already done.
	 */
	public int label;
	/**
	 * Branch 3 holds the canvas repository here; the other branches only clear it.
	 */
	public Object arg3;
	/**
	 * Branch 1 holds the service locator, branch 2 the value passed to create (read as the call
	 * session), and branch 3 the media being edited.
	 */
	public Object arg2;
	/**
	 * Branch 1 holds the favorites list, branch 2 the session predicate and branch 3 the original
	 * media; branch 0 only clears it.
	 */
	public Object arg1;
	/**
	 * Holds, by branch, the lifecycle owner, the Android context, the service controller or the
	 * regenerate request.
	 */
	public final Object context;
	/**
	 * Holds the bot creation view model, the state holder or the restyle view model; branch 1
	 * leaves it unset.
	 */
	public Object receiver;

	public AiFlowContinuation(LifecycleOwner owner, AiBotCreationViewModel model, Continuation completion) {
		this.branch = 0;
		this.receiver = model;
		this.context = owner;
		// The superclass gets arity 2 and the completion, which is resumed when the body finishes.
		super(2, completion);
	}

	public AiFlowContinuation(ImagineEditCanvasRepository repository, ImagineGeneratedMedia media, ImagineGeneratedMedia originalMedia, RestyleViewModel viewModel, RegenerateRequest request, Continuation completion) {
		this.branch = 3;
		this.context = request;
		this.arg2 = media;
		this.arg3 = repository;
		this.arg1 = originalMedia;
		this.receiver = viewModel;
		super(2, completion);
	}

	public AiFlowContinuation(StateHolder13 holder, CachedSettings serviceStarter, Continuation completion, Function1 function) {
		this.branch = 2;
		this.arg1 = function;
		this.context = serviceStarter;
		this.receiver = holder;
		super(2, completion);
	}

	public AiFlowContinuation(Context context, ServiceLocator7 locator, List list, Continuation completion) {
		this.branch = 1;
		this.arg1 = list;
		this.arg2 = locator;
		this.context = context;
		super(2, completion);
	}

	/**
	 * Builds a fresh instance with the same captured values and the given completion, so each run
	 * has its own label and fields; branch 2 also keeps obj in arg2 because its body reads the
	 * session from there.
	 */
	@Override
	public final Continuation create(Object obj, Continuation completion) {
		switch (this.branch) {
			case 0:
				AiBotCreationViewModel model = (AiBotCreationViewModel) this.receiver;
				LifecycleOwner owner = (LifecycleOwner) this.context;
				return new AiFlowContinuation(owner, model, completion);
			case 1:
				List list = (List) this.arg1;
				ServiceLocator7 locator = (ServiceLocator7) this.arg2;
				Context ctx = (Context) this.context;
				return new AiFlowContinuation(ctx, locator, list, completion);
			case 2:
				Function1 function = (Function1) this.arg1;
				CachedSettings serviceStarter = (CachedSettings) this.context;
				StateHolder13 holder = (StateHolder13) this.receiver;
				AiFlowContinuation continuation = new AiFlowContinuation(holder, serviceStarter, completion, function);
				continuation.arg2 = obj;
				return continuation;
			default:
				RegenerateRequest request = (RegenerateRequest) this.context;
				ImagineGeneratedMedia media = (ImagineGeneratedMedia) this.arg2;
				ImagineEditCanvasRepository repository = (ImagineEditCanvasRepository) this.arg3;
				ImagineGeneratedMedia originalMedia = (ImagineGeneratedMedia) this.arg1;
				RestyleViewModel viewModel = (RestyleViewModel) this.receiver;
				return new AiFlowContinuation(repository, media, originalMedia, viewModel, request, completion);
		}
	}

	/**
	 * Creates the coroutine through CoroutineUtils and starts it at once with Unit as the first
	 * result, returning either the body's result or COROUTINE_SUSPENDED.
	 */
	@Override
	public Object invoke(Object value, Object completion) {
		return ((AiFlowContinuation) CoroutineUtils.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
	}

	/**
	 * Dispatches on branch, then on label; each body that finishes returns Unit, and a body that
	 * suspends advances label first so the next call continues from that point.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		try {
			Object item = result;
			switch (this.branch) {
				case 0: {
					CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					int index = this.label;
					loadAvatar: {
						if (index == 0) {
							// On first entry the incoming result can only carry a failure to
							// rethrow; no value is read from it.
							ResultUnwrapper2.throwIfFailure(result);
							CreationState state = (CreationState) ((AiBotCreationViewModel) this.receiver).draftState.getValue();
							// An avatar upload starts only when the draft exists, has an avatar id
							// and buildStepProgress yields an input; if any of these is missing,
							// control falls through to posting an error message instead.
							if (state != null) {
								String avatarId = state.avatarId;
								if (avatarId != null) {
									AiBotCreationViewModel model = (AiBotCreationViewModel) this.receiver;
									MutationInput input = AiBotCreationViewModel.buildStepProgress(StepKind.AVATAR, model, avatarId);
									if (input != null) {
										AiBotCreationViewModel viewModel = (AiBotCreationViewModel) this.receiver;
										AiBotCreationHolder aiBotRepository = viewModel.aiBotRepository;
										Context context = LayoutHelpers.applicationContextOrThrow(viewModel.application);
										LifecycleOwner owner = (LifecycleOwner) this.context;
										this.arg1 = null;
										this.arg2 = null;
										this.label = 1;
										AvatarUploadWorker uploadWorker = new AvatarUploadWorker(context, input, aiBotRepository, null, 0);
										AvatarUploadFlow avatarUploadFlow = new AvatarUploadFlow(uploadWorker);
										// The upload flow is started in the owner's lifecycle
										// scope on the IO dispatcher, and the returned collector
										// is used right away below without suspending.
										item = ProducerFactory.startCollection(null, UiFactory.createLifecycleScope(owner), avatarUploadFlow, IoDispatcherProvider.io);
										break loadAvatar;
									}
								}
							}
							AiBotCreationViewModel model = (AiBotCreationViewModel) this.receiver;
							MutableStateFlow messageState = model.messageState;
							// Builds a message from a string resource and dispatches it into
							// messageState, after which the body ends with Unit.
							String string = model.application.getApplicationContext().getString(2132018671);
							MessageHolder message = new MessageHolder();
							message.text = string;
							$StoreFenceHelper.DUMMY_VOLATILE = 0;
							MutableStateHolder.dispatch(null, message, (MutableStateHolder) messageState);
							return Unit.INSTANCE;
						}
						// Label 2 is the only other state reached; resuming there rethrows a
						// failure, and otherwise raises the shared-flow error from ViewHelpers.
						if (index != 1) {
							ResultUnwrapper2.throwIfFailure(result);
							throw ViewHelpers.createSharedFlowError();
						}
						ResultUnwrapper2.throwIfFailure(result);
					}
					// Reached either straight after starting the upload or on resume at label 1;
					// item is then the collector produced by startCollection.
					FlowCollector4 flow = (FlowCollector4) item;
					Object receiver = this.receiver;
					FlowRequest request = new FlowRequest(receiver, null, 42);
					Preconditions2.requireNotNull(flow, StringTable2.lookupString(3));
					this.arg1 = null;
					this.arg2 = null;
					this.arg3 = null;
					this.flag = 0;
					// Collecting at label 2 is expected to suspend; if collect returns anything
					// else, an error is thrown instead of completing.
					this.label = 2;
					if (Collectors2.collect(this, request, flow) != suspended) {
						throw ViewHelpers.createSharedFlowError();
					}
					return suspended;
				}
				case 1: {
					CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					int index = this.label;
					// Label 1 resumes after saveFavorites with the save result in item; label 2
					// resumes after the toast launch and just finishes.
					if (index != 0) {
						if (index != 1) {
							ResultUnwrapper2.throwIfFailure(result);
							break;
						}
						ResultUnwrapper2.throwIfFailure(result);
					} else {
						ResultUnwrapper2.throwIfFailure(result);
						ServiceLocator7 locator = (ServiceLocator7) this.arg2;
						MigBottomSheetCompanion bottomSheetConfig = MigBottomSheetDialogFragment.companion;
						CallsTabFavoritesRepository repository = (CallsTabFavoritesRepository) ServiceLocator7.resolveFavoritesRepository(locator);
						List list = (List) this.arg1;
						this.label = 1;
						// saveFavorites may return its result without suspending, in which case
						// execution continues directly below.
						item = repository.saveFavorites(list, this);
						if (item == suspended) {
							return suspended;
						}
					}
					FavoritesSaveResult saveResult = (FavoritesSaveResult) item;
					// Incomplete saves are logged with the added, removed and rejected counts and
					// the call-failure flag; a save with no rejections and no call failure ends
					// here with no toast.
					if (!saveResult.rejected.isEmpty() || saveResult.callFailure) {
						Object[] formatArgs = new Object[]{MessagingHelpers2.boxInt(saveResult.addedCount), MessagingHelpers2.boxInt(saveResult.removedCount), MessagingHelpers2.boxInt(saveResult.rejected.size()), saveResult.callFailure};
						Logger4.log(StringTable5.lookupString(309), "favorites save incomplete: added=%d removed=%d rejected=%d callFailure=%b", formatArgs);
					}
					if (saveResult.rejected.isEmpty() && !saveResult.callFailure) {
						break;
					}
					// Scans the rejected entries for one whose kind is the same object as
					// LazyMode.ACTIVE. The first match stops the scan and leaves rejectionKind at
					// ACTIVE, while an empty list or no match sets it to INACTIVE. For example,
					// kinds [INACTIVE, ACTIVE] stop on the second entry.
					List list = saveResult.rejected;
					Number rejectionKind;
					found: {
						noMatch: {
							if (!(list instanceof Collection) || !list.isEmpty()) {
								Iterator iterator = list.iterator();
								Integer entryKind;
								do {
									if (!iterator.hasNext()) {
										break noMatch;
									}
									entryKind = ((FavoriteEntry) iterator.next()).kind;
									rejectionKind = LazyMode.ACTIVE;
								} while (entryKind != rejectionKind);
								break found;
							}
						}
						rejectionKind = LazyMode.INACTIVE;
					}
					Context context = (Context) this.context;
					String string;
					// The chosen marker's integer value picks the toast text: a nonzero value uses
					// a single string resource, and zero uses a plural resource formatted with the
					// count 50.
					if (rejectionKind.intValue() != 0) {
						string = context.getString(2132020176);
					} else {
						string = context.getResources().getQuantityString(R.plurals.plurals_0x7f12002c, 50, MessagingHelpers2.boxInt(50));
					}
					Preconditions2.checkNotNull(string);
					// The toast is shown by a launch on the dispatcher from dispatcherFor(false),
					// with label set to 2 so that resuming simply finishes.
					CoroutineContext dispatcher = DispatcherSelector.dispatcherFor(false);
					ToastRequest toastRequest = new ToastRequest(context, string, null, 4);
					this.arg3 = null;
					this.receiver = null;
					this.flag = 0;
					this.label = 2;
					if (CoroutineLauncher2.launch(this, dispatcher, toastRequest) == suspended) {
						return suspended;
					}
					break;
				}
				case 2: {
					// The value given to create; when it is null the body skips straight to
					// stopping the service.
					CallSession2 session = (CallSession2) this.arg2;
					CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					int index = this.label;
					// Every exit from this block, whether normal or by exception, ends in
					// stopService for MetaAICallDismissalService, so it acts like a finally clause
					// around the session handling.
					guarded: {
						Throwable failure;
						ServiceController controller;
						Intent intent;
						// Label 1 is the resume after the endless delay; it normally arrives only
						// with a failure such as cancellation, which is rethrown after the service
						// is stopped.
						if (index != 0) {
							if (index != 1) {
								throw CoroutineUtils.unexpectedState();
							}
							try {
								ResultUnwrapper2.throwIfFailure(result);
								break guarded;
							} catch (Throwable throwable) {
								failure = throwable;
							}
							controller = (ServiceController) this.context;
							intent = CoroutineUtils.intentFor(((StateHolder13) this.receiver).context, MetaAICallDismissalService.class);
							controller.stopService(((StateHolder13) this.receiver).context, intent);
							throw failure;
						}
						ResultUnwrapper2.throwIfFailure(result);
						if (session != null) {
							try {
								// The service is started only when AppointmentEventHelper.matches
								// accepts the session with the predicate from arg1; the intent
								// carries the session's localCallId under a looked-up extra key.
								if ((AppointmentEventHelper.matches(session, (Function1) this.arg1) ? session : null) != null) {
									StateHolder13 holder = (StateHolder13) this.receiver;
									ServiceController starter = (CachedSettings) this.context;
									Context context = holder.context;
									String localCallId = ((MetaAiRsysSdkRealTimeSession) session).localCallId;
									Intent dismissIntent = CoroutineUtils.intentFor(context, MetaAICallDismissalService.class).putExtra(StringTable10.lookupString(542), localCallId);
									Preconditions2.checkNotNullValue(dismissIntent);
									starter.startService(holder.context, dismissIntent);
									this.arg2 = null;
									this.arg3 = null;
									this.flag = 0;
									this.label = 1;
									// Delaying for Long.MAX_VALUE keeps the coroutine, and with it
									// the running service, alive until cancellation; if delay
									// returns without suspending, control falls through to stop
									// the service.
									if (DelayHelper.delay(this, Long.MAX_VALUE) == suspended) {
										return suspended;
									}
								}
								break guarded;
							} catch (Throwable throwable) {
								failure = throwable;
							}
							controller = (ServiceController) this.context;
							intent = CoroutineUtils.intentFor(((StateHolder13) this.receiver).context, MetaAICallDismissalService.class);
							controller.stopService(((StateHolder13) this.receiver).context, intent);
							throw failure;
						}
					}
					ServiceController controller = (ServiceController) this.context;
					Intent intent = CoroutineUtils.intentFor(((StateHolder13) this.receiver).context, MetaAICallDismissalService.class);
					controller.stopService(((StateHolder13) this.receiver).context, intent);
					break;
				}
				default: {
					CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
					int index = this.label;
					// errorAction stays null, so a non-retryable error is emitted without an
					// action.
					SwitchThunk2 errorAction = null;
					// Default text, used when an exception or error supplies no message of its
					// own.
					String errorMessage = "Regeneration failed";
					boolean retryable = false;
					Throwable e;
					failure: {
						GraphQlResult outcome;
						parsed: {
							generated: {
								generatedWithPrompt: {
									if (index == 0) {
										ResultUnwrapper2.throwIfFailure(result);
										int hasStyle;
										// hasStyle is 1 when a style id is set or at least one
										// reference URL is given; for example, a null styleId with
										// empty referenceUrls gives 0, which sends the request
										// down the aspect-ratio path.
										tryPrompt: {
											RegenerateRequest request;
											String styleId;
											String prompt;
											Object mediaValue;
											try {
												request = (RegenerateRequest) this.context;
												styleId = request.styleId;
												if (styleId == null) {
													List list = request.referenceUrls;
													if (list == null || list.isEmpty()) {
														hasStyle = 0;
													} else {
														hasStyle = 1;
													}
												} else {
													hasStyle = 1;
												}
												prompt = request.prompt;
												if (hasStyle == 0) {
													break tryPrompt;
												}
												mediaValue = this.arg2;
											} catch (Exception exception) {
												e = exception;
												break failure;
											}
											ImagineGeneratedMedia media = (ImagineGeneratedMedia) mediaValue;
											try {
												// The prompt path also needs current media and a
												// non-empty prompt; without them the request falls
												// back to aspect-ratio regeneration even when a
												// style was given.
												if (media != null && prompt != null && prompt.length() != 0) {
													ImagineEditCanvasRepository repository = (ImagineEditCanvasRepository) this.arg3;
													List list = request.referenceUrls;
													this.flag = hasStyle;
													this.label = 1;
													item = repository.generator.regenerateWithPrompt(media, prompt, styleId, list, this);
													if (item == suspended) {
														return suspended;
													}
													break generatedWithPrompt;
												}
											} catch (Exception exception) {
												e = exception;
												break failure;
											}
										}
										try {
											ImagineEditCanvasRepository repository = (ImagineEditCanvasRepository) this.arg3;
											ImagineGeneratedMedia originalMedia = (ImagineGeneratedMedia) this.arg1;
											ImagineGeneratedMedia media = (ImagineGeneratedMedia) this.arg2;
											this.flag = hasStyle;
											this.label = 2;
											// The fallback regenerates from the original and
											// current media with a square aspect ratio and resumes
											// at label 2.
											ImageAspectRatio ratio = ImageAspectRatio.SQUARE;
											item = repository.generator.regenerateWithAspect(ratio, originalMedia, media, this);
											if (item == suspended) {
												return suspended;
											}
											break generated;
										} catch (Exception exception) {
											e = exception;
											break failure;
										}
									}
									try {
										// On resume, labels 1 and 2 both rethrow a failure and
										// then treat item as the GraphQlResult returned by the
										// generator.
										if (index != 1) {
											ResultUnwrapper2.throwIfFailure(result);
											break generated;
										}
										ResultUnwrapper2.throwIfFailure(result);
									} catch (Exception exception) {
										e = exception;
										break failure;
									}
								}
								try {
									outcome = (GraphQlResult) item;
									break parsed;
								} catch (Exception exception) {
									e = exception;
									break failure;
								}
							}
							try {
								outcome = (GraphQlResult) item;
							} catch (Exception exception) {
								e = exception;
								break failure;
							}
						}
						try {
							// On success, emits a new request carrying the generated media, the
							// original media, the prompt, the style and the references, then
							// replaces the state with one holding the new media id and URL.
							if (outcome instanceof GraphQlSuccess) {
								ImagineGeneratedMedia media = (ImagineGeneratedMedia) ((GraphQlSuccess) outcome).data;
								ResultEmitter emitter = ((RestyleViewModel) this.receiver).emitter;
								ImagineGeneratedMedia originalMedia = (ImagineGeneratedMedia) this.arg1;
								Integer status = LazyMode.DEFAULT;
								RegenerateRequest request = (RegenerateRequest) this.context;
								String prompt = request.prompt;
								String styleId = request.styleId;
								List list = request.referenceUrls;
								emitter.emit(new RegenerateRequest(media, originalMedia, status, prompt, styleId, list, true));
								MutableStateFlow stateFlow = ((RestyleViewModel) this.receiver).stateFlow;
								Object expected;
								FlowState state;
								String mediaId;
								String mediaUrl;
								// The compareAndSet loop rereads and retries whenever another
								// writer changed the state between the read and the write, so a
								// concurrent update is never overwritten.
								do {
									expected = stateFlow.getValue();
									state = (FlowState) expected;
									mediaId = media.mediaId;
									mediaUrl = media.url;
								} while (!stateFlow.compareAndSet(expected, FlowState.withMedia(state, mediaId, mediaUrl)));
								AnalyticsEvent2 analytics = ((RestyleViewModel) this.receiver).analytics;
								if (analytics != null) {
									AnalyticsEvent2.paramsOf(analytics).put("media_id", mediaUrl);
									AnalyticsEvent2.log(analytics, "regenerate_success");
								}
								((RestyleViewModel) this.receiver).onDismiss.invoke();
								((RestyleViewModel) this.receiver).onRefreshRequested.trigger();
								// After dismissing and requesting a refresh, a follow-up task is
								// launched in the view model's scope with the media URL, but only
								// when a canvas repository exists.
								RestyleViewModel viewModel = (RestyleViewModel) this.receiver;
								ImagineEditCanvasRepository repository = viewModel.canvasRepository;
								if (repository != null) {
									CoroutineScope scope = viewModel.scope;
									CoroutineLauncher2.launchIn(new CoroutineTask5(repository, viewModel, mediaUrl, null, 6), scope);
								}
								break;
							}
							// Only success and ConsentFailure results are handled here; any other
							// result type throws through unreachableState.
							if (!(outcome instanceof ConsentFailure)) {
								throw CoroutineUtils.unreachableState();
							}
							MutableStateFlow stateFlow = ((RestyleViewModel) this.receiver).stateFlow;
							Object value;
							// Clears the regenerating flag with the same retrying compareAndSet
							// pattern, before the error is reported.
							while (!stateFlow.compareAndSet(value = stateFlow.getValue(), FlowState.withoutRegenerating((FlowState) value))) {
							}
							Object errorValue = ((ConsentFailure) outcome).error;
							ImagineError error = (ImagineError) errorValue;
							String description = error.description();
							if (description == null) {
								description = "Regeneration failed";
							}
							ImagineError$Unknown unknown;
							// Only an Unknown error carries its own retryable flag; every other
							// error kind is reported as retryable.
							if (errorValue instanceof ImagineError$Unknown) {
								unknown = (ImagineError$Unknown) errorValue;
							} else {
								unknown = null;
							}
							boolean errorRetryable = unknown != null ? unknown.retryable : true;
							AnalyticsEvent2 analytics = ((RestyleViewModel) this.receiver).analytics;
							if (analytics != null) {
								AnalyticsEvent2.recordError(analytics, description, errorRetryable);
								AnalyticsEvent2.log(analytics, "regenerate_failure");
							}
							RestyleViewModel viewModel = (RestyleViewModel) this.receiver;
							String prompt = ((RegenerateRequest) this.context).prompt;
							// The user-facing error is built from the error, the view model and
							// the prompt, with an empty prompt when none was set.
							RestyleViewModel.showError(error, viewModel, prompt == null ? "" : prompt);
							break;
						} catch (Exception exception) {
							e = exception;
						}
					}
					// Cancellation is rethrown untouched so that the coroutine stops rather than
					// reporting a regeneration failure.
					if (e instanceof CancellationException) {
						throw e;
					}
					Logger4.error("RestyleManager", "regenerateImage exception", e);
					String message = e.getMessage();
					if (message != null) {
						errorMessage = message;
					}
					// Argument and state exceptions count as non-retryable; any other exception
					// type is marked retryable.
					if (!(e instanceof IllegalArgumentException) && !(e instanceof IllegalStateException)) {
						retryable = true;
					}
					MutableStateFlow stateFlow = ((RestyleViewModel) this.receiver).stateFlow;
					Object value;
					while (!stateFlow.compareAndSet(value = stateFlow.getValue(), FlowState.withoutRegenerating((FlowState) value))) {
					}
					AnalyticsEvent2 analytics = ((RestyleViewModel) this.receiver).analytics;
					if (analytics != null) {
						AnalyticsEvent2.recordError(analytics, errorMessage, retryable);
						AnalyticsEvent2.log(analytics, "regenerate_failure");
					}
					RestyleViewModel viewModel = (RestyleViewModel) this.receiver;
					// When an error sink exists, it receives the prefixed message, plus a retry
					// action built from the view model only when the error is retryable.
					ErrorChannel errorSink = viewModel.errorSink;
					if (errorSink != null) {
						String text = StringUtils2.concatStrings("Regeneration error: ", errorMessage);
						SwitchThunk2 action = retryable ? SwitchThunk2.of(viewModel, 39) : errorAction;
						errorSink.emit(new ErrorEvent2(text, action));
					}
					break;
				}
			}
			return Unit.INSTANCE;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Casting to an unchecked type variable lets the compiler accept throwing any Throwable
	 * without declaring it. The method never returns normally, and its RuntimeException return
	 * type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
		throw (T) e;
	}
}
