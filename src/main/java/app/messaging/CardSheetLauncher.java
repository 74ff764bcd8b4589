/*
 * Three callbacks share one Function1 class, and kind selects the branch. Kind 0 fills a component
 * list for a card sheet, kind 1 posts a list update to a handler, and kind 2 builds a video player
 * view and starts playback; any other kind returns null. The three boolean fields mean different
 * things in each branch, so the constructor's argument order must match what the chosen branch
 * reads. Kinds 0 and 1 return Unit, while kind 2 returns the view it created.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.orca.sheul.R;
import com.fbpay.w3c.CardDetails;
import com.google.common.collect.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CardSheetLauncher extends LambdaBase implements Function1 {
    // selects which of the merged lambdas runs in invoke
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final Object source;
    public final boolean showExtra;
    public final boolean readOnly;

    public CardSheetLauncher(Object source, Object target, int kind, boolean enabled, boolean showExtra, boolean readOnly) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.source = source;
        this.showExtra = showExtra;
        this.readOnly = readOnly;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0:
                {
                    ComponentList components = (ComponentList) input;
                    Preconditions2.checkNotNull(components);
                    CardSheetState sheet = (CardSheetState) source;
                    AutofillService2 service = sheet.service;
                    CardDetails details = sheet.cardDetails;
                    ContactEntryModel model = sheet.contactModel;
                    boolean isEnabled = enabled;
                    Function0 callback = (Function0) target;
                    boolean isReadOnly = readOnly;
                    boolean compact = sheet.compact;
                    // Service, card details and callback are checked before the component is
                    // built; the contact model is not among the checked values.
                    UiHelpers.checkThreeNotNull(service, details, callback);
                    CardSheetComponent component = new CardSheetComponent();
                    component.service = service;
                    component.cardDetails = details;
                    component.contactModel = model;
                    component.enabled = isEnabled;
                    component.callback = callback;
                    // The sheet component is always visible. Enabled and readOnly come from the
                    // constructor flags, while compact comes from the sheet state.
                    component.visible = true;
                    component.readOnly = isReadOnly;
                    component.compact = compact;
                    // Writing the volatile field after the field stores orders them before the
                    // component is handed to the list.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    components.add(component);
                    // The formatted label row is added only when the sheet is editable.
                    if (!isReadOnly) {
                        String text = ListHelpers.label(components);
                        String formatted = CardFieldFormatter.format(sheet.service, text);
                        int labelRes;
                        // With no formatted text, the stored preference (read with default true)
                        // picks string_0x7f14005c when true and string_0x7f14005b when false. Any
                        // formatted text always uses string_0x7f14005b.
                        if (formatted == null) {
                            boolean stored = AutofillPrefs.getBoolean(sheet.service.settings, true);
                            labelRes = R.string.string_0x7f14005c;
                            if (!stored) {
                                labelRes = R.string.string_0x7f14005b;
                            }
                        } else {
                            labelRes = R.string.string_0x7f14005b;
                        }
                        Utils.postNavigationEvent(sheet.service, components, TextAlignment.TEXT_START, formatted, labelRes);
                    }
                    // The extra row is posted with no text, only its string resource.
                    if (showExtra) {
                        Utils.postNavigationEvent(sheet.service, components, TextAlignment.TEXT_START, null, R.string.string_0x7f140042);
                    }
                    AutofillService2 lastService = sheet.service;
                    // The add-new component is always appended last, whatever the flags are.
                    components.add(new InPlaceAddNewComponent(lastService));
                    break;
                }
            case 1:
                {
                    ImmutableList list = (ImmutableList) input;
                    Preconditions2.checkNotNull(list);
                    // The update runs later on the handler, not within invoke, and carries the
                    // list together with both flags.
                    Handler handler = CollectionFactory.getHandler();
                    ArcadeArgs args = (ArcadeArgs) target;
                    boolean extra = showExtra;
                    ViewMode mode = (ViewMode) source;
                    boolean isEnabled = enabled;
                    handler.post(new ListUpdateRunnable(args, mode, list, extra, isEnabled));
                    break;
                }
            case 2:
                {
                    Context context = ProviderHelpers.asContext(input);
                    VideoPlayerView view = new VideoPlayerView(context, null);
                    view.controller = new PlayerViewController(view);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    PlayerControls controls = (PlayerControls) target;
                    boolean isEnabled = enabled;
                    Uri uri = (Uri) source;
                    boolean extra = showExtra;
                    boolean isReadOnly = readOnly;
                    // The player's mode is SECOND when enabled and FIRST otherwise.
                    Integer mode = isEnabled ? LazyMode.SECOND : LazyMode.FIRST;
                    ((PlayerImpl) controls).mode = mode;
                    // For playback, showExtra takes priority and gives FIRST; otherwise readOnly
                    // gives SECOND, and neither flag gives THIRD. For example, showExtra false
                    // with readOnly true plays with SECOND.
                    controls.play(uri, view, extra ? LazyMode.FIRST : isReadOnly ? LazyMode.SECOND : LazyMode.THIRD, null, "chat");
                    // The view is returned to the caller instead of Unit.
                    return view;
                }
            default:
                // An unknown kind yields null rather than Unit.
                return null;
        }
        return Unit.INSTANCE;
    }
}
