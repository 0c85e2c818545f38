// Stand-in (stubs/): androidx.activity.result.contract.ActivityResultContracts (the contracts the app uses).
package activityresult;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ResultContracts {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    public static final String ACTION_INTENT_SENDER_REQUEST = "androidx.activity.result.contract.action.INTENT_SENDER_REQUEST";
    public static final String EXTRA_INTENT_SENDER = "androidx.activity.result.contract.extra.INTENT_SENDER";
    public static final String EXTRA_FILL_IN_INTENT = "androidx.activity.result.contract.extra.FILL_IN_INTENT";
    public static final String EXTRA_FLAGS_MASK = "androidx.activity.result.contract.extra.FLAGS_MASK";
    public static final String EXTRA_FLAGS_VALUES = "androidx.activity.result.contract.extra.FLAGS_VALUES";

    private ResultContracts() {
    }

    /** Result: permission -> granted. Answered at once when every permission is already granted. */
    public static final class RequestMultiplePermissions extends ResultContract<String[], Map<String, Boolean>> {
        @Override
        public Intent createIntent(Context context, String[] input) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, input);
        }

        @Override
        public Map<String, Boolean> getSynchronousResult(Context context, String[] input) {
            if (input == null || input.length == 0) {
                return Collections.emptyMap();
            }
            Map<String, Boolean> granted = new LinkedHashMap<>();
            for (String permission : input) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                granted.put(permission, Boolean.TRUE);
            }
            return granted;
        }

        @Override
        public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
            if (resultCode != -1 || intent == null) {
                return Collections.emptyMap();
            }
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            int[] grants = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (permissions == null || grants == null) {
                return Collections.emptyMap();
            }
            Map<String, Boolean> result = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length && i < grants.length; i++) {
                result.put(permissions[i], grants[i] == PackageManager.PERMISSION_GRANTED);
            }
            return result;
        }
    }

    public static final class StartActivityForResult extends ResultContract<Intent, ActivityResultData> {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResultData parseResult(int resultCode, Intent intent) {
            return new ActivityResultData(resultCode, intent);
        }
    }

    public static final class StartIntentSenderForResult extends ResultContract<SenderRequest, ActivityResultData> {
        @Override
        public Intent createIntent(Context context, SenderRequest input) {
            // This stub spreads the request over four separate extras, unlike AndroidX, which puts
            // the whole parcelable IntentSenderRequest under one extra.
            return new Intent(ACTION_INTENT_SENDER_REQUEST)
                    .putExtra(EXTRA_INTENT_SENDER, input.intentSender)
                    .putExtra(EXTRA_FILL_IN_INTENT, input.fillInIntent)
                    .putExtra(EXTRA_FLAGS_MASK, input.flagsMask)
                    .putExtra(EXTRA_FLAGS_VALUES, input.flagsValues);
        }

        @Override
        public ActivityResultData parseResult(int resultCode, Intent intent) {
            return new ActivityResultData(resultCode, intent);
        }
    }
}
