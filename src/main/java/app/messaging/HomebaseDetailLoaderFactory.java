/*
 * Creates an indexed lambda over two detail loaders, primary then secondary. A located factory
 * builds both for the homebase detail surface with the same index i.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public abstract class HomebaseDetailLoaderFactory {
    public static final IndexedLambda createHomebaseDetailLoader(Context context, FbUserSession fbUserSession, int i) {
        // A null context returns null and no loaders are built.
        if (context == null) {
            return null;
        }
        Function0[] loaders = new Function0[2];
        DetailLoaderFactory loaderFactory = (DetailLoaderFactory) ComponentLocator.locate(context, 82465);
        loaders[0] = loaderFactory.createPrimaryLoader(fbUserSession, PrimaryLoaderSurface.HOMEBASE_DETAIL, i);
        loaders[1] = loaderFactory.createSecondaryLoader(fbUserSession, SecondaryLoaderSurface.HOMEBASE_DETAIL, i);
        return IndexedLambda.of(Arrays.asList(loaders), 56);
    }
}
