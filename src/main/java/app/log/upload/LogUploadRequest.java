/*
 * Bundles a log group with the project and log store it targets, with content type
 * application/json, the format LogGroup.toJson produces.
 */
package app.log.upload;

import app.log.model.LogGroup;

/**
 * 日志上传自定义发送对象
 */
public final class LogUploadRequest {

    public String project;

    public String logStore;

    public LogGroup logGroup;

    public String contentType;

    public LogUploadRequest(String project, String logStore, LogGroup logGroup) {
        contentType = "application/json";
        this.project = project;
        this.logStore = logStore;
        this.logGroup = logGroup;
    }
}
