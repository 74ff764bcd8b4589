/*
 * Hosts in-thread editing of an AI persona. onActivityCreate binds a MainContentViewManager to the
 * content root, writes the persona id into the view model and shows one editing fragment chosen by
 * the intent's fragment type. Example dialog and instruction editing open a
 * UgcKnowledgeItemEditFlowFragment, and every other type opens UgcConversationSelectionFragment
 * with the type's name. Back presses go to the manager first and onActivityDestroy2 unbinds it, so
 * both throw if onActivityCreate never set the manager. Without a recognized type or a persona id,
 * no fragment is shown.
 */
package com.facebook.messaging.aibot.botpicker.ugcbot.inthreadaibotediting;

import app.messaging.ActivityHooks;
import app.messaging.AgentContext;
import app.messaging.BundleReader;
import app.messaging.CollectionFactory;
import app.messaging.ContentViewCallback;
import app.messaging.DrawableFactory;
import app.messaging.ExceptionFactory;
import app.messaging.InThreadEditingType;
import app.messaging.KClassRef;
import app.messaging.LazyValue4;
import app.messaging.MainContentViewManager;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.TaskRunner;
import app.messaging.UgcConversationSelectionFragment;
import app.messaging.UgcKnowledgeItemEditFlowFragment;
import app.messaging.ViewModelProducer;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelLazy;

import com.facebook.base.activity.FbFragmentActivity;

public final class InThreadAiBotEditingActivity extends FbFragmentActivity {
    /**
     * Created in onActivityCreate and used by every fragment branch, by back handling and by
     * teardown; it is null before creation.
     */
    public MainContentViewManager contentViewManager;
    /**
     * View model built from a store producer, a factory producer and an extras producer;
     * onActivityCreate writes the persona id into it.
     */
    public final LazyValue4 viewModel;

    public InThreadAiBotEditingActivity() {
        ViewModelProducer factoryProducer = ViewModelProducer.of(this, 148);
        KClassRef viewModelClass = BundleReader.getViewModelKClass();
        ViewModelProducer storeProducer = ViewModelProducer.of(this, 147);
        TaskRunner extrasProducer = new TaskRunner(this, 71);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final void onActivityDestroy2() {
        // super runs first and the manager is unbound afterwards; a null manager is reported and
        // the method throws instead of unbinding.
        super.onActivityDestroy2();
        MainContentViewManager mainContentViewManager = this.contentViewManager;
        if (mainContentViewManager == null) {
            DrawableFactory.throwMissingContentManager();
            throw ExceptionFactory.createAndThrow();
        }
        mainContentViewManager.unbindContainer();
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // The manager is bound to the platform content view and this activity's fragment host, so
        // each fragment shown below goes into that container.
        this.contentViewManager = MainContentViewManager.create((ViewGroup) findViewById(android.R.id.content), getFragmentHost(), new ContentViewCallback(this, 0));
        InThreadEditingType fromValue = InThreadEditingType.fromValue(getIntent().getStringExtra("InThreadAiBotEditingActivity.fragment_type"));
        // When fromValue yields null for the type extra, the method ends with only the empty
        // container bound.
        if (fromValue != null) {
            String stringExtra = getIntent().getStringExtra("InThreadAiBotEditingActivity.persona_id");
            // A missing persona id also ends the method without a fragment, but an empty string
            // passes this check.
            if (stringExtra != null) {
                // Defaults to false and is forwarded only to the conversation selection fragment.
                boolean booleanExtra = getIntent().getBooleanExtra("InThreadAiBotEditingActivity.should_focus_cursor", false);
                // The persona id is set on the view model before any fragment is created,
                // including the empty string.
                DrawableFactory.getViewModel(this.viewModel).setPersonaId(stringExtra);
                if (fromValue == InThreadEditingType.AI_BOT_EXAMPLE_DIALOG_EDITING) {
                    MainContentViewManager mainContentViewManager = this.contentViewManager;
                    if (mainContentViewManager == null) {
                        Preconditions2.failMissingField("contentViewManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    AgentContext agentContext = AgentContext.IMMERSIVE_THREAD;
                    // The edit flow opens with an empty pair as the initial dialogue and index -1,
                    // and is marked as not advanced settings.
                    Pair2 pair2 = new Pair2("", "");
                    UgcKnowledgeItemEditFlowFragment ugcKnowledgeItemEditFlowFragment = new UgcKnowledgeItemEditFlowFragment();
                    Bundle newBundle = CollectionFactory.newBundle();
                    newBundle.putSerializable("UgcKnowledgeItemEditFlowFragment.entry_point", agentContext);
                    newBundle.putInt("UgcKnowledgeItemEditFlowFragment.index", -1);
                    newBundle.putSerializable("UgcKnowledgeItemEditFlowFragment.initial_dialogue", pair2);
                    newBundle.putBoolean("UgcKnowledgeItemEditFlowFragment.is_advanced_settings", false);
                    // The persona id key is written only for a non-empty id, so "" leaves it out
                    // of the bundle even though the view model still received "".
                    if (stringExtra.length() != 0) {
                        newBundle.putString("UgcKnowledgeItemEditFlowFragment.persona_id", stringExtra);
                    }
                    ugcKnowledgeItemEditFlowFragment.setArguments(newBundle);
                    DrawableFactory.showFragment(ugcKnowledgeItemEditFlowFragment, mainContentViewManager, "UgcKnowledgeItemEditFlowFragment");
                    // Returning here keeps the fallback branch below from also showing a fragment.
                    return;
                }
                if (fromValue == InThreadEditingType.AI_BOT_INSTRUCTION_EDITING) {
                    MainContentViewManager mainContentViewManager2 = this.contentViewManager;
                    if (mainContentViewManager2 == null) {
                        Preconditions2.failMissingField("contentViewManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    AgentContext agentContext2 = AgentContext.IMMERSIVE_THREAD;
                    UgcKnowledgeItemEditFlowFragment ugcKnowledgeItemEditFlowFragment2 = new UgcKnowledgeItemEditFlowFragment();
                    Bundle newBundle2 = CollectionFactory.newBundle();
                    newBundle2.putSerializable("UgcKnowledgeItemEditFlowFragment.entry_point", agentContext2);
                    newBundle2.putInt("UgcKnowledgeItemEditFlowFragment.index", -1);
                    // Same bundle shape as the example dialog branch, with an empty initial
                    // instruction in place of the dialogue pair.
                    newBundle2.putString("UgcKnowledgeItemEditFlowFragment.initial_instruction", "");
                    newBundle2.putBoolean("UgcKnowledgeItemEditFlowFragment.is_advanced_settings", false);
                    if (stringExtra.length() != 0) {
                        newBundle2.putString("UgcKnowledgeItemEditFlowFragment.persona_id", stringExtra);
                    }
                    ugcKnowledgeItemEditFlowFragment2.setArguments(newBundle2);
                    DrawableFactory.showFragment(ugcKnowledgeItemEditFlowFragment2, mainContentViewManager2, "UgcKnowledgeItemEditFlowFragment");
                    return;
                }
                // Every editing type other than the two above reaches this branch.
                MainContentViewManager mainContentViewManager3 = this.contentViewManager;
                if (mainContentViewManager3 == null) {
                    Preconditions2.failMissingField("contentViewManager");
                    throw ExceptionFactory.createAndThrow();
                }
                AgentContext agentContext3 = AgentContext.IMMERSIVE_THREAD;
                // The enum constant's name, not the raw intent extra, is passed on as the fragment
                // type.
                String name = fromValue.name();
                UgcConversationSelectionFragment ugcConversationSelectionFragment = new UgcConversationSelectionFragment();
                Bundle newBundle3 = CollectionFactory.newBundle();
                newBundle3.putSerializable("UgcConversationSelectionFragment.entry_point", agentContext3);
                // Unlike the edit flow branches, the persona id is written even when it is empty.
                newBundle3.putString("UgcConversationSelectionFragment.persona_id", stringExtra);
                newBundle3.putString("UgcConversationSelectionFragment.fragment_type", name);
                newBundle3.putBoolean("UgcConversationSelectionFragment.should_focus_cursor", booleanExtra);
                ugcConversationSelectionFragment.setArguments(newBundle3);
                DrawableFactory.showFragment(ugcConversationSelectionFragment, mainContentViewManager3, "UgcConversationSelectionFragment");
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The hook runs before the manager sees the back press.
        ActivityHooks.beforeBackPressed(this);
        MainContentViewManager mainContentViewManager = this.contentViewManager;
        if (mainContentViewManager == null) {
            DrawableFactory.throwMissingContentManager();
            throw ExceptionFactory.createAndThrow();
        } else if (mainContentViewManager.handleBackPress()) {
        } else {
            super.onBackPressed();
        }
    }
}
