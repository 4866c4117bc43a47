/*
 * Stand-in for android-pdf-viewer's com.github.barteksc.pdfviewer.PDFView (the real one renders
 * through a native PDF library): fromStream reads the whole document, and load() shows in the
 * view that a document of that many bytes is open at the chosen page. No page is rendered.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PDFView extends TextView {

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Reads the stream to its end and closes it. */
    public Configurator fromStream(InputStream stream) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        IOException failure = null;
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
        } catch (IOException e) {
            failure = e;
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
                // The bytes are read already.
            }
        }
        return new Configurator(bytes.toByteArray(), failure);
    }

    public class Configurator {
        private final byte[] document;
        private final IOException failure;
        private int defaultPage;

        Configurator(byte[] document, IOException failure) {
            this.document = document;
            this.failure = failure;
        }

        /** The page to open at, from 0. */
        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public void load() {
            if (failure != null) {
                setText("PDF could not be read: " + failure.getMessage());
            } else {
                setText("PDF document open: " + document.length + " bytes, page " + (defaultPage + 1));
            }
        }
    }
}
