// Stand-in for imagepicker (com.zzti.fengyongge:imagepicker): only the members this app calls; not the original code.
package com.zzti.fengyongge.imagepicker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zzti.fengyongge.imagepicker.model.PhotoModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import coil.Coil;
import coil.request.ImageRequest;

/**
 * Pages through the "photos" extra (a List of PhotoModel, local paths or URLs) from the "position" extra;
 * with "isSave" true a button saves the shown photo as a JPEG in the app's Pictures dir. A tap closes it.
 */
public class PhotoPreviewActivity extends Activity {
    private final List<PhotoModel> photos = new ArrayList<>();
    private ViewPager pager;
    private TextView indexText;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        int position = 0;
        boolean isSave = false;
        if (extras != null) {
            Serializable list = extras.getSerializable("photos");
            if (list instanceof List) {
                for (Object item : (List<Object>) list) {
                    if (item instanceof PhotoModel) {
                        photos.add((PhotoModel) item);
                    }
                }
            }
            position = extras.getInt("position", 0);
            isSave = extras.getBoolean("isSave", false);
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PhotoAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        indexText = barText();
        root.addView(indexText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        if (isSave) {
            TextView save = barText();
            save.setText("保存");
            save.setOnClickListener(v -> saveCurrent());
            root.addView(save, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        int start = Math.max(0, Math.min(position, photos.size() - 1));
        pager.setCurrentItem(start, false);
        showIndex(start);
    }

    private void showIndex(int index) {
        indexText.setText(photos.isEmpty() ? "0/0" : (index + 1) + "/" + photos.size());
    }

    private TextView barText() {
        TextView view = new TextView(this);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void saveCurrent() {
        View page = pager.findViewWithTag(pager.getCurrentItem());
        Drawable drawable = page instanceof ImageView ? ((ImageView) page).getDrawable() : null;
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            Toast.makeText(this, "图片未加载完成", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), "Pictures");
        }
        File out = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        boolean saved = false;
        if (dir.isDirectory() || dir.mkdirs()) {
            try (FileOutputStream stream = new FileOutputStream(out)) {
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 95, stream);
            } catch (Exception ignored) {
                saved = false;
            }
        }
        Toast.makeText(this, saved ? "已保存到 " + out.getAbsolutePath() : "保存失败", Toast.LENGTH_SHORT).show();
    }

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setTag(position);
            image.setOnClickListener(v -> finish());
            String path = photos.get(position).getOriginalPath();
            if (path != null && !path.isEmpty()) {
                Coil.imageLoader(container.getContext()).enqueue(
                        new ImageRequest.Builder(container.getContext()).data(path).target(image).build());
            }
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
