/*
 * Stand-in for EasyPermissions' pub.devrel.easypermissions.AppSettingsDialog: a dialog saying that
 * permissions are missing, whose OK opens this app's page in the system settings.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.Fragment;

public class AppSettingsDialog {

    private final Context context;

    private AppSettingsDialog(Context context) {
        this.context = context;
    }

    public static class Builder {
        private final Context context;

        public Builder(Activity activity) {
            context = activity;
        }

        public Builder(Fragment fragment) {
            context = fragment.getActivity();
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(context);
        }
    }

    /**
     * OK opens the settings page with a plain startActivity, so unlike the library, which starts
     * its dialog for a result, the host gets no onActivityResult when the user comes back from
     * settings.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("Permissions required")
                .setMessage("Some permissions were denied. Open the app settings to allow them.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
