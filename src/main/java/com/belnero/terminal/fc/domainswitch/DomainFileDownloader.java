/*
 * Downloads a file from a URL into a temp file in a given folder, off the main thread, and reports
 * the outcome to a listener. startDownload runs an AsyncTask whose background step first sends a
 * HEAD request and compares the reported length with the known local length; a match ends in
 * onSame without downloading. Otherwise it GETs the body into folderPath/tempFileName and counts
 * the download as complete only when the byte count equals the HEAD length. onPostExecute maps the
 * result string to onUpdate, onSame or onError, and deletes the temp file on I/O errors.
 */
package com.belnero.terminal.fc.domainswitch;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class DomainFileDownloader {

    private static final boolean DEBUG = true;
    private static final String TAG = DomainFileDownloader.class.getSimpleName();

    private DownloadListener downloadListener;

    private String folderPath;
    private String downloadUrl;
    private String tempFileName;
    /**
     * Length of the caller's current local file; 0 means no local file is known, which forces a
     * download even if the server reports 0 bytes.
     */
    private long localFileLen;

    /**
     * Result codes passed from doInBackground to onPostExecute, where a switch uses them as case
     * labels; being final and set to literals makes them constants, which the switch requires.
     */
    private final String FILE_SAME = "SAME";
    private final String FILE_NEED_UPDATE = "UPDATE";
    private final String URL_ERROR = "URL_ERROR";
    private final String IO_ERROR = "IO_ERROR";

    /**
     * Download Listener(下载回调)
     */
    public interface DownloadListener {

        /**
         * 下载的域名文件相同
         */
        void onSame();

        /**
         * 获取的域名文件与本地文件长度不同，需要更新本地文件
         *
         * @param file the downloaded file
         */
        void onUpdate(File file);

        /**
         * 域名文件下载出错(IO or URL)
         */
        void onError();
    }

    /**
     * Download File Constructor
     */
    public DomainFileDownloader(String downloadUrl, String folderPath, String tempFileName,
                                long localFileLen, DownloadListener downloadListener) {
        this.downloadUrl = downloadUrl;
        this.folderPath = folderPath;
        this.tempFileName = tempFileName;
        this.localFileLen = localFileLen;
        this.downloadListener = downloadListener;
    }

    /**
     * to start download
     */
    public void startDownload(){
        Log.e(TAG,tempFileName + "--start download");
        // Each call builds and runs a new task, because an AsyncTask instance can be executed only
        // once; doInBackground ignores the empty params.
        new DownloadAsyncTask().execute();
    }

    /**
     * create connection
     */
    private HttpURLConnection create(String url) throws IOException {

        URL urlObj = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) urlObj.openConnection();
        connection.setConnectTimeout(8000);
        connection.setRequestMethod("GET");
        return connection;
    }

    /**
     * DownloadAsyncTask file.
     */
    private class DownloadAsyncTask extends AsyncTask<String, Integer, String> {

        HttpURLConnection connection = null;
        /**
         * Stays IO_ERROR unless a branch below sets it, so a response other than 200/206, or a body
         * whose length differs from the HEAD length, also deletes the temp file and calls onError.
         */
        String result = IO_ERROR;

        /**
         * AsyncTask Start.
         */
        @Override
        protected String doInBackground(String... params) {

            try {

                HttpURLConnection tempConnect = null;

                long connectLen = 0;

                try {

                    tempConnect = create(downloadUrl);
                    // create() sets GET, so the method is overridden here; only headers are
                    // requested, and getContentLength sends the request and returns -1 if the
                    // server gives no length.
                    tempConnect.setRequestMethod("HEAD");
                    tempConnect.setConnectTimeout(8 * 1000);
                    tempConnect.setRequestProperty("Connection", "close");

                    connectLen = tempConnect.getContentLength();

                    tempConnect.disconnect();

                    //maybe file length is huger than 2G, will cause problem
                    if (localFileLen != 0 && connectLen == localFileLen){
                        return FILE_SAME;
                    }

                    connection = create(downloadUrl);
                    connection.setRequestMethod("GET");
                    connection.setUseCaches(false);
                    connection.setDoInput(true);
                    connection.setConnectTimeout(8 * 1000);
                    connection.setRequestProperty("Content-Type", "application/x-ww-form-urlencode;charset=utf-8");
                    connection.connect();

                    File tempFile = new File(folderPath, tempFileName);
                    if (tempFile.exists()) {
                        // The earlier temp file is removed before the response code is checked, so
                        // a response other than 200/206 leaves no file from a previous run.
                        tempFile.delete();
                    }

                    long downloadedLen = 0l;

                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK
                            || connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {

                        // Same path as tempFile above; FileOutputStream creates it afresh.
                        File file = new File(folderPath, tempFileName);

                        BufferedInputStream bis = new BufferedInputStream(connection.getInputStream());
                        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));

                        byte[] data = new byte[1024 * 10];

                        int read = 0;
                        // Copies in 10 KB chunks until end of stream, adding each chunk's size to
                        // downloadedLen for the check below.
                        while ((read = bis.read(data)) != -1) {
                            bos.write(data, 0, read);
                            downloadedLen += read;
                        }
                        bis.close();
                        bos.close();
                        // Example: HEAD reported 2048 and 2048 bytes arrived gives UPDATE; 2000
                        // bytes, or a HEAD length of -1, leaves the IO_ERROR default.
                        if (connectLen == downloadedLen){
                            result = FILE_NEED_UPDATE;
                        }
                    }

                } catch (MalformedURLException e) {
                    // MalformedURLException extends IOException, so it must be caught first to be
                    // reported as URL_ERROR.
                    e.printStackTrace();
                    result = URL_ERROR;
                } catch (IOException e) {
                    e.printStackTrace();
                    result = IO_ERROR;
                }

            } finally {
                // Only the GET connection needs closing here; the HEAD connection was already
                // disconnected after reading its length.
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return result;
        }

        /**
         * once the AsyncTask is completed, go to this method
         *
         * @param result data was returned
         */
        @Override
        protected void onPostExecute(String result) {

            Log.e(TAG, "download result = " + result);
            // Runs on the main thread, so listener callbacks happen there. result is never null
            // here because it starts as IO_ERROR.
            switch (result) {
                case URL_ERROR:
                    //url error
                    downloadListener.onError();
                    break;
                case IO_ERROR:
                    //io error
                    File tempFile = new File(folderPath, tempFileName);
                    if (tempFile.exists()) {
                        Log.e(TAG, "will delete file = " + tempFile.getName());
                        tempFile.delete();
                    }
                    downloadListener.onError();
                    break;
                case FILE_NEED_UPDATE:
                    //file download completed
                    File newFile = new File(folderPath, tempFileName);
                    downloadListener.onUpdate(newFile);
                    break;
                case FILE_SAME:
                    //file is already downloaded
                    downloadListener.onSame();
                    break;
                default:
                    break;
            }
            super.onPostExecute(result);
        }
    }

}
