/*
 * Loads the image whose Uri arrives as the intent data and shows it. On the toolbar's right title,
 * it saves the centred square of that image as a JPEG in the app's external files directory. It
 * then returns the file's Uri with RESULT_OK and closes. initView decodes first and finishes at
 * once if decoding fails, so clip, which reads the shared bitmap field, only becomes reachable
 * once a bitmap exists.
 */
package com.rennoren.yingbaolife.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.dalrelor.common.base.BaseActivity;
import com.dalrelor.common.utils.ActivityAnimationUtils;
import com.dalrelor.common.utils.ToastUtil;
import com.dalrelor.common.wiget.MyToolBar;
import com.rennoren.yingbaolife.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 裁剪图片：显示传入的图片（intent data），确定后把居中的正方形存为 JPEG，以其 Uri 作为结果返回
 */
public class ClipImageActivity extends BaseActivity {
    /**
     * Upper bound for the longer side after sampling; decode doubles inSampleSize until the
     * integer quotient of the longer side by it is at most this.
     */
    private static final int MAX_SIDE = 1280;

    @BindView(R.id.my_toolbar)
    MyToolBar myToolbar;
    /**
     * Set once in initView and read by clip; the square is cut from this sampled copy, not the
     * full-size image.
     */
    private Bitmap bitmap;

    @Override
    public int getLayoutId() {
        return R.layout.layout_clip_image;
    }

    @Override
    public void initView() {
        myToolbar.setLeftImg(R.drawable.black_back);
        myToolbar.setMainTitle("裁剪图片");
        myToolbar.setMinddleTitleColor(R.color.txt_color33);
        myToolbar.setRightTitle("确定");
        // decode returns null for any IOException or RuntimeException, which the check below turns
        // into a toast and an immediate finish.
        bitmap = decode(getIntent().getData());
        if (bitmap == null) {
            ToastUtil.showMsg(this, "图片读取失败");
            finish();
            // Returning here skips setting the image and the confirm listener.
            return;
        }
        ((ImageView) findViewById(R.id.iv_clip)).setImageBitmap(bitmap);
        // The confirm handler is attached only after a successful decode, so clip never runs with
        // a null bitmap.
        findViewById(R.id.bar_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clip();
            }
        });
    }

    @OnClick(R.id.left_img)
    public void onViewClicked(View view) {
        finish();
        ActivityAnimationUtils.outActivity(this);
    }

    /**
     * Reads the Uri twice, because a stream cannot be rewound: the first pass with
     * inJustDecodeBounds fills only outWidth and outHeight, and the second decodes pixels at the
     * chosen sample size.
     */
    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            // Example: a 4000x3000 image gives 4000/1 and 4000/2=2000, both above 1280, then
            // 4000/4=1000, so inSampleSize ends at 4 and the bitmap is about 1000x750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            // Any failure, whether opening the stream or decoding, ends up as null, which initView
            // treats as an unreadable image.
            return null;
        }
    }

    /**
     * Cuts the largest centred square. For a 1000x750 bitmap, side is 750, the x offset is
     * (1000-750)/2=125 and the y offset is 0.
     */
    private void clip() {
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        // The current time in milliseconds keeps each saved crop under its own name.
        File file = new File(getExternalFilesDir(null), "clip_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            ToastUtil.showMsg(this, "图片保存失败");
            return;
        }
        // Uri.fromFile yields a file Uri pointing at the saved JPEG; the caller receives it as the
        // result's data.
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
        ActivityAnimationUtils.outActivity(this);
    }
}
