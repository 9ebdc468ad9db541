/*
 * Fragment with a NavItemBase parent; navigateTo hides the soft keyboard and then asks the parent
 * to show another fragment, so setParent must be called first.
 */
package androidhive.info.materialdesign.base;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment
{
  private NavItemBase parent;

  public abstract void refresh();

  public void navigateTo(BaseFragment baseFragment)
  {
    KeyboardUtils.hideKeyboard(parent.getActivity());
    parent.showFragment(baseFragment);
  }

  public void setParent(NavItemBase parent)
  {
    this.parent = parent;
  }

  public abstract void onHidden();

  public abstract void onBackPressed();
}
