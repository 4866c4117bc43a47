/*
 * Stand-in for WebRTC's org.webrtc.FileVideoCapturer: a capturer that plays a video file as the
 * camera. The file must open (else IOException, as callers expect); no frame is read from it.
 */
package org.webrtc;

import java.io.FileInputStream;
import java.io.IOException;

public class FileVideoCapturer extends BaseVideoCapturer {

    public FileVideoCapturer(String inputFile) throws IOException {
        new FileInputStream(inputFile).close();
    }
}
