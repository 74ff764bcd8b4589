/*
 * Renders the add-response screen for a prompt into a LithoView. onCreateView creates the
 * LithoView, reads the user session and creates a prompt controller. onViewCreated then reads the
 * prompt title, id, expiration, thread id, creator flag and entry point from the fragment
 * arguments. It stores a PromptArgs and an entry-point value, and passes the LithoView a component
 * built from the session, the color scheme and a hint flag. If a required argument is missing or
 * empty, no content is set; onDestroyView drops the view reference.
 */
package app.messaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.publicchats.prompt.model.PromptArgs;

import redex.$StoreFenceHelper;

public final class PromptAddResponseFragment extends BaseFragment4 implements ProviderB {
    public static final String __redex_internal_original_name = "PromptAddResponseFragment";
    /**
     * Set in onCreateView. If it is still null when onViewCreated has a LithoView, onViewCreated
     * reports the problem and throws.
     */
    public FbUserSession userSession;
    public PromptController promptController;
    public PromptArgs promptArgs;
    public Integer entryPoint;
    public LithoView lithoView;
    /**
     * Source of the MigColorScheme that onViewCreated gives to the rendered component.
     */
    public final ServiceLocator7 colorSchemeHolder = ViewHelpers.getServiceHolderB();
    public final ServiceLocator7 serviceHolder = ServiceLocatorFactory.create(82965);
    /**
     * Flag store that onViewCreated reads to decide the hint flag.
     */
    public final ServiceLocator7 flagHolder = ProviderFactory.createFlagHolder();

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.startTrace(-1510624892);
        super.onDestroyView();
        // Clears the reference so the fragment no longer keeps the destroyed view reachable;
        // onViewCreated renders nothing while this is null.
        this.lithoView = null;
        TraceLogger2.endTrace(330445184, traceId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        int traceId = BundleReader.startInflateTrace(layoutInflater, -855197449);
        super.onCreateView(layoutInflater, container, savedInstanceState);
        // The view and session are set up here because the framework calls onViewCreated
        // afterwards, and that method reads both fields.
        this.lithoView = BundleReader.newLithoView(this);
        this.userSession = ViewHelpers2.getUserSession(this);
        this.promptController = BundleReader.createPromptController(this);
        LithoView view = this.lithoView;
        // The view is checked through Preconditions2 before it is returned as the fragment's root.
        Preconditions2.requireViewName(view, StringTable11.getString(12));
        TraceLogger2.endTrace(1142084727, traceId);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkArgAt(view, 0);
        super.onViewCreated(view, savedInstanceState);
        Bundle titleArgs = this.getArguments();
        // Every break out of this labeled block skips rendering without an error. This happens
        // when there are no arguments, when the title or id is null or empty, or when there is no
        // thread key. Example: arg_prompt_title set to "" ends at the emptiness check below, and
        // the LithoView stays blank.
        jump: {
            if (titleArgs == null) {
                break jump;
            }
            String promptTitle = titleArgs.getString("arg_prompt_title");
            if (promptTitle == null) {
                break jump;
            }
            // The arguments are fetched again for each key, and each fetch is null-checked on its
            // own.
            Bundle idArgs = this.getArguments();
            if (idArgs == null) {
                break jump;
            }
            String promptId = idArgs.getString("arg_prompt_id");
            if (promptId == null) {
                break jump;
            }
            Bundle expirationArgs = this.getArguments();
            // With no arguments, expiration stays 0 and the creator flag stays false.
            // Bundle.getLong and Bundle.getBoolean also return 0 and false when a key is absent.
            long expirationMs = 0;
            if (expirationArgs != null) {
                expirationMs = expirationArgs.getLong("prompt_expiration_in_ms");
            }
            Bundle threadArgs = this.getArguments();
            ThreadKey threadKey;
            if (threadArgs != null) {
                threadKey = ThreadKey.fromBroadcastChannelId(threadArgs.getLong("thread_id"));
            } else {
                threadKey = null;
            }
            Bundle creatorArgs = this.getArguments();
            boolean isViewerCreator = false;
            if (creatorArgs != null) {
                isViewerCreator = creatorArgs.getBoolean("is_viewer_creator");
            }
            // Emptiness is tested only after every value is read, so a null or an empty ("") title
            // or id both end rendering.
            if (promptTitle.length() == 0 || promptId.length() == 0 || threadKey == null) {
                break jump;
            }
            Bundle entryPointArgs = this.getArguments();
            // Maps the entry_point argument as follows. "DXMA_ADD_RESPONSE_BUTTON" becomes
            // ADD_RESPONSE_BUTTON, and "RESPONSE_SHEET_ADD_RESPONSE_BUTTON" becomes the value of
            // the same name. "UNKNOWN", a missing key or missing arguments all become UNKNOWN. Any
            // other string, such as "OTHER", throws and stops view setup.
            Integer entryPointValue = LazyMode.UNKNOWN;
            if (entryPointArgs != null) {
                String entryPointName = entryPointArgs.getString("entry_point");
                if (entryPointName != null) {
                    if (entryPointName.equals("DXMA_ADD_RESPONSE_BUTTON")) {
                        entryPointValue = LazyMode.ADD_RESPONSE_BUTTON;
                    } else if (entryPointName.equals("RESPONSE_SHEET_ADD_RESPONSE_BUTTON")) {
                        entryPointValue = LazyMode.RESPONSE_SHEET_ADD_RESPONSE_BUTTON;
                    } else {
                        if (!entryPointName.equals("UNKNOWN")) {
                            throw CollectionFactory.illegalArgument(entryPointName);
                        }
                        entryPointValue = LazyMode.UNKNOWN;
                    }
                } else {
                    entryPointValue = LazyMode.UNKNOWN;
                }
            }
            this.entryPoint = entryPointValue;
            this.promptArgs = new PromptArgs(threadKey, promptTitle, promptId, null, expirationMs, isViewerCreator, false);
            // The hint flag is read from the flag store under PrefKeys.PROMPT_SEEN, with true
            // passed as the default.
            boolean showHint = ServiceLocator7.resolveFlagStore(this.flagHolder).getBoolean(PrefKeys.PROMPT_SEEN, true);
            LithoView currentLithoView = this.lithoView;
            // With no LithoView, the method returns without rendering. With a LithoView but no
            // session, it reports the missing session and throws.
            if (currentLithoView != null) {
                FbUserSession session = this.userSession;
                if (session != null) {
                    MigColorScheme providedColorScheme = InternalHelpers.getProvidedMigColorScheme(this.colorSchemeHolder);
                    Preconditions2.checkArgAt(providedColorScheme, 1);
                    // The component takes the title and id directly, not the PromptArgs built
                    // above.
                    FragmentHolderV component = new FragmentHolderV();
                    component.userSession = session;
                    component.colorScheme = providedColorScheme;
                    component.fragment = this;
                    component.promptTitle = promptTitle;
                    component.promptId = promptId;
                    component.showHint = showHint;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    currentLithoView.A14(component);
                    return;
                }
                CoroutineUtils.reportMissingScope();
                throw ExceptionFactory.createAndThrow();
            }
        }
    }
}
