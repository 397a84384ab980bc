/*
 * Makes QR code bitmaps with ZXing and draws a logo over a copy of a QR code. A logo is drawn
 * either centred or toward the bottom. generateBitmap turns an encoded BitMatrix into a
 * black-and-white bitmap. The two logo methods copy the input onto a new ARGB bitmap, then shrink
 * the canvas about its centre by powers of two until the logo is no wider or taller than a fifth
 * of the code, then draw the logo.
 */
package com.talsavik.peppa.action.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class QrCodeUtils {

    //在二维码上添加分享出来的图
    public static Bitmap addShareImageQRcode(Bitmap bitmap, Bitmap logobitmap, float addHeight) {

        //获取图片宽高
        int addWidth = bitmap.getWidth();
        int addHeighth = bitmap.getHeight();

        int logoWidth = logobitmap.getWidth();
        int logoHeight = logobitmap.getHeight();

        //创建二维码bitmap
        Bitmap bp = Bitmap.createBitmap(addWidth, addHeighth, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bp);

        //原来二维码画上
        canvas.drawBitmap(bitmap, 0, 0, null);

        //logo缩放
        canvas.save(Canvas.ALL_SAVE_FLAG); //保存
        //计算缩放比例
        float sx = 1;
        // The scale doubles until the logo fits a fifth of each side, and the fifth uses integer
        // division. For example, a 500x500 code with a 300x300 logo has a limit of 100: sx goes 1
        // (300), 2 (150), 4 (75), so s is 0.25.
        while (logoWidth / sx > addWidth / 5 || logoHeight / sx > addHeighth / 5) {
            sx *= 2;
        }
        float s = 1.0f / sx;
        //缩放画布
        canvas.scale(s, s, addWidth / 2, addHeighth / 2);

        //把logo画在二维码上，底部留出addHeight的距离（空间足够时）
        float top = addHeighth - logoHeight;
        // With height 500, logo 300 and addHeight 50, top is 200 and the logo is drawn from 150.
        // After a scale of 0.25 about 250, it spans y = 225 to 300. If top is not greater than
        // addHeight, top is used as is.
        canvas.drawBitmap(logobitmap, (addWidth - logoWidth) / 2, top > addHeight ? top - addHeight : top, null);

        // The restore undoes the scale, so later drawing on bp is unscaled.
        canvas.restore();   // 恢复画布
        return bp;
    }

    //生成二维码Bitmap
    public static Bitmap generateBitmap(String url, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        Map<EncodeHintType, String> hints = null;
        hints = new HashMap<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");// 设置生成二维码内容的编码
        try {
            BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, width, height, hints);
            // The pixels are stored row by row: the pixel at row i, column j is at i * width + j.
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // matrix.get takes the column first, then the row. Set modules become
                    // 0x00000000 and the others white.
                    if (matrix.get(j, i)) {
                        pixels[i * width + j] = 0x00000000;
                    } else {
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            // RGB_565 has no alpha, so 0x00000000 renders as opaque black.
            Bitmap bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // The method returns null when encoding throws a WriterException, so callers must check
        // before using the result.
        return null;
    }
    //在二维码上添加Logo
    public static Bitmap addLogoQRcode(Bitmap bitmap, Bitmap logobitmap) {

        //获取图片宽高
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int logoWidth = logobitmap.getWidth();
        int logoHeight = logobitmap.getHeight();

        //创建二维码bitmap
        Bitmap bp = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bp);

        //原来二维码画上
        canvas.drawBitmap(bitmap, 0, 0, null);

        //缩放
        canvas.save(Canvas.ALL_SAVE_FLAG); //保存
        //计算缩放比例
        float sx = 1;
        // This uses the same power-of-two fitting as addShareImageQRcode. For example, a 400x400
        // code with a 100x100 logo has a limit of 80, which gives sx = 2.
        while (logoWidth / sx > bitmapWidth / 5 || logoHeight / sx > bitmapHeight / 5) {
            sx *= 2;
        }
        float s = 1.0f / sx;
        //缩放画布
        canvas.scale(s, s, bitmapWidth / 2, bitmapHeight / 2);

        //把logo画在二维码中间
        canvas.drawBitmap(logobitmap, (bitmapWidth - logoWidth) / 2, (bitmapHeight - logoHeight) / 2, null);

        canvas.restore();   // 恢复画布
        return bp;
    }
}
