package base.ads.core;

import android.app.Activity;

/**
 * Stand-in for the ad service, which is not part of this project: it loads and shows no ads.
 */
public class AdManagerFactory {
	public static void refreshAds(Activity activity) {
	}
}
