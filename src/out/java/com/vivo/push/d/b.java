/*
 * Keeps one lazily created shared instance, held in SingletonHolder, that passes notification
 * guide dialog requests to g.a().execute as new c or e objects built from this instance, the
 * activity and the listener. The three-argument request is rate-limited through lastShowTime. When
 * m.a rejects the stored time, the listener gets 1002 and nothing is scheduled; otherwise the
 * current time is stored first.
 */
package com.vivo.push.d;

import android.app.Activity;
import android.os.SystemClock;

import com.vivo.push.IPushActionListener;
import com.vivo.push.m;
import com.vivo.push.restructure.a_2;
import com.vivo.push.util.t;

/**
 * 管理通知对话框展示
 */
public final class b {
    /**
     * Elapsed realtime of the last accepted three-argument request, or 0 before the first one.
     */
    private long lastShowTime;

    private static final class SingletonHolder {
        private static final b INSTANCE = new b((byte) 0);
    }

    private b() {
        this.lastShowTime = 0;
    }

    b(byte b) {
        this();
    }

    // Returns 0 when the activity can show the guide dialog, otherwise an error code
    // (8105: activity not visible, 8106: feature not supported, 8107: blocked for this activity).
    static int access$7700(Activity activity) {
        // Visibility 0 is View.VISIBLE. A null or finishing activity, or one with no window or
        // decor view, also yields 8105.
        if (activity != null && !activity.isFinishing() && activity.getWindow() != null
                && activity.getWindow().getDecorView() != null
                && activity.getWindow().getDecorView().getVisibility() == 0) {
            if (!a_2.a().g().a(16384)) {
                return 8106;
            }
            if (a_2.a().f().b(activity)) {
                return 8107;
            }
            return 0;
        }
        return 8105;
    }

    public static b a() {
        return SingletonHolder.INSTANCE;
    }

    public final void a(final Activity activity, final IPushActionListener iPushActionListener) {
        // With no listener, the call returns before anything is scheduled.
        if (iPushActionListener == null) {
            return;
        }
        com.vivo.push.util.g.a().execute(new c(this, activity, iPushActionListener));
    }

    public final void a(final Activity activity, final IPushActionListener iPushActionListener, final long j) {
        if (iPushActionListener == null) {
            return;
        }
        m.a();
        if (!m.a(this.lastShowTime)) {
            t.c("NotifyGuideDialogManage", "tryShowGuideDialog: isCallingTooQuick, return");
            iPushActionListener.onStateChanged(1002);
            return;
        }
        // The time is stored before scheduling, so a repeat call is measured against this request.
        this.lastShowTime = SystemClock.elapsedRealtime();
        com.vivo.push.util.g.a().execute(new e(this, activity, iPushActionListener, j));
    }

}
