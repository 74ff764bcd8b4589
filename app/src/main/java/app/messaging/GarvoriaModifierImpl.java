/*
 * Holds one immutable set of modifier settings: a ModifierKey plus nullable enabled, visibility,
 * focus, click, opacity and priority values. It reports two fixed ids through IdProvider.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class GarvoriaModifierImpl implements IdProvider {
	@NeverInline
	public GarvoriaModifierImpl(ModifierKey modifierKey, Boolean bl, Boolean bl2, Boolean bl3, Boolean bl4, Float f, Integer n) {
		this.config = modifierKey;
		this.enabled = bl;
		this.priority = n;
		this.visible = bl2;
		this.focusable = bl3;
		this.clickable = bl4;
		this.opacity = f;
	}

	@Override
	public Integer getOptionalId() {
		return 16969;
	}

	@Override
	public int getId() {
		return 16790;
	}

	public final ModifierKey config;
	public final Boolean enabled;
	public final Integer priority;
	public final Boolean visible;
	public final Boolean focusable;
	public final Boolean clickable;
	public final Float opacity;
}
