/*
 * Callback with one hook for when the user confirms and one for when they cancel.
 */
package com.base.utility;

public interface ConfirmCallback {
	public void onConfirm();
	public void onCancel();
}
