/*
 * Checks that phone-state and external-storage write permissions are both granted, returning false
 * at the first one that is missing.
 */
package privacyview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {

	private static final String[] NECESSARY_PMS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

	public static boolean hasNecessaryPMSGranted(Context context) {
		for (String pms : NECESSARY_PMS) {
			if (context.checkSelfPermission(pms) != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}
}
