package com.aliyun.iot.aep.sdk.log.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.log.ui.ClearLogClickListener;
import app.log.ui.FileUploadCallback;
import app.log.ui.OpenHelpPageListener;
import app.log.ui.OpenReportUrlListener;
import app.log.ui.SaveLogClickListener;
import app.log.ui.StsCredentialProvider;
import app.log.ui.SubmitReportClickListener;
import app.log.ui.UploadFilesClickListener;
import app.log.ui.UploadProgressListener;
import app.viewmodel.HttpViewModel;

/**
 * Stand-in for the Aliyun IoT log SDK's log and bug-report screen (served by no public registry),
 * holding what the SDK's listeners in app.log.ui use: it saves the app's log to OSS, uploads the
 * files it is handed (extra "files", paths) and submits a report naming the saved log. The OSS
 * endpoint, bucket and key prefix come from the extras "endpoint", "bucket" and "keyPrefix"; the
 * endpoint is the app backend's address (HttpViewModel.baseUrl) unless given, where the stand-in
 * backend serves the bucket.
 */
public class ALogActivity extends Activity {

    /** Page the help button opens (extra "helpUrl"). */
    public static String helpUrl;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public OSSClient ossClient;
    public String bucket;
    public String keyPrefix;
    public EditText titleInput;
    public EditText contentInput;
    /** Link to the saved log; the submit button needs it. */
    public TextView reportUrlText;
    public TextView progressText;
    public Button uploadButton;
    public Button submitButton;
    public String reportUrl;
    public StringBuilder uploadedText = new StringBuilder();
    /** Links of the uploaded files, sent with the report; FileUploadCallback adds them from the upload threads. */
    public List<String> uploadedKeys = Collections.synchronizedList(new ArrayList<>());
    public List<File> selectedFiles = new ArrayList<>();
    /** Uploads not finished yet. */
    public int pendingUploads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String endpoint = extra("endpoint", HttpViewModel.baseUrl);
        bucket = extra("bucket", "alog");
        keyPrefix = extra("keyPrefix", "android/log/");
        helpUrl = getIntent().getStringExtra("helpUrl");
        String[] paths = getIntent().getStringArrayExtra("files");
        if (paths != null) {
            for (String path : paths) {
                selectedFiles.add(new File(path));
            }
        }
        ossClient = new OSSClient(getApplicationContext(), endpoint, new StsCredentialProvider(this));

        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        titleInput = new EditText(this);
        contentInput = new EditText(this);
        reportUrlText = new TextView(this);
        progressText = new TextView(this);
        Button clearButton = new Button(this);
        Button saveButton = new Button(this);
        uploadButton = new Button(this);
        submitButton = new Button(this);
        Button helpButton = new Button(this);
        clearButton.setText("clear");
        saveButton.setText("save");
        uploadButton.setText("upload");
        submitButton.setText("submit");
        helpButton.setText("help");
        submitButton.setEnabled(false);
        clearButton.setOnClickListener(new ClearLogClickListener(this));
        saveButton.setOnClickListener(new SaveLogClickListener(this));
        uploadButton.setOnClickListener(new UploadFilesClickListener(this));
        submitButton.setOnClickListener(new SubmitReportClickListener(this));
        helpButton.setOnClickListener(new OpenHelpPageListener(this));
        reportUrlText.setOnClickListener(new OpenReportUrlListener(this));
        content.addView(titleInput);
        content.addView(contentInput);
        content.addView(reportUrlText);
        content.addView(progressText);
        content.addView(clearButton);
        content.addView(saveButton);
        content.addView(uploadButton);
        content.addView(submitButton);
        content.addView(helpButton);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(content);
        setContentView(scrollView);
    }

    public String extra(String name, String fallback) {
        String value = getIntent().getStringExtra(name);
        return value != null ? value : fallback;
    }

    /** The app's log from this device at level and above ("V" for all). */
    public String readLog(String level) {
        StringBuilder log = new StringBuilder();
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"logcat", "-d", "*:" + level});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            for (String line; (line = reader.readLine()) != null; ) {
                log.append(line).append('\n');
            }
        } catch (IOException e) {
            Log.w("ALogActivity", "log not readable", e);
        }
        return log.toString();
    }

    public void clearLog() {
        try {
            Runtime.getRuntime().exec(new String[]{"logcat", "-c"});
        } catch (IOException e) {
            Log.w("ALogActivity", "log not cleared", e);
        }
    }

    /** Uploads each file under its name; FileUploadCallback counts them down. */
    public void uploadFiles(List<File> files) {
        pendingUploads = files.size();
        for (File file : files) {
            PutObjectRequest put = new PutObjectRequest(bucket, file.getName(), file.getPath());
            put.setProgressCallback(new UploadProgressListener(this, file));
            ossClient.asyncPutObject(put, new FileUploadCallback(this, file.getName()));
        }
    }

    public void showProgress(File file, int progress) {
        progressText.setText(uploadedText + file.getName() + " " + progress + "%");
    }

    public void submitReport(String title, String content, String logUrl, String type) {
        submitReport(title, content, logUrl, type, null);
    }

    /**
     * The report goes to the IoT platform, which is not rebuilt here: it is written to the log and
     * the screen closes.
     */
    public void submitReport(String title, String content, String logUrl, String type, String attachments) {
        JSONObject report = new JSONObject();
        try {
            report.put("title", title).put("content", content).put(type, logUrl).put("attachments", attachments);
        } catch (JSONException e) {
            Log.w("ALogActivity", "report not built", e);
        }
        Log.i("ALogActivity", report.toString());
        finish();
    }
}
