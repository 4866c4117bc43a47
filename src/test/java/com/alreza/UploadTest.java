/*
 * Checks NetworkManager uploads against an UploadServer: a refused upload is retried, a missing
 * file fails and is sent once it exists, and PluginFileManager deletes an uploaded file along with
 * its ".md5" file. Retries wait for an alarm. The tests wait until Robolectric's AlarmManager
 * shadow holds that alarm, then fire it by hand. The events list records failures and completions
 * in the order they happen. NetworkManager.Instance is shared, so the failure listener is removed
 * in finally.
 */
package com.alreza;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;

import com.alreza.net.PluginFileManager;
import com.alreza.net.UploadFile;
import com.alreza.net.networkmanager.NetworkManager;
import com.alreza.net.networkmanager.RequestCompleteListener;
import com.alreza.net.networkmanager.UploadFailedListener;
import com.alreza.standin.UploadServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty list.
     */
    private final List<String> events = new ArrayList<>();
    private final UploadFailedListener failed = new UploadFailedListener() {
        @Override
        public void onUploadFailed(String fileName, int responseCode, String responseMessage) {
            events.add("failed " + responseCode);
        }
    };

    @Test
    public void anUploadTheServerRefusesIsRetriedAndCompletes() throws Exception {
        Host.decoder();
        Host.grant(Manifest.permission.INTERNET);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "plugin.gz");
        byte[] content = "prepared data".getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        NetworkManager network = NetworkManager.Instance;
        network.registerUploadFailedListener(failed);

        // The server is built with 500. It answers the first upload with that code, as "failed
        // 500" shows, and the retry with 200 OK.
        try (UploadServer server = new UploadServer(500)) {
            network.setCommunicationSettings(server.url(), 0, 3, true, 60000);
            HashMap<String, Object> params = new HashMap<>();
            // This field must come back unchanged in the retried upload's form fields.
            params.put(com.alreza.net.AsyncRequest.UPLOAD_UID_KEY, "device");
            network.requestUpload("plugin", params, new UploadFile(file, 1), new RequestCompleteListener() {
                @Override
                public void requestComplete(String url, HashMap<String, Object> uploadParams, UploadFile theFile,
                        int responseCode, String responseMessage, byte[] responseBody) {
                    events.add("complete " + responseCode + " " + new String(responseBody, StandardCharsets.UTF_8));
                }
            });
            // The retry waits for an alarm, which fires here.
            final AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
            // By the time the alarm is scheduled, the failure listener has already fired. That is
            // why the events are checked right after.
            Host.runUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return shadowOf(alarms).peekNextScheduledAlarm() != null;
                }
            }, 5000);
            assertEquals("[failed 500]", events.toString());
            // Firing the alarm's PendingIntent starts the retry. Without it no second upload is
            // made.
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            Host.runUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return events.size() == 2;
                }
            }, 5000);

            assertEquals("[failed 500, complete 200 OK]", events.toString());
            List<UploadServer.Upload> uploads = server.uploads();
            // The server records both the refused attempt and the retry.
            assertEquals(2, uploads.size());
            assertEquals("/uploadModuleData", uploads.get(1).path);
            // The retry is the second attempt, and the field counts from 1.
            assertEquals("2", uploads.get(1).fields.get("upload_attempt"));
            assertEquals("device", uploads.get(1).fields.get(com.alreza.net.AsyncRequest.UPLOAD_UID_KEY));
            assertArrayEquals(content, uploads.get(1).file);
        } finally {
            network.unregisterUploadFailedListener(failed);
        }
    }

    @Test
    public void anUploadWhoseFileIsNotThereYetFailsAndIsSentOnceItIs() throws Exception {
        Host.decoder();
        Host.grant(Manifest.permission.INTERNET);
        // The file is not created before the first attempt, so that attempt fails with -1 instead
        // of an HTTP code.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "late.gz");
        NetworkManager network = NetworkManager.Instance;
        network.registerUploadFailedListener(failed);

        try (UploadServer server = new UploadServer()) {
            network.setCommunicationSettings(server.url(), 0, 3, true, 60000);
            network.requestUpload("late", new HashMap<String, Object>(), new UploadFile(file, 1), new RequestCompleteListener() {
                @Override
                public void requestComplete(String url, HashMap<String, Object> uploadParams, UploadFile theFile,
                        int responseCode, String responseMessage, byte[] responseBody) {
                    events.add("complete " + responseCode);
                }
            });
            final AlarmManager alarms = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
            Host.runUntil(() -> shadowOf(alarms).peekNextScheduledAlarm() != null, 5000);
            assertEquals("[failed -1]", events.toString());

            // The file is written after the failure but before the alarm fires, so the retry reads
            // it.
            byte[] content = "late data".getBytes(StandardCharsets.UTF_8);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(content);
            }
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            Host.runUntil(() -> events.size() == 2, 5000);

            assertEquals("[failed -1, complete 200]", events.toString());
            // Only one upload reached the server, which means the failed attempt sent nothing.
            assertEquals(1, server.uploads().size());
            assertArrayEquals(content, server.uploads().get(0).file);
        } finally {
            network.unregisterUploadFailedListener(failed);
        }
    }

    @Test
    public void anUploadedFileWithoutExtensionIsDeletedWithItsChecksumFile() throws Exception {
        Host.decoder();
        Host.grant(Manifest.permission.INTERNET);
        // The name has no extension. Its checksum file is the same path with ".md5" added.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "plugin");
        final File md5 = new File(file.getPath() + ".md5");
        // Both files are created empty, and both must be gone afterwards.
        new FileOutputStream(file).close();
        new FileOutputStream(md5).close();
        PluginFileManager plugin = new PluginFileManager("plugin", null, DecoderPrivate.getInstance().getDataSigner());

        try (UploadServer server = new UploadServer()) {
            NetworkManager.Instance.setCommunicationSettings(server.url(), 0, 3, true, 60000);
            // PluginFileManager is passed as the completion listener, and its handling removes the
            // files.
            NetworkManager.Instance.requestUpload("plugin", new HashMap<String, Object>(), new UploadFile(file, 1), plugin);
            // runUntil does not fail on timeout. The two assertFalse checks after the server
            // closes catch a file that was not deleted.
            Host.runUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !md5.exists();
                }
            }, 5000);
        }
        assertFalse(file.exists());
        assertFalse(md5.exists());
    }
}
