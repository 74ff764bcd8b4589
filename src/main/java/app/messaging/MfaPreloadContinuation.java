/*
 * Shared resumption object for four suspend functions, selected by tag. invokeSuspend stores the
 * resume value in result and sets label's sign bit so the callee reuses this object as its saved
 * state. It then reenters the chosen function and returns its value unchanged. The flag, int and
 * spilled fields hold that function's locals between suspensions.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.garvoria.components.bkcomponentscommercesimplewebview.PayPalMfaCookiePreloadProvider;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotEnhancedCreationService;
import com.facebook.messaging.msys.thread.titlebar.communitymessaging.pinnedmessagescount.fetchconfig.datasource.impl.PinnedMessagesCountMsysHelperImpl;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import kotlin.coroutines.Continuation;

public final class MfaPreloadContinuation extends ContinuationImpl {

    /**
     * 0 selects the cookie set-and-verify step, 1 intro suggestions, 2 the pinned message count,
     * and any other value the library load.
     */
    public final int tag;

    /**
     * Cast to the class the tag selects on resume. A receiver of the wrong class for its tag fails
     * there with ClassCastException.
     */
    public final Object receiver;

    public int label;
    public Object result;
    public boolean flag;


    public Object spilled5;

    public Object spilled2;
    public Object spilled3;
    public Object spilled4;
    public int spilledInt;

    public MfaPreloadContinuation(Object receiver, Continuation continuation, int tag) {
        super(continuation);
        this.tag = tag;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.tag;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        switch (i) {
            case 0:
                // setAndVerifyCookies and loadLibrary are static and take the receiver as an
                // argument; the other two branches call the receiver directly.
                Object andVerifyCookies = PayPalMfaCookiePreloadProvider.setAndVerifyCookies((PayPalMfaCookiePreloadProvider) this.receiver, null, this, false);
                return andVerifyCookies;
            case 1:
                Object fetchIntroSuggestions = ((AiBotEnhancedCreationService) this.receiver).fetchIntroSuggestions(null, null, null, this, false);

                return fetchIntroSuggestions;
            case 2:
                Object fetchPinnedCount = ((PinnedMessagesCountMsysHelperImpl) this.receiver).fetchPinnedCount(null, null, this, false);
                return fetchPinnedCount;
            default:
                Object loadLibrary = HatchLibraryRepository.loadLibrary((HatchLibraryRepository) this.receiver, null, null, this, 0);
                return loadLibrary;
        }
    }}
