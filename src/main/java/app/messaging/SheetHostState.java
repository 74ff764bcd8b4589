/*
 * Holds a Context, an FDSBottomSheet, a LithoView, theme, model and listener objects, an item list
 * and an onDismiss callback. The field named userSession is typed ServiceLocator7, not
 * FbUserSession.
 */
package app.messaging;

import android.content.Context;

import com.facebook.fds.bottomsheet.FDSBottomSheet;
import com.facebook.litho.LithoView;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SheetHostState {
    public Context context;
    public FDSBottomSheet bottomSheet;
    public ServiceLocator7 userSession;
    public SheetTheme theme;
    public LithoView lithoView;
    public SheetModel model;
    public SheetListener listener;
    public List items;
    public Function0 onDismiss;
}
