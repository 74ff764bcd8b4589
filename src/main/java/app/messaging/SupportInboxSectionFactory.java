/*
 * Builds an inbox section for the support inbox when the response carries an inbox whose header
 * has a title; otherwise it returns null. The section gets the title, the listener, click and tag
 * keys tied to the list section, a fixed layout type and spacing, a centered header component and
 * three triggers. Each trigger keeps any value already on the builder and is created only when
 * absent.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class SupportInboxSectionFactory {
    public static final InboxSectionBuilder createSupportInboxSection(FbUserSession fbUserSession, ComponentContext2 componentContext2, SectionEventListener sectionEventListener, SupportInboxResponse supportInboxResponse, MigColorScheme migColorScheme) {
        // A missing inbox or a null header title both lead to null, so callers must handle having
        // no section.
        if (supportInboxResponse.getSupportInbox() != null) {
            SupportInbox supportInbox = supportInboxResponse.getSupportInbox();
            NullChecks.checkNotNullValue(supportInbox);
            if (supportInbox.getHeader().getTitle() != null) {
                InboxSectionBuilder section = new InboxSectionBuilder();
                // The inbox is read from the response again here; this read goes through the same
                // non-null check as the first.
                SupportInbox supportInbox2 = supportInboxResponse.getSupportInbox();
                NullChecks.checkNotNullValue(supportInbox2);
                section.title = supportInbox2.getHeader().getTitle();
                section.visible = true;
                section.listener = sectionEventListener;
                section.clickHandler = EventHandlerFactory.createKey(componentContext2, SupportInboxListSection.class, "MSGRSupportInboxListSection", -657198752);
                section.layoutType = 3;
                // The header spec gets the session and centered alignment before validation; the
                // color scheme is set afterwards, and then the component is built.
                IconSpecBuilder create = InboxHeaderSpec.create(componentContext2);
                create.setUserSession(fbUserSession);
                ContentAlignment alignment = ContentAlignment.CENTER;
                create.props.alignment = alignment;
                create.validate();
                create.setColorScheme(migColorScheme);
                LayoutComponent build = create.build();
                NullChecks.checkNotNull(build);
                section.component = build.makeShallowCopy();
                section.tag = EventHandlerFactory.createKeyPlain(componentContext2, SupportInboxListSection.class, "MSGRSupportInboxListSection");
                section.spacing = 10;
                // The triggers are created in primary, secondary, tertiary order, each from a
                // section that already has its title, component and tag set.
                Invoker componentTrigger = section.primaryTrigger;
                if (componentTrigger == null) {
                    componentTrigger = InboxSectionBuilder.createPrimaryTrigger(section, componentContext2);
                }
                section.primaryTrigger = componentTrigger;
                Invoker componentTrigger2 = section.secondaryTrigger;
                if (componentTrigger2 == null) {
                    componentTrigger2 = InboxSectionBuilder.createSecondaryTrigger(section, componentContext2);
                }
                section.secondaryTrigger = componentTrigger2;
                Invoker componentTrigger3 = section.tertiaryTrigger;
                if (componentTrigger3 == null) {
                    componentTrigger3 = InboxSectionBuilder.createTertiaryTrigger(section, componentContext2);
                }
                section.tertiaryTrigger = componentTrigger3;
                return section;
            }
        }
        return null;
    }
}
