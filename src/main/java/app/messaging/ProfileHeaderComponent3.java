/*
 * Builds a profile header block from this component's fields. It first asks a handler created with
 * id 35 whether the header should be rounded for fallbackUri, then asks a SessionArgs2 runner for
 * a custom component built from that answer, the uri and headerComponent. If a custom component
 * comes back, it is returned alone, clipped to corner radii chosen by the rounded flag. Otherwise
 * the clipped headerComponent becomes the first child, followed by a layered column holding a
 * ProfileHeaderComponent2 and a footer TextButton for inputHint. Both lookups run inside begin/end
 * sections that are closed whether the call returns or throws.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ProfileHeaderComponent3 extends BaseComponent {
    public boolean isCompact;
    public ActionState actionState;
    public String badgeText;
    public String inputHint;
    public FbUserSession userSession;
    public Function0 onSecondaryClick;
    public Component headerComponent;
    public String footerText;
    public Function0 onPrimaryClick;
    public boolean hasPadding;
    public String buttonLabel;
    public MigColorScheme colorScheme;
    public Drawable placeholderDrawable;
    public Uri imageUri;
    public Uri fallbackUri;
    public String titleText;
    public String subtitleText;

    @Override
    public Component render(ComponentContext3 context) {
       // The render context must be non-null; argument position 0 is reported if it is not.
       Preconditions2.checkNotNullAt(context, 0);
       ComponentBox baseBox = ComponentBox.DEFAULT;
       // Outer padding is applied only when hasPadding is set; otherwise the default box is used
       // unchanged.
       ComponentBox outerBox = this.hasPadding ? BoxBuilder.boxOf(SpacingFactory.withLongValue(baseBox, Clock4.getDefaultLong())) : baseBox;
       Context androidContext = context.componentContext.androidContext;
       Preconditions2.checkNotNullAt(androidContext, 0);
       // Supplies the radii array used to clip the header in both branches below.
       CornerRadiiProvider header = new ContextResource(androidContext);
       // Each section is ended in the catch block before rethrowing, so an exception in the runner
       // never leaves a section open.
       context.beginSection(-1220429252, 0);
       Uri uri;
       Boolean roundedResult;
       boolean rounded;
       try {
           Object[] args = new Object[1];
           uri = this.fallbackUri;
           args[0] = uri;
           // The handler's answer is unboxed on the next line, so a null result would throw
           // NullPointerException inside the try, and the section would still be ended.
           roundedResult = (Boolean) ComponentRunner.run(context, ActionInvoker.create(this, 35), args);
           rounded = roundedResult;
       }
       catch(Throwable t) {
           context.endSection();
           throw t;
       }

       context.endSection();
       context.beginSection(-1220429251, 0);
       Component headerComponent;
       Component customComponent;
       try {
           headerComponent = this.headerComponent;
           // The runner gets the boxed rounded answer, the same fallbackUri and the current
           // headerComponent; a null result selects the default layout below.
           Object[] args = {roundedResult, uri, headerComponent};
           customComponent = (Component) ComponentRunner.run(context, new SessionArgs2(3, context, this, rounded), args);
       }
       catch(Throwable t) {
           context.endSection();
           throw t;
       }

       context.endSection();
       // The radii key is 15 when rounded and 7 otherwise; the same array clips the custom
       // component or the plain header.
       float[] radii = header.getCornerRadii((rounded ? 15 : 7));
       // A custom component short-circuits the build: userSession, colorScheme,
       // placeholderDrawable and inputHint are neither read nor null-checked on this path.
       if(customComponent != null) {
           ComponentBox clippedBox = SpacingFactory.withLongValue(baseBox, 9221401712017801236L);
           return new FloatArray(customComponent, clippedBox, radii);
       }

       // Holds two entries in order: the clipped headerComponent, then the column that carries the
       // nested header and the footer.
       ArrayList children = CollectionFactory.newArrayList();
       ComponentBox clippedBox = SpacingFactory.withLongValue(baseBox, 9221401712017801236L);
       children.add(new FloatArray(headerComponent, clippedBox, radii));
       // Recomputed with the same rule as outerBox, so the column's padding follows hasPadding
       // too.
       ComponentBox contentPadding = this.hasPadding ? BoxBuilder.boxOf(SpacingFactory.withLongValue(baseBox, Clock4.getDefaultLong())) : baseBox;
       ComponentBox copiedBox = BoxUtils.copyOf(baseBox);
       long spacing = Clock4.dimensionOf(2);
       // The column style merges the padding, a copy of the base box sized by the spacing
       // dimension, and the base box.
       ComponentBox columnBox = UiFactory.mergeStyles(contentPadding, BoxUtils.withDimension(copiedBox, Dimension2.fromLong(spacing)), baseBox);
       ArrayList headerChildren = CollectionFactory.newArrayList();
       FbUserSession session = this.userSession;
       MigColorScheme scheme = this.colorScheme;
       Drawable drawable = this.placeholderDrawable;
       String footer = this.footerText;
       String badge = this.badgeText;
       String label = this.buttonLabel;
       ActionState state = this.actionState;
       // The nested header's primary click is a TaskRunner created for this component and context
       // with id 15.
       TaskRunner onPrimary = TaskRunner.create(this, context, 15);
       // Only session, scheme and drawable are required, at argument positions 0 to 2; footer,
       // badge, label and state pass through as they are, null included.
       Preconditions2.checkNotNullAt(session, 0);
       Preconditions2.checkNotNullAt(scheme, 1);
       Preconditions2.checkNotNullAt(drawable, 2);
       ProfileHeaderComponent2 profileHeader = new ProfileHeaderComponent2();
       profileHeader.userSession = session;
       profileHeader.colorScheme = scheme;
       profileHeader.placeholderDrawable = drawable;
       profileHeader.footerText = footer;
       profileHeader.badgeText = badge;
       profileHeader.buttonLabel = label;
       profileHeader.actionState = state;
       profileHeader.onPrimaryClick = onPrimary;
       $StoreFenceHelper.DUMMY_VOLATILE = 0;
       headerChildren.add(profileHeader);
       // The column of headerChildren is placed in a box combined onto outerBox, so the outer
       // padding wraps the nested header.
       ComponentBox contentBox = outerBox.combine(BoxBuilder.createBox(baseBox, null, ListUtils2.addAndReturnOne(new ColumnComponent(columnBox, null, null, null, null, null, null, null, null, headerChildren, false), children), null, null));
       ArrayList footerRows = CollectionFactory.newArrayList();
       ComponentBox footerBox = BoxBuilder.createBox(baseBox, null, null, ThreadViewHelper.zeroFloat(), null);
       ArrayList footerChildren = CollectionFactory.newArrayList();
       // Compact mode takes its value from SpacingFactory.getTimestamp(), the regular mode from
       // Clock4.getDefaultTimeout(); both use the same spacing as the column above.
       ComponentBox buttonBox = AnimationFinisher.withDuration(baseBox, (this.isCompact ? SpacingFactory.getTimestamp() : Clock4.getDefaultTimeout()), spacing);
       String hint = this.inputHint;
       TaskRunner onButtonClick = TaskRunner.create(this, context, 16);
       // inputHint is required here because it becomes the button title.
       Preconditions2.checkNotNullAt(hint, 0);
       TextButton textButton = new TextButton();
       textButton.title = hint;
       textButton.label = buttonBox;
       textButton.onClick = onButtonClick;
       $StoreFenceHelper.DUMMY_VOLATILE = 0;
       footerChildren.add(textButton);
       footerRows.add(new ColumnComponent(footerBox, null, null, null, null, null, null, null, null, footerChildren, false));
       // Appended after the clipped header, so it is drawn as the second layer of the result.
       children.add(new ColumnComponent(contentBox, null, null, null, null, null, null, null, null, footerRows, false));
       // Wraps both children in a plain base-box container with no alignment or extra styling.
       return new ComponentResult(baseBox, null, null, null, null, null, null, null, children, false);
    }
}
