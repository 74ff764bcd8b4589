package app.messaging;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Fields:
//   view: View
//   userSession: FbUserSession
//   state: PresentationState
//   handler: EventHandler6
//   navigator: ScreenNavigator
//   colorResolver: ColorResolver
//   factory: StickerViewFactory
//   presenter: StickerPresenter
//   spec: BindingSpec
//   function: Function0
//   fragment: Fragment
//   onSelect, onBind, onUnbind, onChange, onClose: Function1
//   visible, enabled: boolean
//   count: int

public final class FragmentViewHolder
{
    /**
     * View and fragment are only stored; nothing here attaches or inflates them.
     */
    public View view;

    public FbUserSession userSession;
    public PresentationState state;
    public EventHandler6 handler;
    public ScreenNavigator navigator;
    public ColorResolver colorResolver;
    public StickerViewFactory factory;
    public StickerPresenter presenter;
    public BindingSpec spec;

    public Function0 function;

    public Fragment fragment;
    /**
     * Five separate callbacks; each starts null, so any of them can be unset when read.
     */
    public Function1 onSelect;
    public Function1 onBind;
    public Function1 onUnbind;
    public Function1 onChange;
    public Function1 onClose;

    /**
     * Both flags start false and count starts at 0 until assigned.
     */
    public boolean visible;
    public boolean enabled;

    public int count;
}
