// Stand-in for the support library's ActivityCompat (com.android.support:support-compat, not served here; the build
// has androidx instead): the two members ARouter 1.5.2 calls to start a screen, handed to androidx's ActivityCompat,
// as Jetifier's rewrite of ARouter would do. Not the original code.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.app.ActivityCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
