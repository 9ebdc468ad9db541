/*
 * Keeps a back stack of BaseFragment children in one container: the list children holds them in
 * the order they were added to the child fragment manager, so its last entry is always the visible
 * one. setContainerId must run before the first add, because every transaction adds into
 * containerId. Drawer selection changes reach only that last child, through onSelected and
 * onDeselected.
 */
package androidhive.info.materialdesign.base;

import android.support.v4.app.Fragment;

import java.util.ArrayList;

/**
 * Drawer entry fragment that stacks its BaseFragment children in one container: the last one
 * added is the one shown, and goBack returns to the one before it.
 */
public class NavItemBase extends Fragment
{
  private int containerId;
  private final ArrayList<BaseFragment> children = new ArrayList<BaseFragment>();

  public void setContainerId(int containerId)
  {
    this.containerId = containerId;
  }

  public void addChildFragment(BaseFragment child)
  {
    child.setParent(this);
    children.add(child);
    getChildFragmentManager().beginTransaction().add(containerId, child).commit();
  }

  /**
   * The shown child gives way (onHidden) and stays hidden until goBack.
   */
  public void showFragment(BaseFragment child)
  {
    // Precondition: at least one child must already be added with addChildFragment. On an empty
    // list this is get(-1), which throws IndexOutOfBoundsException.
    BaseFragment top = children.get(children.size() - 1);
    top.onHidden();
    child.setParent(this);
    children.add(child);
    getChildFragmentManager().beginTransaction().hide(top).add(containerId, child).commit();
  }

  /**
   * Removes the shown child (onBackPressed) and shows the one before it again (refresh). Returns
   * false when there is none to go back to.
   */
  public boolean goBack()
  {
    // With a single child left, false lets the caller fall back to its own back handling.
    if (children.size() < 2) {
      return false;
    }
    // The top is removed from the list first, so the following get(size - 1) reads the child below
    // it.
    BaseFragment top = children.remove(children.size() - 1);
    top.onBackPressed();
    BaseFragment previous = children.get(children.size() - 1);
    getChildFragmentManager().beginTransaction().remove(top).show(previous).commit();
    previous.refresh();
    return true;
  }

  /**
   * The shown child is shown again when its drawer entry is selected.
   */
  public void onSelected()
  {
    if (!children.isEmpty()) {
      children.get(children.size() - 1).refresh();
    }
  }

  /**
   * The shown child gives way when another drawer entry is selected.
   */
  public void onDeselected()
  {
    if (!children.isEmpty()) {
      children.get(children.size() - 1).onHidden();
    }
  }
}
