/*
 * Bundles a context, a FragmentManager, a title, a LayoutSpec, a LazyValue4 header, two
 * SlotHolders, four ViewHolderRef colour entries and twenty-seven ServiceLocator7 fields named by
 * ordinal words; declaration order does not follow those names, so look fields up by name rather
 * than position.
 */
package app.messaging;

import android.content.Context;
import androidx.fragment.app.FragmentManager;

public final class AppComponentHolder {
  public ServiceLocator7 seventh;

  public ServiceLocator7 sixth;

  public ServiceLocator7 fifteenth;

  public ServiceLocator7 twenty;

  public ServiceLocator7 tenth;

  public ServiceLocator7 thirteen;

  public ServiceLocator7 fourth;

  public ServiceLocator7 eighth;

  public ServiceLocator7 ninth;

  public ServiceLocator7 eleventh;

  public ServiceLocator7 twelve;

  public ServiceLocator7 fourteen;

  /**
   * The name second belongs to this SlotHolder; the ServiceLocator7 for that ordinal is second_1,
   * so check the type before using either.
   */
  public SlotHolder second;

  /**
   * The colour entries are ViewHolderRef values named firstColor through fourthColor, scattered
   * among the other fields.
   */
  public ViewHolderRef secondColor;

  public ServiceLocator7 nineteen;

  public ServiceLocator7 twentythree;

  public ServiceLocator7 second_1;

  public ServiceLocator7 seventeen;

  public LayoutSpec layout;

  public ServiceLocator7 twentysix;

  public ServiceLocator7 eighteen;

  public ServiceLocator7 twentyfive;

  public ViewHolderRef firstColor;

  public ServiceLocator7 twentyone;

  public ServiceLocator7 fifth;

  public ServiceLocator7 twentyfour;

  public ServiceLocator7 third;

  public String title;

  public ServiceLocator7 twentyseven;

  public LazyValue4 header;

  public ServiceLocator7 twentytwo;

  public ViewHolderRef fourthColor;

  public ServiceLocator7 sixteen;

  public ViewHolderRef thirdColor;

  public SlotHolder slot;

  public FragmentManager helper;

  public Context context;

  public ServiceLocator7 first;
}
