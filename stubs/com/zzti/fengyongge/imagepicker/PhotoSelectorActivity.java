// Stand-in for imagepicker (com.zzti.fengyongge:imagepicker): only the members this app calls; not the original code.
package com.zzti.fengyongge.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick up to the "limit" extra (default 9) images with the system picker, copies them into
 * the app's cache dir and returns their paths as the ArrayList<String> "photos" of the result's extras.
 * Returns RESULT_CANCELED without data when nothing was picked.
 */
public class PhotoSelectorActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit() > 1);
            startActivityForResult(Intent.createChooser(pick, "选择图片"), REQUEST_PICK);
        }
    }

    private int limit() {
        return Math.max(1, getIntent().getIntExtra("limit", 9));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        List<Uri> uris = new ArrayList<>();
        if (resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final List<Uri> chosen = uris.subList(0, Math.min(uris.size(), limit()));
        new Thread(() -> {
            ArrayList<String> paths = new ArrayList<>();
            for (Uri uri : chosen) {
                String path = copyToCache(uri);
                if (path != null) {
                    paths.add(path);
                }
            }
            runOnUiThread(() -> {
                Bundle extras = new Bundle();
                extras.putSerializable("photos", paths);
                Intent result = new Intent();
                result.putExtras(extras);
                setResult(RESULT_OK, result);
                finish();
            });
        }).start();
    }

    private String copyToCache(Uri uri) {
        File dir = new File(getCacheDir(), "imagepicker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
                OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            out.delete();
            return null;
        }
    }
}
