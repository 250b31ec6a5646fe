/*
 * Tests the RequestMultiplePermissions contract. createIntent packs the permission names into a
 * request intent, and parseResult turns the returned grant codes into a map from each name to
 * whether it was granted. getSynchronousResult answers without launching only when there is
 * nothing to ask. The action and extra keys are written out in full, so the test pins the exact
 * strings the contract reads and writes.
 */
package permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.Map;

import com.ixtevia.nwtes.AppTestCase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RequestMultiplePermissionsTest extends AppTestCase {
    /**
     * Extra key under which the requested permission names travel, both out and back.
     */
    private static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    /**
     * Extra key for the int grant codes, in the same order as the names.
     */
    private static final String RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    private final String[] both = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
    private final RequestMultiplePermissions contract = new RequestMultiplePermissions();

    @Test
    public void createIntentCarriesThePermissions() {
        Intent intent = contract.createIntent(RuntimeEnvironment.getApplication(), both);
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", intent.getAction());
        assertArrayEquals(both, intent.getStringArrayExtra(PERMISSIONS));
    }

    @Test
    public void parseResultMapsGrantsAndIsEmptyWhenCancelledOrWithoutExtras() {
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED, so CAMERA should
        // map to true and RECORD_AUDIO to false.
        Intent answer = new Intent().putExtra(PERMISSIONS, both).putExtra(RESULTS, new int[] {0, -1});
        Map<String, Boolean> result = contract.parseResult(Activity.RESULT_OK, answer);
        assertEquals(2, result.size());
        assertTrue(result.get(Manifest.permission.CAMERA));
        assertEquals(false, result.get(Manifest.permission.RECORD_AUDIO));
        // A cancelled result gives an empty map even though the intent carries data, and so does a
        // null intent or one without the grant codes.
        assertTrue(contract.parseResult(Activity.RESULT_CANCELED, answer).isEmpty());
        assertTrue(contract.parseResult(Activity.RESULT_OK, null).isEmpty());
        assertTrue(contract.parseResult(Activity.RESULT_OK, new Intent().putExtra(PERMISSIONS, both)).isEmpty());
    }

    @Test
    public void synchronousResultOnlyWhenAllAreGrantedOrNoneAreAskedFor() {
        Application app = RuntimeEnvironment.getApplication();
        // An empty request is answered at once with an empty map.
        assertTrue(((Map<?, ?>) contract.getSynchronousResult(app, new String[0]).getValue()).isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // With only CAMERA granted the result is null, which leaves the caller to launch the
        // request.
        assertNull(contract.getSynchronousResult(app, both));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Once both permissions are granted, the answer comes back synchronously with each one
        // mapped to true.
        Map<?, ?> granted = (Map<?, ?>) contract.getSynchronousResult(app, both).getValue();
        assertEquals(2, granted.size());
        assertEquals(true, granted.get(Manifest.permission.RECORD_AUDIO));
    }
}
