// Stand-in for SmartToast (com.github.the-pig-of-jungle.smart-show:toast): only the members this app calls; not the original code.
package com.coder.vincent.smart_toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.coder.vincent.smart_toast.bean.Duration;

/**
 * Toasts that need no Context: they use the app's Application. Each kind of message is shown
 * as an android.widget.Toast with the message as its text, on the main thread.
 */
public class SmartToast {

    private SmartToast() {
    }

    public static Emotion emotion() {
        return new Emotion(Duration.SHORT);
    }

    /** Shows toasts of one duration; config() gives a copy with other settings. */
    public static class Emotion {
        private final Duration duration;

        Emotion(Duration duration) {
            this.duration = duration;
        }

        public EmotionConfig config() {
            return new EmotionConfig(duration);
        }

        public void info(CharSequence message) {
            show(message, duration);
        }

        public void success(CharSequence message) {
            show(message, duration);
        }

        public void complete(CharSequence message) {
            show(message, duration);
        }

        public void warning(CharSequence message) {
            show(message, duration);
        }

        public void error(CharSequence message) {
            show(message, duration);
        }

        public void fail(CharSequence message) {
            show(message, duration);
        }

        public void forbid(CharSequence message) {
            show(message, duration);
        }
    }

    public static class EmotionConfig {
        private Duration duration;

        EmotionConfig(Duration duration) {
            this.duration = duration;
        }

        public EmotionConfig duration(Duration duration) {
            this.duration = duration;
            return this;
        }

        public Emotion commit() {
            return new Emotion(duration);
        }
    }

    private static void show(CharSequence message, Duration duration) {
        Runnable task = () -> Toast.makeText(application(), message,
                duration == Duration.LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            new Handler(Looper.getMainLooper()).post(task);
        }
    }

    /** The running app's Application, from the framework's ActivityThread. */
    private static Context application() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                return (Application) app;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("SmartToast needs a running Application", e);
        }
        throw new IllegalStateException("SmartToast needs a running Application");
    }
}
