/*
 * Draws a round gauge made of a thick stroked arc with day-count labels placed around it.
 * onMeasure forces the view square and stores the side in mWidth and mHeight. onDraw and drawTex
 * use those fields, so sizes are only correct after measuring. onDraw fills the canvas white and
 * strokes a 270° arc. It then calls drawTex for six values; drawTex draws each label as a bitmap
 * taken from an off-screen TextView. getArc is a separate helper that fills a circle clipped to a
 * pie slice.
 */
package com.talsavik.peppa.action.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.talsavik.peppa.action.R;

import utils.LogUtil;

public class CashMoneyView extends View {

    private Shader mShader;
    private Paint mPaint;

    private Matrix mMatrix;
    private float mRotate;
    private int mWidth;
    private int mHeight;
    Context context;
    /**
     * onDraw replaces this with each pass's canvas, and drawTex draws into it.
     */
    Canvas canvasT = new Canvas();

    public CashMoneyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;

    }

    public CashMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;

    }

    public CashMoneyView(Context context) {
        super(context);
        this.context=context;

    }
    /**
     * The path runs from the centre to the start point, to the end point, and then along the arc.
     * Angles are in degrees, measured clockwise because the canvas y axis points down. With angle
     * 0 and endAngle 90 the points are (x+r, y) and (x, y+r). The clip stays on the canvas for
     * every later draw, unless the caller saves and restores it.
     */
    public void getArc(Canvas canvas,float x_position, float y__position, float radius, float angle, float endAngle, Paint paint) {
        RectF oval = new RectF();//RectF对象
        oval.left = x_position - radius;                   //左边
        oval.top = y__position - radius;                   //上边
        oval.right = x_position + radius;                 //右边
        oval.bottom = y__position + radius;               //下边
        Path path = new Path();
        path.moveTo(x_position, y__position);                   //这个点是扇形圆心
        path.lineTo((float) (x_position + radius * Math.cos(Math.PI * angle / 180)), //360度对应PI*2 所以推出：1度对应PI/180
                (float) (y__position + radius * Math.sin(Math.PI * angle / 180)));
        path.lineTo((float) (x_position + radius * Math.cos(Math.PI * endAngle / 180)),
                (float) (y__position + radius * Math.sin(Math.PI * endAngle / 180)));
        path.addArc(oval, angle, endAngle - angle);//画弧
        canvas.clipPath(path);
        canvas.drawCircle(x_position, y__position, radius, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.canvasT=canvas;
        setFocusable(true);
        mMatrix = new Matrix();
        setFocusableInTouchMode(true);
        mPaint = new Paint();
        mPaint.setAntiAlias(true); // 去锯齿
        // SRC_ATOP paints only where pixels already exist; drawColor fills the whole canvas with
        // opaque white first, so the arc shows everywhere.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

        mShader = new SweepGradient(mWidth/2-1,mHeight/2-1, new int[] {
                0xFFF3A536,0xFFF3A536,0xFFF3A536,0xFFF3A536,0xFFF3A536,0xFFF3A536 }, null);

        mPaint.setShader(mShader);
        mPaint.setStyle(Paint.Style.STROKE);
        PathEffect effects = new DashPathEffect(new float[] { 0, 0, 0, 0 }, 0);
        mPaint.setPathEffect(effects);
        mPaint.setStrokeWidth(20);
        Paint pT = this.mPaint;
        canvas.drawColor(Color.WHITE);
        // The arc starts at 135°, at the lower left, and sweeps 270° clockwise to 45°, at the
        // lower right, leaving a 90° gap at the bottom.
        canvas.drawArc(new RectF(0, 0, mWidth, mHeight), 135, 270, false, pT);
        LogUtil.e("ondraw_canvas,mHeight="+mHeight,getClass());


        // Each label's position depends only on its number, so the order of these calls changes
        // only which bitmap lands on top where two overlap.
        drawTex(8,this.canvasT);
        drawTex(9,this.canvasT);
        drawTex(3,this.canvasT);
        drawTex(2,this.canvasT);
        drawTex(6,this.canvasT);
        drawTex(12,this.canvasT);
    }










    /**
     * If either dimension is EXACTLY, both spec sizes are used as given, and an UNSPECIFIED side
     * takes the other side's size; otherwise the view is 200dp. Both sides are then set to the smaller one, so 600x400 becomes 400x400.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measurement is overwritten by the setMeasuredDimension call at the end.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获得view 的测量模式，与具体值
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //如果是有具体数值的情况下
        if(widthMode ==MeasureSpec.EXACTLY
                ||heightMode == MeasureSpec.EXACTLY )
        {
            //直接取测量的宽度与高度
            mWidth  = widthMode == MeasureSpec.UNSPECIFIED ? heightSize : widthSize;
            mHeight = heightMode == MeasureSpec.UNSPECIFIED ? widthSize : heightSize;

        }else{
            // 200dp becomes pixels for the screen density; at a density of 2.0 that is 400 px on
            // each side.
            float widthAndHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getContext().getResources().getDisplayMetrics());
            //如果宽度与高度都不固定 直接取默认值
            mWidth = mHeight = (int)widthAndHeight;
        }
        //宽高统一取较小的值
        if(mWidth<mHeight ){

            mHeight = mWidth;
        }else{

            mWidth  = mHeight;
        }
        LogUtil.e("mHeight,mWidth"+mHeight+","+mWidth,getClass());
        //将定义好的宽度与高度设置进去
        setMeasuredDimension(mWidth, mHeight);

    }



    public void drawTex(int week,Canvas canvasT){
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        paint.setColor(Color.BLACK);
        double x;
        double y;
        // The angle is 202.5° minus 22.5° for each step past 1, counted upward from the positive x
        // axis, and y is subtracted because screen y grows downward. For week 8 and a side of 400:
        // 225 − 22.5 − 157.5 = 45°, so x ≈ 200 + 141.4 = 341.4 and y ≈ 200 − 141.4 = 58.6. mWidth
        // is used on both axes, which works only because onMeasure makes the view square.
        x=(mWidth/2)+Math.cos(Math.toRadians((360-135)-22.5-(week-1)*22.5))*mWidth/2.0;
        y=(mWidth/2)-Math.sin(Math.toRadians((360-135)-22.5-(week-1)*22.5))*mWidth/2.0;
        LogUtil.e("x="+x+"+y="+y,getClass());
        TextView tv = new TextView(context);

        tv.setText(week+"周");
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(10);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundResource(R.drawable.icon_jiekuanqixian);
        tv.setDrawingCacheEnabled(true);
        // UNSPECIFIED specs let the TextView take the size of its text and background. layout()
        // then gives it that size, so getDrawingCache can produce a bitmap.
        tv.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tv.layout(0, 0, tv.getMeasuredWidth(), tv.getMeasuredHeight());

//利用view的缓存创建出一个bitmap
        Bitmap tmpBmp = Bitmap.createBitmap(tv.getDrawingCache());
        tv.destroyDrawingCache();//释放view的缓存
        // (x, y) becomes the label's top-left corner, not its centre, so labels extend right of
        // and below the computed point.
        canvasT.drawBitmap(tmpBmp,(int)x,(int)y, paint);
    }


}
