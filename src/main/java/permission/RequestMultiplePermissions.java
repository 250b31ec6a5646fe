/*
 * Contract that turns a `String` array of permission names into the standard permission-request
 * intent and parses the answer into a map from name to granted flag. `getSynchronousResult` checks
 * the current grants first. If all are already granted, the launch is skipped and that map is
 * returned; null or empty input also skips it, with an empty map. Otherwise it returns null, so
 * the request is launched.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An {@link ActivityResultContract} to request multiple permissions.
 */
public final class RequestMultiplePermissions extends ActivityResultContract {

    @Override
    public Intent createIntent(Context context, Object input) {
        // Input must be a `String[]`, or the cast throws.
        String[] permissions = (String[])input;
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
    }

    @Override
    public final Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // A cancelled or otherwise non-OK result yields an empty map, reporting no permission at
        // all.
        if (resultCode != Activity.RESULT_OK) {
            return Collections.emptyMap();
        } else if (intent != null) {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            if (grantResults != null && permissions != null) {
                Map<String, Boolean> result = new HashMap<>();

				// Relies on `grantResults` having an entry for each permission at the same index.
				for (int i = 0; i < permissions.length; ++i) {
					// With a repeated name, its last result wins.
					result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
				}
				return result;
			} else {
				
				return Collections.emptyMap();
			}
		} else {
            
			return Collections.emptyMap();
		}
    }

    @Override
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        String[] permissions = (String[])input;
        SynchronousResult result;
        // Null or empty input finishes at once with an empty map, and no dialog is shown.
        if (permissions != null && permissions.length != 0) {
            SimpleArrayMap map = new ArrayMap();
            boolean allGranted = true;

            for (String p : permissions) {
                // Example: for camera and microphone with only camera granted, `allGranted` ends
                // false, the result is null, and the request is launched.
                boolean granted = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, p);
                map.put(p, granted);
                if (!granted) {
                    allGranted = false;
                }
            }

            result = allGranted ? new SynchronousResult((Map) map) : null;
        } else {
            result = new SynchronousResult(Collections.emptyMap());
        }

        return result;
    }

}
