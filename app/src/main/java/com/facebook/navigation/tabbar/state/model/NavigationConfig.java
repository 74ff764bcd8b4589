/*
 * Holds an immutable list of tabs and a selected index, and carries them across process boundaries
 * as an Android Parcelable. The parcel constructor reads the list first and the int second, which
 * matches the order writeToParcel writes them, so the two methods must change together. The list
 * constructor can reverse the tabs and always starts with index zero.
 */
package com.facebook.navigation.tabbar.state.model;

import app.messaging.CollectionFactory;
import app.messaging.NavigationConfigCreator;
import app.messaging.Preconditions2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Arrays;

public final class NavigationConfig implements Parcelable {
   public static final Creator CREATOR = new NavigationConfigCreator();
   public final int selectedIndex;
   public final ImmutableList tabs;

   public NavigationConfig(Parcel parcel) {
      ArrayList list = CollectionFactory.newArrayList();
      // readList needs a class loader that can resolve the stored element types, so TabTag's
      // loader is passed.
      parcel.readList(list, TabTag.class.getClassLoader());
      this.tabs = ImmutableList.copyOf(list);
      this.selectedIndex = parcel.readInt();
   }

   @NeverInline
   public NavigationConfig(ImmutableList list, boolean reverse, boolean keepOrder) {
      ImmutableList result = list;
      // Tabs are reversed only when reverse is true and keepOrder is false; every other
      // combination keeps the input order. For example, reverse=true with keepOrder=true leaves
      // [A,B,C] as it is.
      if (reverse) {
         result = list;
         if (!keepOrder) {
            result = list.reverse();
            Preconditions2.checkNotNullValue(result);
         }
      }

      this.tabs = result;
      this.selectedIndex = 0;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean isConfig = other instanceof NavigationConfig;
      boolean result = false;
      if (!isConfig) {
         return false;
      } else {
         ImmutableList list = this.tabs;
         NavigationConfig config = (NavigationConfig)other;
         // The flag is reused as the result: it is reset to false and becomes true only when both
         // the tab lists and the indexes match.
         isConfig = result;
         if (Objects.equal(list, config.tabs)) {
            isConfig = result;
            if (this.selectedIndex == config.selectedIndex) {
               isConfig = true;
            }
         }

         return isConfig;
      }
   }

   @Override
   public int hashCode() {
      // Both fields that equals compares feed the hash, so equal configs always hash the same.
      return Arrays.hashCode(new Object[]{this.tabs, this.selectedIndex});
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Preconditions2.checkNotNull(parcel);
      parcel.writeList(this.tabs);
      parcel.writeInt(this.selectedIndex);
   }
}
