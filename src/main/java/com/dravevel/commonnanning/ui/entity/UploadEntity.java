/*
 * Exposes the single url string of an upload result, and it is read-only.
 */
package com.dravevel.commonnanning.ui.entity;

/** 文件上传的结果：url 为上传后的访问地址 */
public class UploadEntity {
    private String url;

    public String getUrl() {
        return url;
    }
}
