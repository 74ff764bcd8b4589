/*
 * A six-argument function that opens AiFileViewerActivity. invoke casts its arguments and checks
 * the context, session and URL through ArgumentChecks. It then builds an intent that carries the
 * URL, title, local file URI and extension, adds the session's viewer context, and launches the
 * intent through the launcher from IntentLaunchers. It always returns Unit.INSTANCE.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.fileviewer.AiFileViewerActivity;

import kotlin.Unit;

public final class FileViewerLauncher extends LambdaBase implements SixArgFunction {

    public FileViewerLauncher() {
        // The arity of six passed to LambdaBase matches the six invoke parameters.
        super(6);
    }

    @Override
    public Object invoke(Object contextArg, Object sessionArg, Object urlArg, Object titleArg, Object localFileUri, Object fileExtensionArg) {
        Context context = (Context) contextArg;
        FbUserSession fbUserSession = (FbUserSession) sessionArg;
        String url = (String) urlArg;
        String title = (String) titleArg;
        String fileExtension = (String) fileExtensionArg;
        ArgumentChecks.checkArguments(context, fbUserSession, url);
        IntentLauncher launcher = IntentLaunchers.get();
        // localFileUri is converted with toString, so a null value throws here. The title and
        // extension are put as they are, even when null.
        Intent intent = IntentFactory.create(context, AiFileViewerActivity.class).putExtra("extra_url", url).putExtra("extra_title", title).putExtra("extra_local_file_uri", localFileUri.toString()).putExtra("extra_file_extension", fileExtension);
        Intent intentWithViewerContext = intent.putExtra(StringPool.get(5), AuthTokenProvider.getViewerContext(fbUserSession));
        launcher.launch(context, intentWithViewerContext);
        return Unit.INSTANCE;
    }
}
