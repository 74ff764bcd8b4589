/*
 * Root model: it resolves the optional banner, bottom sheet, and composer block components by type
 * name and key, and an optional component list by key alone, and it also reads a severity enum and
 * a button label.
 */
package app.messaging;

public final class ComponentsBundle extends BaseModel2 implements Root
{
	@Override
	public Thing getAboveComposerBanner()
	{
		// Each of the three named components is optional, and a null tree produces a null result
		// instead of a wrapper.
		ElementNode bannerTree = modelRuntime.getTreeByName("XFBMsgrSafetyInterventionAboveComposerBannerComponent", -1704904030);
		return bannerTree != null ? new AboveComposerBanner(bannerTree) : null;
	}
	@Override
	public GroupHolder getBottomSheet()
	{
		ElementNode sheetTree = modelRuntime.getTreeByName("XFBMsgrSafetyInterventionBottomSheetComponent", -530002825);
		return sheetTree != null ? new BottomSheetComponent(sheetTree) : null;
	}
	@Override
	public BoundsProvider getComposerBlock()
	{
		ElementNode blockTree = modelRuntime.getTreeByName("XFBMsgrSafetyInterventionComposerBlockComponent", -823172162);
		return blockTree != null ? new ComposerSheetBlock(blockTree) : null;
	}
	@Override
	public SectionList getComponentList()
	{
		// The component list is read by key alone, with no type name.
		ElementNode listTree = modelRuntime.getTree(3029410);
		return listTree != null ? new ComponentList2(listTree) : null;
	}

	@Override
	public Status2 getSeverity()
	{
		// Severity uses getEnumOrDefault with the unset constant as the fallback.
		return (Status2) modelRuntime.getEnumOrDefault(1370341692, Status2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
	}

	@Override
	public String getButtonLabel()
	{
		// Uses the same string key as ComposerButtonItem.getButtonLabel.
		return modelRuntime.getString(-1221270899);
	}

	public ComponentsBundle(ElementNode tree)
	{
		super(tree);
	}
}
