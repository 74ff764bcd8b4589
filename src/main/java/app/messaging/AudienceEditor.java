/*
 * Keeps the selection state of a multi-select audience editor and saves it for the close-friends
 * subclass, which several methods reach by casting this to CloseFriendsAudienceEditor.
 * applySelection drives a save: with no host it only runs commitEdit, with nothing changed it runs
 * commitEdit and finishes the host, and otherwise it logs a save event and sends a create or
 * update GraphQL request whose result goes to an AudienceSaveCallback. commitEdit clears the
 * pending result and the component handle, then logs an edit event. setSubmitting and
 * refreshRootComponent push state and events into the rendered root component while rootComponent
 * is set.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.orca.sheul.R;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public abstract class AudienceEditor {
    public CallerContext callerContext;
    public BoolPairHolder dataSource;
    /**
     * Guarded by this object's monitor in getSelection, setSelection and applySelection.
     */
    public SelectionModel selection;
    /**
     * When true, applySelection saves even if the selection model reports no change.
     */
    public boolean hasChanges;
    /**
     * With a null host, applySelection neither logs nor saves and only runs commitEdit.
     */
    public ActivityHost host;
    public boolean submitting;
    public AtomicReference pendingResult;
    public boolean showing;
    /**
     * Cleared by commitEdit; while it is null, setSubmitting only stores its flag and
     * refreshRootComponent does nothing.
     */
    public ImageHolder6 rootComponent;

    /**
     * Reads under the same monitor as the synchronized setter, so a caller on another thread sees
     * the latest model.
     */
    public final SelectionModel getSelection() {
        SelectionModel model;
        synchronized (AudienceEditor.this) {
            model = selection;
        }
        return model;
    }

    /**
     * Drops the component handle before logging, so later setSubmitting calls stop touching the
     * component.
     */
    public void commitEdit() {
        pendingResult.set(null);
        rootComponent = null;
        EditorCallback callback = ((CloseFriendsAudienceEditor) AudienceEditor.this).callback;
        // Logs only when the subclass has a callback whose editor has not yet exited; otherwise
        // the method just clears state.
        if (callback != null)
        {
            CloseFriendsAudienceEditor editor = callback.editor;
            if (!editor._hasExited)
            {
                FbUserSession fbusersession = editor.userSession;
                // A missing session is reported through CoroutineUtils and then ends at the throw
                // at the end of this block.
                if (fbusersession == null)
                {
                    CoroutineUtils.onMissingSession();
                } else
                {
                    CloseFriendsSurface surface = CloseFriendsSurface.CFL_EDIT;
                    String s = editor.sessionId;
                    if (s != null)
                    {
                        AnalyticsSource source = editor.analyticsSource;
                        AsyncExecutor.submit(AnalyticsLogger5.getLogger(SessionScope.fromSession(fbusersession)),
                            new EditLogEvent(surface, source, s, 1));
                        return;
                    }
                    // A null sessionId also ends at the throw below instead of skipping the event.
                    Preconditions2.throwUninitializedProperty("sessionId");
                }
                throw ExceptionFactory.createAndThrow();
            }
        }
    }

    /**
     * Does nothing while rootComponent is null; otherwise it sends RootEvent(0) to the
     * FDSMultiSelectPatternRootComponent handle found under its fixed name and key.
     */
    public void refreshRootComponent() {
        ImageHolder6 backImage;
        backImage = rootComponent;
        if (backImage != null)
        {
            backImage.image.__removeChildIfNeeded(FDSMultiSelectPatternRootComponent.class, "FDSMultiSelectPatternRootComponent", 302713929)
                    .__dispatch(new RootEvent(0));
        }
    }

    /**
     * Runs under this object's monitor, so it cannot interleave with setSelection.
     */
    public synchronized void applySelection() {
        ActivityHost activityHost = host;
        if (activityHost == null)
        {
            commitEdit();
            return;
        }
        // Resets the submitting flag and its component state before any request is sent.
        setSubmitting(false);
        // Either signal is enough: a model that reports no change still saves when hasChanges is
        // true.
        if (selection.hasChanged() || hasChanges)
        {
            Context context = activityHost.getContext();
            SelectionModel current = selection;
            KeyedSource keyedSource = new KeyedSource(activityHost, this);
            CloseFriendsAudienceEditor editor = (CloseFriendsAudienceEditor) this;
            Preconditions2.checkParameterIsNotNull(current, 1);
            FbUserSession fbusersession = editor.userSession;
            if (fbusersession == null)
            {
                CoroutineUtils.onMissingSession();
                throw ExceptionFactory.createAndThrow();
            }
            CloseFriendsSurface surface = CloseFriendsSurface.CFL_EDIT;
            AnalyticsSource source = editor.analyticsSource;
            String s = editor.sessionId;
            if (s == null)
            {
                Preconditions2.throwUninitializedProperty("sessionId");
                throw ExceptionFactory.createAndThrow();
            }
            // Both counts given to SaveEditEvent come from the same selection, so they match
            // unless the model changes between the two calls.
            Integer count = current.getSelectedCount();
            EntryPoint entryPoint = editor.entryPoint;
            Integer count1 = current.getSelectedCount();
            AsyncExecutor.submit(AnalyticsLogger5.getLogger(SessionScope.fromSession(fbusersession)),
                new SaveEditEvent(count1, count, surface, source, entryPoint, s, 0));
            String audienceId = editor.audienceId;
            // Selected items are turned into a list by MemberIdCollector.addNext, one item per
            // loop step.
            AbstractCollection members = current.getSelectedItems();
            DirectExecutor directExecutor6;
            SettableFuture future;
            AudienceSaveCallback saveCallback;
            // Without an audienceId, a CloseFriendsCreateAudience request is sent with type
            // CLOSE_FRIENDS, an empty name and emoji, and every selected member.
            if (audienceId == null)
            {
                ArrayList arraylist = CollectionFactory.newArrayList();
                Iterator iterator1 = members.iterator();
                while (iterator1.hasNext())
                {
                    MemberIdCollector.addNext(arraylist, iterator1);
                }
                WritableCompositeModel wc = new WritableCompositeModel(79);
                wc.setEnumString("audience_type", "CLOSE_FRIENDS");
                wc.setString("", "audience_name");
                wc.setString("", "audience_emoji");
                wc.setTreeList("members", arraylist);
                // The session is checked again before the request and fails the same way as above
                // when it is null.
                FbUserSession fbusersession1 = editor.userSession;
                if (fbusersession1 == null)
                {
                    CoroutineUtils.onMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                TaskExecutor2 taskExecutor2 = ThreadViewHelper.getInjectedIndexed(fbusersession1, 65630);
                GraphQlQueryParamSet graphqlqueryparamset = ThreadViewHelper.newQueryParamSet()();
                graphqlqueryparamset.A01(wc, "data");
                GraphQlRequest request = GraphQlRequestFactory.create(graphqlqueryparamset,
                    new GraphQlRequestDescriptor(CloseFriendsCreateAudienceResponse.class, "CloseFriendsCreateAudience", null, "data", "fbandroid",
                    -1714201678, 32, 2710035071L, 2710035071L, false, true));
                directExecutor6 = DirectExecutor.INSTANCE;
                future = GraphQlFutureHelper.submitWithExecutor(taskExecutor2, request, directExecutor6);
                IndexedFunction function = new IndexedFunction(82);
                // The final true marks the callback as following the create request; the update
                // path passes false.
                saveCallback = new AudienceSaveCallback(0, function, keyedSource, context, editor, true);
                FutureCallbacks.addCallback(saveCallback, future, directExecutor6);
            } else
            {
                ArrayList arraylist = CollectionFactory.newArrayList();
                Iterator iterator1 = members.iterator();
                while (iterator1.hasNext())
                {
                    MemberIdCollector.addNext(arraylist, iterator1);
                }
                // The update path compares the selected ids with the editor's initialMemberIds as
                // sets, so duplicates and order do not matter.
                java.util.Set selectedIds = ListUtils.toSet(arraylist);
                java.util.Set initialIds = editor.initialMemberIds;
                // removedIds is difference(selected, initial) and addedIds is the reverse; they
                // are sent as remove_member_ids and add_member_ids respectively.
                java.util.Set removedIds = SetHelpers.difference(selectedIds, initialIds);
                java.util.Set addedIds = SetHelpers.difference(initialIds, selectedIds);
                // When both differences are empty, nothing is sent: the editor is marked exited,
                // then PRIMARY selection mode finishes through EditorCompletion.finishSave, and
                // any other mode commits through keyedSource's editor and closes the host.
                if (removedIds.isEmpty() && addedIds.isEmpty())
                {
                    editor._hasExited = true;
                    if (editor.selectionMode == LazyMode.PRIMARY)
                    {
                        EditorCompletion.finishSave(keyedSource, editor);
                    } else
                    {
                        keyedSource.editor.commitEdit();
                        keyedSource.host.close();
                    }
                } else
                {
                    WritableCompositeModel wc = new WritableCompositeModel(81);
                    wc.setString(audienceId, "audience_id");
                    List removed = ListUtils.toList(removedIds);
                    Preconditions2.requireNonNull(removed);
                    wc.setTreeList("remove_member_ids", removed);
                    List added = ListUtils.toList(addedIds);
                    Preconditions2.requireNonNull(added);
                    wc.setTreeList("add_member_ids", added);
                    // A null emoji or name is sent as an empty string, so the update always
                    // carries both fields.
                    String emoji = editor.audienceEmoji;
                    wc.setString(emoji == null ? "" : emoji, "audience_emoji");
                    String name = editor.audienceName;
                    wc.setString(name != null ? name : "", "audience_name");
                    FbUserSession fbusersession1 = editor.userSession;
                    if (fbusersession1 == null)
                    {
                        CoroutineUtils.onMissingSession();
                        throw ExceptionFactory.createAndThrow();
                    }
                    TaskExecutor2 taskExecutor2 = ThreadViewHelper.getInjectedIndexed(fbusersession1, 65630);
                    GraphQlQueryParamSet graphqlqueryparamset = ThreadViewHelper.newQueryParamSet()();
                    GraphQlRequest request = GraphQlRequestFactory.create(graphqlqueryparamset,
                        QueryHelpers.prepareUpdateRequest(wc, graphqlqueryparamset));
                    directExecutor6 = DirectExecutor.INSTANCE;
                    future = GraphQlFutureHelper.submitWithExecutor(taskExecutor2, request, directExecutor6);
                    SwitchFunction3 function = SwitchFunction3.create(30);
                    saveCallback = new AudienceSaveCallback(0, function, keyedSource, context, editor, false);
                    FutureCallbacks.addCallback(saveCallback, future, directExecutor6);
                }
            }
        } else
        {
            commitEdit();
            activityHost.finish();
        }
    }

    /**
     * Stores the flag, and only when the component handle exists and its context has a tree does
     * it push the boxed flag as a state update to FDSMultiSelectPatternRootComponent.
     */
    public final void setSubmitting(boolean flag) {
        submitting = flag;
        ImageHolder6 imageholder6 = rootComponent;
        if (imageholder6 != null)
        {
            RenderContext ccontext = imageholder6.image;
            if (ccontext.tree != null)
            {
                ccontext.updateState(DrawableFactory.createStateArray(new Object[]{Boxing.box(flag)}, 5),
                        FDSMultiSelectPatternRootComponent.class, "updateState:FDSMultiSelectPatternRootComponent.onImplementationStateUpdate");
            }
        }
    }

    public abstract RootComponentSpec createComponent(RenderContext componentcontext);

    public synchronized void setSelection(SelectionModel model)
    {
        selection = model;
    }

    /**
     * In PRIMARY selection mode, unless displayMode is TERTIARY, the summary is the plural string
     * for the selected count, or a fixed string when none are selected; for example, 3 selected
     * picks the plural form for 3.
     */
    public String getSummary(Context context)
    {
        CloseFriendsAudienceEditor qzs = (CloseFriendsAudienceEditor) this;
        Preconditions2.checkParameterIsNotNull(context, 0);
        if (qzs.selectionMode == LazyMode.PRIMARY && qzs.displayMode != LazyMode.TERTIARY)
        {
            int count = qzs.getSelection().getSelectedCount();
            if (count != 0)
            {
                String result = ContinuationHelper.getQuantityString(
                context.getResources(), count, R.plurals.plurals_0x7f120048);
                Preconditions2.checkExpressionNotNull(result);
                return result;
            } else
            {
                return context.getString(2132020981);
            }
        }
        // Other modes pick a fixed string by displayMode value: 0 and 1 share one, 2 gets another,
        // and any other value throws.
        int i = qzs.displayMode.intValue();
        if (i != 0 && i != 1)
        {
            if (i != 2)
            {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            return context.getString(2132020978);
        }
        return context.getString(2132020979);
    }

    /**
     * Works like getSummary but takes the count from the caller, and PRIMARY selection mode uses
     * that count whatever the displayMode.
     */
    public String getSummaryForCount(Context context, int i) {
        CloseFriendsAudienceEditor qzs = (CloseFriendsAudienceEditor) this;
        Preconditions2.checkParameterIsNotNull(context, 0);
        if (qzs.selectionMode == LazyMode.PRIMARY)
        {
            if (i != 0)
            {
                String result = ContinuationHelper.getQuantityString(
                context.getResources(), i, R.plurals.plurals_0x7f120048);
                Preconditions2.checkExpressionNotNull(result);
                return result;
            } else
            {
                return context.getString(2132020981);
            }
        }
        // Reuses the parameter for the displayMode value; for 2 this returns the string that
        // getSummary gives for 0 and 1, and for 0 and 1 it defers to getSummary.
        i = qzs.displayMode.intValue();
        if (i != 0 && i != 1)
        {
            if (i != 2)
            {
                throw CoroutineUtils.noWhenBranchMatched();
            }
            return context.getString(2132020979);
        }
        return qzs.getSummary(context);
    }

}
