// Stand-in for Tencent MMKV (com.tencent:mmkv): only the members this app calls; not the original code.
// The real library needs native code that does not load on the JVM. This one keeps the pairs in
// memory and rewrites a properties file under the root dir after every change, so values survive
// a restart of the app process.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final String BOOL_TRUE = "true";
    private static final String BOOL_FALSE = "false";

    private static String rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("MMKV: cannot read " + file, e);
            }
        }
    }

    /** Sets the root dir to {@code <filesDir>/mmkv} and returns its path. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getApplicationContext().getFilesDir(), "mmkv");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IllegalStateException("MMKV: cannot create " + dir);
        }
        String path = dir.getAbsolutePath();
        if (!path.equals(rootDir)) {
            // A new root (e.g. a new application) drops the instance bound to the old one.
            rootDir = path;
            defaultInstance = null;
        }
        return rootDir;
    }

    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, DEFAULT_ID + ".properties"));
        }
        return defaultInstance;
    }

    /** Stores the string; a null value removes the key. */
    public synchronized boolean encode(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        return save();
    }

    public synchronized boolean encode(String key, boolean value) {
        values.setProperty(key, value ? BOOL_TRUE : BOOL_FALSE);
        return save();
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    /** Returns defaultValue when the key is missing or does not hold a boolean. */
    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        String stored = values.getProperty(key);
        if (BOOL_TRUE.equals(stored)) return true;
        if (BOOL_FALSE.equals(stored)) return false;
        return defaultValue;
    }

    /** SharedPreferences-style read, same as decodeString(key, defValue). */
    public String getString(String key, String defValue) {
        return decodeString(key, defValue);
    }

    private boolean save() {
        File tmp = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(tmp)) {
            values.store(out, null);
        } catch (IOException e) {
            return false;
        }
        return tmp.renameTo(file);
    }
}
