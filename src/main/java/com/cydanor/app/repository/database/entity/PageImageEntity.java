/*
 * Holds one row of the image table as mutable properties used by DBPageImageEntity when binding
 * and extracting. pageId and fileName start as empty strings, while mimeType and url start as null
 * and are stored as SQL NULL.
 */
package com.cydanor.app.repository.database.entity;

public final class PageImageEntity {
    public static final int $stable = 8;
    /**
     * Defaults to 0, which makes DBPageImageEntity let the database assign the key on insert and
     * then write the new rowid back here.
     */
    private int id;
    private String pageId = "";
    private String fileName = "";
    private String mimeType;
    private String url;
    private boolean isDownloaded;
    private int width;
    private int height;

    public final String getFileName() {
        return this.fileName;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final String getPageId() {
        return this.pageId;
    }

    public final String getUrl() {
        return this.url;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isDownloaded() {
        return this.isDownloaded;
    }

    public final void setDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
