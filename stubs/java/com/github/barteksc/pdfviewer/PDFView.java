// Stand-in for the AndroidPdfViewer library (a native renderer): shows one page at a time with Android's PdfRenderer.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;

/** Pages are numbered from 1. A tap on the lower half shows the next page, on the upper half the previous one. */
public class PDFView extends View {

    private PdfRenderer renderer;
    private int pageCount;
    private int page;
    private Bitmap bitmap;
    private OnPageChangeListener pageChangeListener;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage = 1;
        private OnPageChangeListener onPageChange;
        private OnLoadCompleteListener onLoad;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        /** Pages always scroll one at a time here. */
        public Configurator swipeVertical(boolean vertical) {
            return this;
        }

        /** This renderer draws no minimap. */
        public Configurator showMinimap(boolean show) {
            return this;
        }

        /** PdfRenderer draws the page content only. */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * Opens the file and renders the first page at once on the calling thread, and an
         * unreadable file just reports loadComplete(0) and draws nothing, whereas the library
         * decodes the document in a background task.
         */
        public void load() {
            close();
            pageChangeListener = onPageChange;
            try {
                renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
                pageCount = renderer.getPageCount();
            } catch (Exception | LinkageError e) { // unreadable file, or no native renderer on this host
                renderer = null;
                pageCount = 0;
            }
            if (onLoad != null) {
                onLoad.loadComplete(pageCount);
            }
            showPage(defaultPage);
        }
    }

    private void showPage(int number) {
        if (pageCount == 0) {
            return;
        }
        page = Math.max(1, Math.min(number, pageCount));
        try (PdfRenderer.Page p = renderer.openPage(page - 1)) {
            int scale = 2;
            bitmap = Bitmap.createBitmap(Math.max(1, p.getWidth() * scale), Math.max(1, p.getHeight() * scale), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            p.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        } catch (Exception | LinkageError e) {
            bitmap = null;
        }
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageChanged(page, pageCount);
        }
    }

    private void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        pageCount = 0;
        bitmap = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            int height = getWidth() * bitmap.getHeight() / bitmap.getWidth();
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), height), null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lifting of a finger is read, so even a drag turns a page, while the library
        // scrolls and zooms the pages by swipe and pinch gestures.
        int next = event.getY() > getHeight() / 2f ? page + 1 : page - 1;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && next >= 1 && next <= pageCount) {
            showPage(next);
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        close();
        super.onDetachedFromWindow();
    }
}
