/*
 * Hides the soft keyboard by passing the focused view's window token to the input method manager;
 * with no focused view, or no token, it does nothing.
 */
package androidhive.info.materialdesign.base;

import android.app.Activity;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils
{
  public static void hideKeyboard(FragmentActivity fragmentActivity) {
    InputMethodManager inputManager = (InputMethodManager) fragmentActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
    View view = fragmentActivity.getCurrentFocus();
    IBinder binder = null;
    if (view != null) {
      binder = view.getWindowToken();
    }

    if (binder != null) {
      inputManager.hideSoftInputFromWindow(binder, 0);
    }
  }
}
