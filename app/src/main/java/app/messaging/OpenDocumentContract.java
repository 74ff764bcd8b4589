/*
 * Activity-result contract for picking documents: the input MIME type array goes into an
 * OPEN_DOCUMENT intent that allows several selections, and the result becomes the list of picked
 * URIs from IntentUris.getUris, or an empty list when the pick did not succeed.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class OpenDocumentContract extends IntentContract {
    public OpenDocumentContract() {
    }

    public OpenDocumentContract(int i) {
    }

    public static Intent createOpenDocumentIntent(String[] strArr) {
        Preconditions2.checkParameterNotNull(strArr, 1);
        Intent intent = CollectionFactory.newIntent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", strArr).putExtra("android.intent.extra.ALLOW_MULTIPLE", true).setType("*/*");
        Preconditions2.checkNotNull(intent);
        return intent;
    }

    public static final List parseOpenDocumentResult(Intent intent, int i) {
        // -1 is RESULT_OK; any other code, or a null intent, gives the empty list.
        return (List) ((i == -1 && intent != null) ? IntentUris.getUris(intent) : IterationGuard.emptyList());
    }

    @Override
    public Intent createIntent(Context context, Object obj) {
        // context is not used, and an input that is not a String[] throws ClassCastException.
        return createOpenDocumentIntent((String[]) obj);
    }

    @Override
    public Object parseResult(Intent intent, int i) {
        return parseOpenDocumentResult(intent, i);
    }
}
