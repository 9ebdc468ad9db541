/*
 * Drawer entry that is itself a fragment, through NavItemBase, and carries the row's title, icon,
 * text style and sub-items. The static currentFragment is shared by every item: onShow deselects
 * it, hides it and shows this item in one transaction, records this item as current and then calls
 * onSelected. currentFragment must already hold a NavItemBase before the first onShow.
 */
package androidhive.info.materialdesign.model;

import android.annotation.SuppressLint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

import androidhive.info.materialdesign.base.NavItemBase;

public class NavItem extends NavItemBase
{
  public static Fragment currentFragment;

  protected int iconRes, textSize, textColor;
  protected AppCompatActivity activity;
  protected boolean selected;
  protected FragmentManager fragmentManager;
  private String title;
  protected NavSubItem[] children;

  public NavItem() {

  }

  @SuppressLint("ValidFragment")
  public NavItem(AppCompatActivity activity, boolean selected, String title, int iconRes, int textSize, int textColor, NavSubItem... children)
  {
    this.selected = selected;
    this.title = title;
    this.iconRes = iconRes;
    this.textSize = textSize;
    this.textColor = textColor;
    this.activity = activity;
    // Varargs gives an empty array when no sub-items are passed.
    this.children = children;
    fragmentManager = activity.getSupportFragmentManager();
  }

  public String getTitle()
  {
    return title;
  }

  public void onShow()
  {
    ((NavItemBase)currentFragment).onDeselected();
    fragmentManager.beginTransaction().hide(currentFragment).show(this).commit();
    currentFragment = this;
    onSelected();
  }

  public int getTextSize() {
    return this.textSize;
  }

  public int getTextColor() {
    return this.textColor;
  }

  public NavSubItem[] getChildren() {
    return this.children;
  }

  public int getIconRes()
  {
    return iconRes;
  }
}
