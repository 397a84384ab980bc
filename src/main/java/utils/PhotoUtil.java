/*
 * Shrinks an image in two stages. Power-of-two downsampling is estimated from the file size, then
 * the result is JPEG re-encoded at falling quality.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PhotoUtil {

    /**
     * 把图片压缩到不超过 maxSize KB：先按比例采样，再逐步降低 JPEG 质量。
     * 原图已够小则原样返回，否则返回缓存目录里的新文件。
     */
    public static File scal(String path, int maxSize) throws IOException {
        File src = new File(path);
        // maxSize is in KB; the long multiply keeps large limits from overflowing int.
        long limit = maxSize * 1024L;
        if (src.length() <= limit) {
            return src;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // File size stands in for pixel data. Sample size s divides each side by s, so the area
        // shrinks by s². For a 3000 KB file and a 200 KB limit: 3000 is over, 3000/4 = 750 is
        // over, 3000/16 = 187 fits, so s = 4.
        while (src.length() / ((long) options.inSampleSize * options.inSampleSize) > limit) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            // A file that cannot be decoded is returned unchanged even though it is over the
            // limit.
            return src;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        // Quality steps down from 90 in tens to at most 10, so the output can still exceed the
        // limit.
        while (bytes.size() > limit && quality > 10) {
            quality -= 10;
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        }
        bitmap.recycle();
        // Each call creates a new file, and nothing here deletes it.
        File out = File.createTempFile("scal_", ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bytes.writeTo(fos);
        }
        return out;
    }
}
