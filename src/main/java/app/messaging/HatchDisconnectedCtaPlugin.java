/*
 * Composer plugin that reacts to CTA clicks by passing the click, the composer context and the
 * session taken at construction to HatchDisconnectedCtaHandler. It subscribes only to
 * CtaClickEvent and sets a handled flag on the first click or when the composer goes inactive.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;
import java.util.Set;

public final class HatchDisconnectedCtaPlugin implements ComposerPlugin {
   public HashSet eventClasses;
   public boolean handled;
   public final FbUserSession session;

   public HatchDisconnectedCtaPlugin(PluginArgs args) {
      FbUserSession userSession = args.session;
      // A null session fails construction with the messaging helper's error instead of storing
      // null.
      if (userSession == null) {
         throw IteratorUtil.missingUserSessionError();
      } else {
         this.session = userSession;
      }
   }

   @Override
   public Set getSupportedEvents()
{
		// The supported-event set is built on the first call and cached, so later calls return the
		// same set.
		HashSet set = eventClasses;
		if (set == null)
		{
			set = new HashSet<>();
			set.add(CtaClickEvent.class);

			this.eventClasses = set;
		}
		return set;
	}

	@Override
	public String getPluginId()
{
		return "HatchDisconnectedCTAButtonHandlerPlugin";
	}

	@Override
	public void handleComposerEvent(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 composerContext, ComposerEvent event)
{
		NullChecks.checkNotNullParameter(composerContext, 0);
		NullChecks.checkNotNullParameter(event, 1);
		NullChecks.checkNotNullParameter(registry, 2);
		NullChecks.checkNotNullParameter(capabilities, 3);
		// Other event types are ignored, and every click is forwarded, not only the first.
		if (event instanceof CtaClickEvent)
		{
			if (!this.handled)
			{
				this.handled = true;
			}

			HatchDisconnectedCtaHandler.handleHatchDisconnectedCta(this.session, composerContext, (CtaClickEvent) event);
		}

	}

	@Override
	public void handleStateChange(Capabilities capabilities, CapabilityRegistry registry, ComposerContext2 composerContext, boolean isActive)
{
		NullChecks.checkNotNullParameter(composerContext, 0);
		NullChecks.checkNotNullParameter(registry, 1);
		NullChecks.checkNotNullParameter(capabilities, 2);
		// Deactivation also sets the flag, which never returns to false.
		if (!isActive)
		{
			if (!this.handled)
			{
				this.handled = true;
			}
		}

	}
}
