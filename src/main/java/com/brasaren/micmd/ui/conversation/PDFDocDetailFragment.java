/*
 * Shows a remote PDF: the fragment reads a file id and a title from its arguments, turns the id
 * into a URL through OssConfig, downloads the file on a background thread and hands the open
 * stream to a PDFView on the UI thread. While the download runs, the title bar shows loading text.
 * It then shows the given title, or "PDF" when the title is empty, or failure text if the download
 * throws IOException. The arguments must be set before the view is created, because getArguments()
 * is dereferenced directly.
 */
package com.brasaren.micmd.ui.conversation;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.brasaren.common.base.BaseFragment;
import com.brasaren.micmd.R;
import com.brasaren.micmd.data.api.OssConfig;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;

public class PDFDocDetailFragment extends BaseFragment {
    private String pdfId;
    private String title;
    private View mView;
    private ImageButton navBack;
    private PDFView pdfView;
    private TextView mNavTitle;
    private boolean fullScreen = false;

    /**
     * Lets Dagger construct the fragment; the file id and title still come from the arguments
     * bundle.
     */
    @Inject
    public PDFDocDetailFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //根据Key获取到值
        pdfId = getArguments().getString("pdfId");
        title = getArguments().getString("title");

        mView = inflater.inflate(R.layout.pdf_detail_fragment, container, false);
        initView();
        return mView;
    }

    private void initView() {
        navBack = (ImageButton) mView.findViewById(R.id.nav_back);
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideKeyboard();
                getFragmentManager().popBackStack();
            }
        });

        mNavTitle = (TextView) mView.findViewById(R.id.nav_title);
        mNavTitle.setText(title);

        // Replaces the title with loading text until the background thread reports success or
        // failure.
        mNavTitle.setText("加载中...");
        pdfView = (PDFView) mView.findViewById(R.id.pdf);
        String pdfUrl = OssConfig.getInstance().generateFileUrl(pdfId);

        // The download runs off the main thread because Android rejects network calls there; the
        // thread is not tied to the fragment's lifecycle, so the activity checks below guard the
        // UI updates.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            URL url = new URL(pdfUrl);
                            final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            conn.setRequestMethod("GET");
                            conn.setDoInput(true);
                            // Connecting and reading each time out after 10,000 ms; a timeout is
                            // thrown as SocketTimeoutException, which is an IOException, and ends
                            // in the failure branch.
                            conn.setConnectTimeout(10000);
                            conn.setReadTimeout(10000);
                            conn.connect();
                            final InputStream is = conn.getInputStream();
                            final Activity activity = getActivity();
                            // A detached fragment has no activity to post to, so the stream and
                            // the connection are closed and the result is dropped.
                            if (activity == null) {
                                is.close();
                                conn.disconnect();
                                return;
                            }
                            // The stream is handed over still open because PDFView reads it while
                            // loading, and view calls must run on the UI thread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //解析pdf
                                    pdfView.fromStream(is).defaultPage(0).load();


                                    // A null or empty title falls back to "PDF" once the document
                                    // starts loading.
                                    if (title != null && title.length() > 0) {
                                        mNavTitle.setText(title);
                                    } else {
                                        mNavTitle.setText("PDF");
                                    }
                                }
                            });
                        } catch (IOException e) {
                            // On IOException the stack trace is printed, and the title shows a
                            // failure text.
                            e.printStackTrace();
                            final Activity activity = getActivity();
                            if (activity != null) {
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mNavTitle.setText("加载失败");
                                    }
                                });
                            }
                        }
                    }
                }

        ).start();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
