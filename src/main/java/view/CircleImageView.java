/*
 * Draws its drawable as a circle whose diameter is the shorter side of the padded content area.
 * The image is scaled and centered like a center crop through a BitmapShader. onDraw does all the
 * drawing itself and never calls super, so scaleType and the image matrix play no part.
 */
package view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/** 把图片居中裁成圆形显示的 ImageView */
public class CircleImageView extends ImageView {

    /**
     * Paint and matrix are reused across draws; only the shader is replaced per draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        Drawable drawable = getDrawable();
        // With no drawable or no room left after padding, nothing is drawn.
        if (drawable == null || w <= 0 || h <= 0) {
            return;
        }
        // Non-bitmap drawables are rasterized again on every draw.
        Bitmap bitmap = toBitmap(drawable, w, h);
        float size = Math.min(w, h);
        // Scaling the bitmap's shorter side to the diameter makes it cover the circle. A 200x100
        // bitmap in a 50x50 area gets scale 0.5, giving 100x50.
        float scale = size / Math.min(bitmap.getWidth(), bitmap.getHeight());
        matrix.setScale(scale, scale);
        // In that example, the x offset (50 - 100) / 2 = -25 crops 25 px from each side, and the y
        // offset is 0.
        matrix.postTranslate(getPaddingLeft() + (w - bitmap.getWidth() * scale) / 2f,
                getPaddingTop() + (h - bitmap.getHeight() * scale) / 2f);
        // CLAMP only affects pixels outside the bitmap, which this scaling keeps the circle from
        // reaching.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        canvas.drawCircle(getPaddingLeft() + w / 2f, getPaddingTop() + h / 2f, size / 2f, paint);
    }

    private static Bitmap toBitmap(Drawable drawable, int w, int h) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size, such as a plain color, is rendered at the view's
        // content size.
        int bw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : w;
        int bh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : h;
        Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, bw, bh);
        drawable.draw(canvas);
        return bitmap;
    }
}
