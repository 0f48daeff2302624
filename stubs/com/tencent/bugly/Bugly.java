// Stand-in for Bugly's entry class (com.tencent.bugly:crashreport_upgrade): only the member this app calls; not the
// original code. The served crashreport_upgrade AARs hold classes without the stack map frames that the JVM's verifier
// needs, so they do not load under Robolectric; this hands on to the served crash report (com.tencent.bugly:crashreport),
// which carries the same reporting without the upgrade part.
package com.tencent.bugly;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

public class Bugly {

    public static void init(Context context, String appId, boolean isDebug) {
        CrashReport.initCrashReport(context, appId, isDebug);
    }
}
