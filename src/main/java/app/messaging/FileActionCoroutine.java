/*
 * Runs one of four suspendable file and library actions, picked by variant. Variant 0 collects the
 * file viewer's fileState stream with a FileActionCollector. Variant 1 runs performAction on the
 * file action repository and toasts a success or failure message. Variants 2 and 3 collect the
 * library repository's stateFlow with collector variants 1 and 2. The second constructor swaps
 * where the repository and context are stored depending on variant, and create passes them back
 * through the same swap, so each copy keeps its layout. label is 0 before the first suspension and
 * 1 after it.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;

import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

public final class FileActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    /**
     * Holds a Context in variants 0 to 2. In variant 3 it holds the HatchLibraryRepository.
     */
    public final Object context;
    public final Object owner;
    /**
     * Holds the HatchFileViewerViewModel in variant 0, a HatchFileActionRepository in variant 1, a
     * HatchLibraryRepository in variant 2, and the Context in variant 3.
     */
    public final Object source;
    public int label;
    /**
     * In variant 1, path and name are the values passed to performAction.
     */
    public final String path;
    public final String name;
    /**
     * In variant 1 this is the success toast message.
     */
    public final String query;
    /**
     * In variant 1 this is the failure toast message.
     */
    public final String title;

    public FileActionCoroutine(Object context, Object owner, Object source, String query, String name, String title, String path, Continuation $completion, int variant) {
        this.variant = variant;
        this.source = source;
        this.query = query;
        this.name = name;
        this.title = title;
        this.path = path;
        this.owner = owner;
        this.context = context;
        super(2, $completion);
    }

    /**
     * Variant 2 stores repo in source and context in context, while any other variant swaps the
     * two. Note the name and query parameters come in a different order than in the first
     * constructor.
     */
    public FileActionCoroutine(Context context, ConstantsHolderG hd, HatchLibraryRepository repo, String name, String query, String path, String title, Continuation $completion, int variant) {
        this.variant = variant;
        // The same test as variant != 2.
        if (2 - variant != 0) {
            this.context = repo;
            this.name = name;
            this.query = query;
            this.path = path;
            this.title = title;
            this.owner = hd;
            this.source = context;
        } else {
            this.source = repo;
            this.name = name;
            this.query = query;
            this.path = path;
            this.title = title;
            this.owner = hd;
            this.context = context;
        }
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 copy every field unchanged through the first constructor.
                return new FileActionCoroutine(this.context, this.owner, this.source, this.query, this.name, this.title, this.path, completion, 0);
            case 1:
                return new FileActionCoroutine(this.context, this.owner, this.source, this.query, this.name, this.title, this.path, completion, 1);
            case 2:
                return new FileActionCoroutine((Context) this.context, (ConstantsHolderG) this.owner, (HatchLibraryRepository) this.source,
                        this.name, this.query, this.path, this.title, completion, 2);
            default:
                // Casts the swapped fields back to their types, and the constructor swaps them
                // again. For example, source=Context and context=repo go in as (Context, repo) and
                // are stored again as source=Context and context=repo.
                return new FileActionCoroutine((Context) this.source, (ConstantsHolderG) this.owner, (HatchLibraryRepository) this.context,
                        this.name, this.query, this.path, this.title, completion, 3);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((FileActionCoroutine) CoroutineUtils.createLambda(p2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.label;
        switch (this.variant) {
            case 0: {
                if (step != 0) {
                    ResultUnwrapper2.throwOnFailure($result);
                    break;
                }
                ResultUnwrapper2.throwOnFailure($result);
                // The variant 0 collector gets query, name, title and path in that order, unlike
                // variants 2 and 3, which pass name, query, path and title.
                FileStream last = ((HatchFileViewerViewModel) this.source).fileState;
                String query = this.query;
                String name = this.name;
                String title = this.title;
                String path = this.path;
                ConstantsHolderG hd = (ConstantsHolderG) this.owner;
                Context context = (Context) this.context;
                FileActionCollector fileActionCollector = new FileActionCollector(context, hd, query, name, title, path, 0);
                this.label = 1;
                // Either collect finishes here or the job resumes at step 1. Both paths end by
                // returning Unit.
                if (last.collect(fileActionCollector, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            }
            case 1: {
                // Shows the success message, or the failure message if the action throws.
                failure: {
                    if (step != 0) {
                        try {
                            // On resume, a failed performAction result is rethrown here, which
                            // selects the failure toast.
                            ResultUnwrapper2.throwOnFailure($result);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            break failure;
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure($result);
                        try {
                            HatchFileActionRepository hatchFileActionRepository = (HatchFileActionRepository) this.source;
                            String str = this.path;
                            String str2 = this.name;
                            this.label = 1;
                            // The first argument to performAction is always null here.
                            if (hatchFileActionRepository.performAction(null, str, str2, this) == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            break failure;
                        }
                    }
                    // The success toast is itself inside the try block, so if showing it throws,
                    // the failure toast is shown instead.
                    try {
                        Context context = (Context) this.context;
                        String message = this.query;
                        // The third argument is 1 when hasAccess returns true for the message,
                        // otherwise 0.
                        LayoutHelpers.showToast(context, message, RuntimeHelpers.hasAccess(context, message) ? 1 : 0);
                        break;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // Falls through to the failure message.
                    }
                }
                // Reached only when performAction or the success toast threw a non-cancellation
                // exception.
                Context context2 = (Context) this.context;
                String title2 = this.title;
                LayoutHelpers.showToast(context2, title2, RuntimeHelpers.hasAccess(context2, title2) ? 1 : 0);
                break;
            }
            case 2:
                if (step != 0) {
                    ResultUnwrapper2.throwOnFailure($result);
                } else {
                    ResultUnwrapper2.throwOnFailure($result);
                    LibraryStateFlow last = ((HatchLibraryRepository) this.source).stateFlow;
                    String name2 = this.name;
                    String query2 = this.query;
                    String path2 = this.path;
                    String title3 = this.title;
                    ConstantsHolderG owner = (ConstantsHolderG) this.owner;
                    Context context3 = (Context) this.context;
                    FileActionCollector fileActionCollector = new FileActionCollector(context3, owner, name2, query2, path2, title3, 1);
                    this.label = 1;
                    if (last.collect(fileActionCollector, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                // A normal return from collect is not an accepted outcome here: the job throws
                // nothingValueError whether collect finishes at once or after resuming.
                throw LayoutHelpers.nothingValueError();
            default:
                if (step != 0) {
                    ResultUnwrapper2.throwOnFailure($result);
                } else {
                    ResultUnwrapper2.throwOnFailure($result);
                    LibraryStateFlow last2 = ((HatchLibraryRepository) this.context).stateFlow;
                    String name3 = this.name;
                    String query3 = this.query;
                    String path3 = this.path;
                    String title4 = this.title;
                    ConstantsHolderG hd2 = (ConstantsHolderG) this.owner;
                    Context context4 = (Context) this.source;
                    // Same flow as variant 2, but the repository and context are read from the
                    // swapped fields, and the collector uses variant 2.
                    FileActionCollector fileActionCollector = new FileActionCollector(context4, hd2, name3, query3, path3, title4, 2);
                    this.label = 1;
                    if (last2.collect(fileActionCollector, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                throw LayoutHelpers.nothingValueError();
        }
        // Only variants 0 and 1 reach this point.
        return Unit.INSTANCE;
    }
}
