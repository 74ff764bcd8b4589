/*
 * One class stands for several bound arity-one function references. The constructor picks owner,
 * name, signature and flags for the given kind, and invoke switches on the same kind to call the
 * matching method on the bound receiver. Kinds 0 and 1 complete a future-like receiver with an
 * error or a value, 3 and 6 navigate to results, 7 and 8 forward an event to a creation view
 * model, and 9 selects a prompt piece. Every path through invoke returns Unit.
 */
package app.messaging;

import kotlin.jvm.internal.FunctionReferenceImpl;
import com.google.common.util.concurrent.SettableFuture;
import com.meta.metaai.imagine.video.model.ImagineVideoPromptPiece;
import com.meta.metaai.imagine.video.viewmodel.ImagineVideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Bound Kotlin function references, selected by kind.
public final class ImagineVideoFunctionRef extends FunctionReferenceImpl implements Function1 {
    public ImagineVideoFunctionRef(Object receiver, int kind) {
        // The metadata helpers are static because they must run before super; their results only
        // describe the reference for reflection and equals and do not change what invoke calls.
        super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), flagsOf(kind));
        // kind is assigned after super and read again by invoke, so the two switches must agree on
        // the numbering.
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: { // setException
                Throwable error = (Throwable) value;
                // A null Throwable fails here before the receiver is touched.
                Preconditions2.checkNotNull(error);
                ProviderHelpers.setFailure(receiver, error);
                return Unit.INSTANCE;
            }
            case 1: { // complete
                ProviderHelpers.completeWith((CompletableValue) receiver, value);
                return Unit.INSTANCE;
            }
            case 3: { // navToResults
                // The value is turned into a String and sent to navToResults; the first argument
                // is always null here.
                String resultId = ResultWrapper.asString(value);
                ((ImagineCreationNavigator) receiver).navToResults(null, resultId);
                return Unit.INSTANCE;
            }
            case 6: { // navToResults
                String resultId = ResultWrapper.asString(value);
                ((ImagineCreationNavigator) receiver).navToResults(null, resultId);
                return Unit.INSTANCE;
            }
            case 7: // handleImagineEvent
            case 8: { // handleImagineEvent
                ImagineAspect aspect = (ImagineAspect) value;
                // Index 0 tags the null check with the argument position; the event is always
                // handled with false as its flag.
                Preconditions2.checkNotNullIndexed(aspect, 0);
                ((ImagineCreationViewModel) receiver).handleImagineEvent(aspect, false);
                return Unit.INSTANCE;
            }
            case 9: { // onPromptPieceSelected
                ImagineVideoPromptPiece piece = (ImagineVideoPromptPiece) value;
                Preconditions2.checkNotNullIndexed(piece, 0);
                ((ImagineVideoViewModel) receiver).onPromptPieceSelected(piece, false);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    private static Class ownerOf(int kind) {
        switch (kind) {
            case 0: return SettableFuture.class;
            case 1: return CompletableValue.class;
            case 2: case 4: case 5: return ImagineCreationNavigator.class; // navToMEmuOnboarding
            case 3: case 6: return ImagineCreationNavigator.class;         // navToResults
            case 7: case 8: return ImagineCreationViewModel.class;         // handleImagineEvent
            case 9: return ImagineVideoViewModel.class;                    // onPromptPieceSelected
            // Unknown kinds fall back to the prompt-piece owner, matching the defaults of nameOf
            // and signatureOf.
            default: return ImagineVideoViewModel.class;
        }
    }

    private static String nameOf(int kind) {
        switch (kind) {
            case 0: return "setException";
            case 1: return "complete";
            case 3: case 6: return "navToResults";
            case 2: case 4: case 5: return "navToMEmuOnboarding";
            case 7: case 8: return "handleImagineEvent";
            case 9: return "onPromptPieceSelected";
            default: return "onPromptPieceSelected";
        }
    }

    private static String signatureOf(int kind) {
        switch (kind) {
            case 0: return "setException(Ljava/lang/Throwable;)Z";
            case 1: return "complete(Ljava/lang/Object;)Z";
            case 3: case 6: return "navToResults$fbandroid_java_com_meta_metaai_imagine_creation_impl_fragment_fragment(Ljava/lang/String;Lcom/meta/metaai/imagine/service/model/ImagineGeneratedMedia;)V";
            case 2: case 4: case 5: return "navToMEmuOnboarding$fbandroid_java_com_meta_metaai_imagine_creation_impl_fragment_fragment(Lcom/meta/metaai/imagine/creation/impl/viewmodel/MEmuOnboardingInputData;ZZ)V";
            case 7: case 8: return "handleImagineEvent(Lcom/meta/metaai/imagine/creation/impl/viewmodel/ImagineEvent;Z)V";
            case 9: return "onPromptPieceSelected(Lcom/meta/metaai/imagine/video/model/ImagineVideoPromptPiece;Z)V";
            default: return "onPromptPieceSelected(Lcom/meta/metaai/imagine/video/model/ImagineVideoPromptPiece;Z)V";
        }
    }

    private static int flagsOf(int kind) {
        switch (kind) {
            // Kinds 0 and 1 get flag 8 and every other kind 0; the value goes straight to the
            // superclass.
            case 0: case 1: return 8;
            default: return 0;
        }
    }

    public final int kind;
}
